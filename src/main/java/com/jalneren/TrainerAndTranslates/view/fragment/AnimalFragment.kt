/*
 * Shows a three-column grid of 24 animal sounds and opens SoundActivity with the chosen sound's
 * name and position. Some sounds and some clicks are gated behind Google Mobile Ads. initListener
 * sets things up in order: the rewarded and interstitial ads load first, then the list is restored
 * or seeded, then the grid adapter gets that list. The shared list holds all lock and selection
 * state. A click on an open item selects it and counts toward an interstitial, while a click on a
 * locked item offers a rewarded video whose reward unlocks that item and saves the list.
 */
package com.jalneren.TrainerAndTranslates.view.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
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
import com.jalneren.TrainerAndTranslates.R
import com.jalneren.TrainerAndTranslates.adapter.AnimalsAdapter
import com.jalneren.TrainerAndTranslates.bean.SoundBean
import com.jalneren.TrainerAndTranslates.view.activity.MainActivity
import com.jalneren.TrainerAndTranslates.view.activity.SoundActivity
import com.jalneren.baselibrary.BaseFragment
import com.jalneren.weight.AdDialog
import com.jalneren.weight.HawkTools

import kotlinx.android.synthetic.main.fragmen_animals.*

import org.jetbrains.anko.startActivity

class AnimalFragment : BaseFragment() {
    val parentActivity by lazy { activity as MainActivity? }
    val mLoadingAnim by lazy { AnimationUtils.loadAnimation(activity, R.anim.loading_anim) }
    private var player: MediaPlayer? = null
    lateinit var adapter: AnimalsAdapter
    /**
     * Each SoundBean's type marks its lock state. "1" is locked, and both "" (fresh seed) and "0"
     * (unlocked by reward) count as open, because only "1" is tested.
     */
    private var list: MutableList<SoundBean> = arrayListOf()
    private var listSp: MutableList<SoundBean>? = arrayListOf()

    var mInterstitialAd: InterstitialAd? = null
    var rewardedAd: RewardedAd? = null
    /**
     * Index of the last clicked grid item, read by getSoundPath, the interstitial close handler
     * and the reward handler, so it must be set before any ad is shown.
     */
    var positionNumber = 0
    var videoNumber = 0
    var isDogTranslate = true
    override fun getLayoutId(): Int {
        return R.layout.fragmen_animals
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) = Unit

    override fun initListener() {
        player = MediaPlayer()
        initVideoAd()
        initAd()
        // initData must run before initRecycleView, which hands the list to the adapter.
        initData()
        initRecycleView()
    }

    private fun initData() {
        tv_title_animal.typeface = activity?.let { ResourcesCompat.getFont(it, R.font.font) }
        // A saved list replaces the default seed so earlier unlocks are kept, and selection flags
        // are still cleared below so no item starts highlighted.
        listSp = HawkTools.getHawkValue(Contact.ANIMALS_SP)
        if (listSp != null) {
            list = listSp!!
        } else {
            // Sounds after the sixth start locked
            for (i in 0..23) {
                val type = if (i > 5) "1" else ""
                list.add(SoundBean("", "", type))
            }
        }
        list.forEach {
            it.isSelect = false
        }
    }


    private fun initRecycleView() {
        activity?.let {
            adapter = AnimalsAdapter(it)
            recyclerView.setPullRefreshEnabled(false)
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerView.layoutManager = GridLayoutManager(it, 3)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = adapter
            adapter.setdata(list)
        }
        // The click index is stored first so that whichever path follows (direct launch,
        // interstitial or reward) acts on the same item.
        adapter.setMylistener { i ->
            positionNumber = i
            if (list[i].type != "1") {
                list.forEach {
                    it.isSelect = false
                }
                list[i].isSelect = true
                // Passing the same list again lets the adapter redraw the new highlight.
                adapter.setdata(list)
                checkNumber()
            } else {
                isDogTranslate = false
                showDialogAd("Watch video ads can unlock new sound")
            }
        }
    }

