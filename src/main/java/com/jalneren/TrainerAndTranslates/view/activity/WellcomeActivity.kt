/*
 * Splash screen that runs three animations at once, a fade on the background, a grow on the icon
 * and a turn on the name. When the fade ends it opens MainActivity and closes itself. Only the
 * fade has the listener, so its end alone triggers the jump.
 */
package com.jalneren.TrainerAndTranslates.view.activity

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalneren.TrainerAndTranslates.R
import com.jalneren.baselibrary.BaseActivity
import org.jetbrains.anko.startActivity

class WellcomeActivity : BaseActivity(), Animation.AnimationListener {

    companion object {
        // 动画时长
        val ANIM_TIME: Long = 1800
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_wellcome
    }

    override fun initView() {
        initStartAnim()
    }

    /**
     * 开始动画
     */
    private fun initStartAnim() {
        // Fades from 40% to full opacity; this activity listens for its end.
        val alphaAnimation = AlphaAnimation(0.4f, 1.0f).apply {
            duration = ANIM_TIME
            setAnimationListener(this@WellcomeActivity)
        }
        findViewById<LinearLayout>(R.id.mLLBg).startAnimation(alphaAnimation)
        // Grows from zero to full size around the icon's center.
        val scaleAnimation = ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = ANIM_TIME
        }
        findViewById<ImageView>(R.id.mIvIcon).startAnimation(scaleAnimation)
        // Turns from 180 to 360 degrees around its center, so the name ends upright.
        val rotateAnimation = RotateAnimation(180f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            .apply { duration = ANIM_TIME }
        findViewById<TextView>(R.id.mTvName).startAnimation(rotateAnimation)
    }

    /**
     * 进入主页面
     */
    fun onJumpActivity() {
        startActivity<MainActivity>()
        // Closing the splash means going back from MainActivity does not show it again.
        finish()
    }

    override fun onAnimationEnd(animation: Animation?) {
        onJumpActivity()
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationStart(animation: Animation?) {}
}
