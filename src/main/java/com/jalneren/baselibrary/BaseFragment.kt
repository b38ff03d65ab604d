/*
 * Inflates the layout given by getLayoutId in onCreateView, keeps it in mView and passes it to
 * initView. initListener runs later, in onActivityCreated, once the view exists.
 */
package com.jalneren.baselibrary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

abstract class BaseFragment :Fragment(){
    var mView:View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(getLayoutId(), container, false)
        initView(mView,savedInstanceState)
        return mView
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
      // This runs after onCreateView, so subclasses can look up their views here.
      initListener()
    }
    abstract fun getLayoutId():Int
    abstract fun initView(view: View?,savedInstanceState: Bundle?)
    open fun initListener(){


    }
}
