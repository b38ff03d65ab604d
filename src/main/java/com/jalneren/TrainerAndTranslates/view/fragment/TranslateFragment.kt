/*
 * Shows a grid of sound cards and two press-and-hold buttons, and gates both behind ads, keeping
 * progress in storage through HawkTools. Tapping an unlocked card opens SoundActivity, with every
 * fifth such tap sent through an interstitial first; tapping a locked card offers a rewarded video
 * that unlocks it. The dog button spends one stored use per long press, and a rewarded video adds
 * three uses once they reach zero. The flag isDogTranslate and the index positionNumber are set
 * before a video is offered, and the reward callback reads them to decide what to grant. Setup
 * runs from initListener, which must fill the card list before the grid's adapter receives it.
 */
package com.jalneren.TrainerAndTranslates.view.fragment

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.jalneren.TrainerAndTranslates.Contact
import com.jalneren.TrainerAndTranslates.Contact.TRANSLATE_SP
import com.jalneren.TrainerAndTranslates.Contact.TRANSLATE_SP_TIMES
import com.jalneren.TrainerAndTranslates.R
import com.jalneren.TrainerAndTranslates.adapter.SoundsAdapter
import com.jalneren.TrainerAndTranslates.bean.SoundBean
import com.jalneren.TrainerAndTranslates.view.activity.MainActivity
import com.jalneren.TrainerAndTranslates.view.activity.SoundActivity
import com.jalneren.baselibrary.BaseFragment
import com.jalneren.weight.AdDialog
import com.jalneren.weight.HawkTools

import java.util.Random

import kotlinx.android.synthetic.main.fragmen_translate.*
import org.jetbrains.anko.startActivity

class TranslateFragment : BaseFragment() {
    val parentActivity: MainActivity?
            by lazy { activity as MainActivity? }

    /**
     * Press start time shared by both buttons; ACTION_UP subtracts it to measure how long the
     * button was held.
     */
    var startClickTime = 0L
    private lateinit var player: MediaPlayer
    val mLoadingAnim: Animation by lazy {
        AnimationUtils.loadAnimation(
            activity,
            R.anim.loading_anim
        )
    }

    /**
     * Cards shown in the grid; the same instance is handed to the adapter and written back to
     * storage after an unlock.
     */
    private var list: MutableList<SoundBean> = mutableListOf()
    private var listSp: MutableList<SoundBean>? = mutableListOf()
    /**
     * Counts taps that opened SoundActivity directly since the last interstitial; checkNumber
     * resets it to 0.
     */
    var clickNumber = 0
    /**
     * Index of the last tapped card, read later by the interstitial close handler and by the
     * reward callback.
     */
    var positionNumber = 0
    /**
     * Remaining dog-button uses, mirrored to TRANSLATE_SP_TIMES each time it changes.
     */
    var videoNumber = 0
    /**
     * Chooses the reward in adCallback: true adds uses, false unlocks the card at positionNumber.
     */
    var isDogTranslate = true
    lateinit var adapter: SoundsAdapter
    // 声明一个插页式广告展示对象
    var mInterstitialAd: InterstitialAd? = null

    var rewardedAd: RewardedAd? = null

    /**
     * initData must run before initRecycleView so the adapter is given the loaded or default
     * cards.
     */
    override fun initListener() {
        player = MediaPlayer()
        onViewData()
        initVideoAd()
        initAd()
        initData()
        initRecycleView()
    }

    private fun initData() {
        // Returns the card list saved after an earlier unlock, or null on first launch.
        val listValue: MutableList<SoundBean>? = HawkTools.getHawkValue(TRANSLATE_SP)
        listSp = listValue
        if (listValue != null) {
            list = listValue
        } else {
            // Default list of 24 cards, dog_voice0 to dog_voice23; indices 6 to 23 get type "1"
            // (locked), so six start unlocked.
            for (i in 0..23) {
                list.add(SoundBean("dog_voice$i", "", if (i > 5) "1" else ""))
            }
        }
        // A saved list keeps whatever selection it had when written, so every selection is cleared
        // on load.
        list.forEach {
            it.isSelect = false
        }

    }

    private fun initRecycleView() {

        activity?.let {
            adapter = SoundsAdapter(it)
            recyclerView.setPullRefreshEnabled(false)
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerView.layoutManager = GridLayoutManager(activity, 3)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = adapter
            adapter.setdata(list)
        }
        adapter.setMylistener { position ->
            positionNumber = position
            if (list[position].type != "1") {
                list.forEach { it.isSelect = false }
                list[position].isSelect = true
                adapter.setdata(list)
                checkNumber()
            } else {
                // Marks the coming reward as an unlock instead of extra uses.
                isDogTranslate = false
                showDialogAd("Watch video ads can unlock new sound")
            }
        }
    }

