/*
 * Uses the same fragmen_animals layout as AnimalFragment, but sets up no views, data or listeners
 * beyond what the base class does.
 */
package com.jalneren.TrainerAndTranslates.view.fragment

import android.os.Bundle
import android.view.View

import com.jalneren.TrainerAndTranslates.R
import com.jalneren.baselibrary.BaseFragment

class AnimalsFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragmen_animals
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) = Unit

    override fun initListener() {
        super.initListener()

    }

}