    /**
     * Maps positionNumber to the sound name sent as "path", in the same order as the 24 seeded
     * items. For example, position 7 gives "dog", and any index outside 0..23 falls back to "bat".
     */
    private fun getSoundPath(): String {
        return when (positionNumber) {
            0 -> "bat"
            1 -> "bear"
            2 -> "bee"
            3 -> "bird"
            4 -> "cat"
            5 -> "cow"
            6 -> "crow"
            7 -> "dog"
            8 -> "dolphin"
            9 -> "donkey"
            10 -> "duck"
            11 -> "eagle"
            12 -> "elephant"
            13 -> "frog"
            14 -> "gorilla"
            15 -> "hippo"
            16 -> "hourse"
            17 -> "lion"
            18 -> "owl"
            19 -> "parrot"
            20 -> "peacock"
            21 -> "pig"
            22 -> "sheep"
            23 -> "wolf"
            else -> "bat"
        }
    }

    var clickNumber = 0
    var startClickTime = 0L

    // Every fifth click shows an interstitial before opening the sound
    fun checkNumber() {
        // clickNumber counts direct launches. While it is 0 through 3 it is raised and the sound
        // opens, so four clicks open at once. The fifth click finds 4, resets it to 0 and goes to
        // showAd.
        if (clickNumber < 4) {
            clickNumber++
            activity?.startActivity<SoundActivity>(
                    "path" to getSoundPath(),
                    "position" to positionNumber,
                    "type" to "1"
            )
        } else {
            clickNumber = 0
            showAd()
        }
    }

    private fun initAd() {
        mInterstitialAd = InterstitialAd(activity)
        mInterstitialAd?.adUnitId = resources.getString(R.string.CHAYE_AD)
        mInterstitialAd?.loadAd(AdRequest.Builder().build())
        mInterstitialAd?.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: Int) {

            }

            override fun onAdLoaded() {
            }

            // Closing the interstitial reloads it for the next fifth click, then opens the sound
            // the ad delayed using the current positionNumber.
            override fun onAdClosed() {
                mInterstitialAd?.loadAd(AdRequest.Builder().build())
                activity?.startActivity<SoundActivity>(
                        "path" to getSoundPath(),
                        "position" to positionNumber,
                        "type" to "1"
                )
            }
        })
    }

    fun showAd() {
        if (mInterstitialAd != null) {
            if (mInterstitialAd!!.isLoaded()) {
                mInterstitialAd?.show()
            } else {
                activity?.startActivity<SoundActivity>(
                        "path" to getSoundPath(),
                        "position" to positionNumber,
                        "type" to "1"
                )
            }
        }
    }


    private fun showDialogAd(name: String) {
        // The dialog can't be cancelled or dismissed by touching outside, and its listener starts
        // the rewarded video.
        var dialog: AdDialog? = context?.let { AdDialog(it, name, "WATCH") }
        dialog?.onCreateView()
        dialog?.setUiBeforShow()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.show()
        dialog?.setDialogListener {
            showVideoAd()
        }
    }

    val adLoadCallback = object : RewardedAdLoadCallback() {
        override fun onRewardedAdLoaded() {
            // Ad successfully loaded.
        }

        override fun onRewardedAdFailedToLoad(errorCode: Int) {
            // Ad failed to load.
        }
    }

    val adCallback = object : RewardedAdCallback() {
        // A new rewarded ad is created and loaded after each close, ready for the next locked
        // item.
        override fun onRewardedAdClosed() {
            super.onRewardedAdClosed()
            initVideoAd()
        }

        override fun onUserEarnedReward(reward: RewardItem) {
            // Unlock the chosen sound and persist the list
            list[positionNumber].type = "0"
            adapter.setdata(list)
            HawkTools.putHawkValue(Contact.ANIMALS_SP, list)
        }


    }

    private fun initVideoAd() {
        rewardedAd = RewardedAd(activity, resources.getString(R.string.VIDEO_AD))
        rewardedAd?.loadAd(AdRequest.Builder().build(), adLoadCallback)
    }

    fun showVideoAd() {
        // If the video has not loaded, the user gets a retry message and the item stays locked.
        if (rewardedAd != null) {
            if (rewardedAd!!.isLoaded()) {
                rewardedAd?.show(
                    activity, adCallback
                )
            } else {
                activity?.let {
                    Toast.makeText(it, "Check your network Please try again later", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the MediaPlayer created in initListener.
        player?.release()
        player = null
    }
}