    fun setVideoNumber() {
        // Defaults to 0 when nothing is stored, which makes the first long press on the dog button
        // offer a video.
        videoNumber = HawkTools.getHawkValue(TRANSLATE_SP_TIMES, 0)
        mTvNumber.text = "Times:$videoNumber"
    }

    fun checkNumber() {
        // Taps 1 to 4 open the sound directly, moving clickNumber from 0 to 4; the fifth sees 4,
        // resets to 0 and goes through showAd.
        if (clickNumber < 4) {
            clickNumber++
            activity?.let {
                it.startActivity<SoundActivity>(
                    "path" to list[positionNumber].path,
                    "position" to positionNumber,
                    "type" to "0"
                )
            }
        } else {
            clickNumber = 0
            showAd()
        }
    }

    private fun initAd() {
        //预加载广告
        mInterstitialAd = InterstitialAd(activity)
        // Ad unit id comes from string resources.
        mInterstitialAd?.adUnitId = resources.getString(R.string.CHAYE_AD)
        //设置广告监听器 关闭时重新加载插屏广告
        mInterstitialAd?.loadAd(AdRequest.Builder().build())
        mInterstitialAd?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {

            }

            override fun onAdLoaded() {

            }

            // Reloads so the next fifth tap has an ad ready, then opens the sound the user picked,
            // so the interstitial only delays the launch.
            override fun onAdClosed() {
                mInterstitialAd?.loadAd(AdRequest.Builder().build())
                activity?.let {
                    it.startActivity<SoundActivity>(
                        "path" to list[positionNumber].path,
                        "position" to positionNumber,
                        "type" to "0"
                    )
                }
            }
        }
    }

    fun showAd() {
        val interstitialAd = mInterstitialAd
        if (interstitialAd != null) {
            // If no interstitial has loaded yet, the sound opens immediately instead of blocking
            // the user.
            if (interstitialAd.isLoaded) {
                interstitialAd.show()
            } else {
                activity?.let {
                    it.startActivity<SoundActivity>(
                        "path" to list[positionNumber].path,
                        "position" to positionNumber,
                        "type" to "0"
                    )
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onViewData() {
        activity?.let {
            mTvNumber.typeface = ResourcesCompat.getFont(it, R.font.regularfont);
            tv_party_dog.typeface = ResourcesCompat.getFont(it, R.font.font);
            tv_party_person.typeface = ResourcesCompat.getFont(it, R.font.font);
            mTvTitle.typeface = ResourcesCompat.getFont(it, R.font.font);
        }
        setVideoNumber()
        // Returning false leaves the touch event unconsumed; only ACTION_DOWN and ACTION_UP are
        // handled.
        mIVVoice.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startClickTime = SystemClock.uptimeMillis()
                    mIVVoice.setBackgroundResource(R.mipmap.icon_transliteration_bundle_human_record)
                    mIVAnim.visibility = View.VISIBLE
                    mIVAnim.startAnimation(mLoadingAnim)
                    parentActivity?.setVoice("scanning_noise", true, true)
                }

                MotionEvent.ACTION_UP -> {
                    val pressTime = SystemClock.uptimeMillis() - startClickTime
                    // Holds of 600 ms or less count as accidental: the scanning sound is stopped
                    // and a toast is shown.
                    if (pressTime > 600) {
                        parentActivity?.setVoice("dog_voice", false)
                    } else {
                        parentActivity?.stopVoice()
                        context?.let {
                            Toast.makeText(it, "Time is too short ~", Toast.LENGTH_SHORT).show()
                        }
                        // Resets the start time so a stray ACTION_UP does not measure from the old
                        // press.
                        startClickTime = SystemClock.uptimeMillis()
                    }
                    mIVVoice.setBackgroundResource(R.mipmap.icon_transliteration_bundle_human_record_down)
                    mIVAnim.clearAnimation()
                    mIVAnim.visibility = View.GONE
                }
            }
            false
        }
        mIVVoiceDog.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startClickTime = SystemClock.uptimeMillis()
                    mIVVoiceDog.setBackgroundResource(R.mipmap.icon_transliteration_bundle_dog_record)
                    mIVAnimDog.visibility = View.VISIBLE
                    mIVAnimDog.startAnimation(mLoadingAnim)
                    parentActivity?.setVoice("scanning_voice", true, true)
                }

                MotionEvent.ACTION_UP -> {
                    val pressTime = SystemClock.uptimeMillis() - startClickTime
                    if (pressTime > 600) {
                        // With no uses left, the hold ends by offering a video ad that grants
                        // three more, rather than showing a result.
                        if (videoNumber == 0) {
                            parentActivity?.stopVoice()
                            isDogTranslate = true
                            showDialogAd("Watch video ad can increase 3 times")
                        } else {
                            parentActivity?.setVoice("scan_complete", true)
                            setCatMeowToText()
                            // Example: 3 uses become 2, saved at once so the count survives a
                            // restart.
                            videoNumber--
                            HawkTools.putHawkValue(TRANSLATE_SP_TIMES, videoNumber)
                            mTvNumber.text = "Times：$videoNumber"
                        }
                    } else {
                        parentActivity?.stopVoice()
                        context?.let {
                            Toast.makeText(it, "Time is too short ~", Toast.LENGTH_SHORT).show()
                        }
                        startClickTime = SystemClock.uptimeMillis()
                    }
                    mIVVoiceDog.setBackgroundResource(R.mipmap.icon_transliteration_bundle_dog_record_down)
                    mIVAnimDog.clearAnimation()
                    mIVAnimDog.visibility = View.GONE
                }
            }
            false
        }
    }

    fun setCatMeowToText() {
        // nextInt(49) yields 0 to 48, so the mood index passed is 1 to 49.
        showDialogSay(Contact.getCatMood(Random().nextInt(49) + 1))
    }


    /**
     * Result dialog: its button only closes it, so the listener is empty.
     */
    private fun showDialogSay(name: String) {
        val dialog = context?.let {
            AdDialog(
                it,
                name,
                "CONTINUE",
                "1"
            )
        }
        // The dialog's view is built and prepared before show is called, and it cannot be
        // dismissed by tapping outside or going back.
        dialog?.onCreateView()
        dialog?.setUiBeforShow()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.show()
        dialog?.setDialogListener { }
    }

    /**
     * Offer dialog: pressing WATCH plays the rewarded video through showVideoAd.
     */
    private fun showDialogAd(name: String) {
        val dialog = context?.let {
            AdDialog(
                it,
                name,
                "WATCH"
            )
        }
        dialog?.onCreateView()
        dialog?.setUiBeforShow()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.show()
        dialog?.setDialogListener {
            showVideoAd()
        }
    }

    /**
     * Builds a new RewardedAd and starts loading it; called at setup and again after every close
     * so a fresh ad is ready for the next offer.
     */
    private fun initVideoAd() {
        rewardedAd = RewardedAd(
            activity,
            resources.getString(R.string.VIDEO_AD)
        )
        rewardedAd?.loadAd(
            AdRequest.Builder().build(), adLoadCallback
        )

    }

    /**
     * Property initialisers run when the fragment is constructed, so this callback already exists
     * when initVideoAd first runs from initListener.
     */
    val adLoadCallback = object : RewardedAdLoadCallback() {
        override fun onRewardedAdLoaded() {
        }

        override fun onRewardedAdFailedToLoad(errorCode: Int) {
        }
    }

    val adCallback = object : RewardedAdCallback() {
        override fun onUserEarnedReward(p0: RewardItem) {
            // The flag set by whichever button or card triggered the offer decides the reward.
            if (isDogTranslate) {
                videoNumber += 3
                HawkTools.putHawkValue(TRANSLATE_SP_TIMES, videoNumber)
                mTvNumber.text = "Times:$videoNumber"
            } else {
                // Type "0" unlocks the card; the whole list is saved, which initData later reads
                // back in place of the defaults.
                list[positionNumber].type = "0"
                adapter.setdata(list)
                HawkTools.putHawkValue(TRANSLATE_SP, list)
            }
        }

        override fun onRewardedAdClosed() {
            super.onRewardedAdClosed()
            initVideoAd()
        }
    }

    fun showVideoAd() {
        val videoAd = rewardedAd
        if (videoAd != null) {
            // If the video has not loaded, a toast is shown and no reward is granted.
            if (videoAd.isLoaded) {
                videoAd.show(
                    activity,
                    adCallback
                )
            } else {
                activity?.let {
                    Toast.makeText(
                        it, "Check your network Please try again later",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragmen_translate
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The player may never have been created if initListener did not run, so it is released
        // only when initialised.
        if (::player.isInitialized) player.release()
    }
}
