/*
 * Scales the seek bar's progress by 0.2 and truncates it to a level. That level is shown in a
 * number view and passed as text to the hosting MainActivity's setVoice while playback is toggled
 * on. The raw progress is stored under Contact.WHISTLE_SP and read back when listeners are set up.
 * Every fifth start also asks the activity for an ad through checkNumber.
 */
package com.jalneren.TrainerAndTranslates.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.jalneren.TrainerAndTranslates.Contact
import com.jalneren.TrainerAndTranslates.R
import com.jalneren.TrainerAndTranslates.view.activity.MainActivity
import com.jalneren.baselibrary.BaseFragment
import com.jalneren.weight.HawkTools
import com.xw.repo.BubbleSeekBar

import me.bakumon.numberanimtextview.NumberAnimTextView

class WhistleFragment:BaseFragment(){
    /**
     * Resolved on first access and then cached; it is null when there is no activity, and the safe
     * calls below then skip the activity.
     */
    val parentActivity: MainActivity? by lazy { activity  as MainActivity?}
    var isStart=false
    /**
     * The default 2 matches the default progress of 10 times 0.2.
     */
    var number=2
    var progressNumber="10"
    var progressNumberSp=""
    override fun getLayoutId(): Int {
        return R.layout.fragment_whistle
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        progressNumberSp= HawkTools.getHawkValue<String>(Contact.WHISTLE_SP) ?: ""
        if(!TextUtils.isEmpty(progressNumberSp))
            progressNumber=progressNumberSp
        // The result truncates toward zero: a progress of 37 gives 7.4, so 7 is shown and sent.
        number=((progressNumber.toInt()*0.2).toInt())
        view!!.findViewById<NumberAnimTextView>(R.id.seekArcProgress).setNumberString(number.toString())

        view!!.findViewById<ImageView>(R.id.ivVoice).setOnClickListener {
            isStart = !isStart
            if (isStart) {
                view!!.findViewById<ImageView>(R.id.ivVoice).setBackgroundResource(R.mipmap.icon_stop)
                parentActivity?.setVoice(number.toString(),true,true)
                // Only starts count toward the ad, never stops.
                checkNumber()
            } else {
                view!!.findViewById<ImageView>(R.id.ivVoice).setBackgroundResource(R.mipmap.icon_start)
                parentActivity?.stopVoice()

            }
        }
        view!!.findViewById<BubbleSeekBar>(R.id.bubbleSeekBar).setProgress(progressNumber.toFloat())
        view!!.findViewById<BubbleSeekBar>(R.id.bubbleSeekBar).setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListenerAdapter() {
            override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) {
            }
            override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean) {
                // The raw progress, not this level, is what gets stored below, so initListener
                // re-derives the same level after a reload.
                number=((progress*0.2).toInt())
                view!!.findViewById<NumberAnimTextView>(R.id.seekArcProgress).setNumberString(number.toString())
                // While stopped, only the display and the stored value change; the new level
                // reaches the activity on the next start.
                if(isStart)
                    parentActivity?.setVoice(number.toString(),true,true)
                HawkTools.putHawkValue(Contact.WHISTLE_SP,progress.toString())
            }

            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float) {
            }
        })

    }
    var clickNumber = 0
    /**
     * The first four calls raise clickNumber to 1, 2, 3 and 4; the fifth resets it to 0 and calls
     * showAd, so ads come on every fifth start.
     */
    fun checkNumber(){
        if(clickNumber<4)
            clickNumber=clickNumber+1
         else{
            clickNumber=0
            (activity as MainActivity?)?.showAd()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
