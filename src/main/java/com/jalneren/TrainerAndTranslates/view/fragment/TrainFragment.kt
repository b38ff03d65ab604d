/*
 * Shows a title in the app font and two images that each open an activity: iv_click opens
 * WhistleActivity and iv_train opens ClickerActivity.
 */
package com.jalneren.TrainerAndTranslates.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.jalneren.TrainerAndTranslates.R
import com.jalneren.TrainerAndTranslates.view.activity.ClickerActivity
import com.jalneren.TrainerAndTranslates.view.activity.WhistleActivity
import com.jalneren.baselibrary.BaseFragment
import kotlinx.android.synthetic.main.fragment_train.*
import org.jetbrains.anko.startActivity

class TrainFragment : BaseFragment() {
    override fun getLayoutId() = R.layout.fragment_train
    override fun initView(view: View?, savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        // getFont needs a context, so with no activity the typeface is set to null.
        tv_title_train.typeface = activity?.let { ResourcesCompat.getFont(it, R.font.font) }

        iv_click.setOnClickListener {
            activity?.startActivity<WhistleActivity>()
        }

        iv_train.setOnClickListener {
            activity?.startActivity<ClickerActivity>()
        }
    }

}
