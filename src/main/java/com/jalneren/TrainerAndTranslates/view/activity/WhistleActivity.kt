/*
 * Shows a one-column list of whistle sounds and opens a detail screen for the tapped one, with ads
 * controlling access. initData takes the saved list from Hawk, or the default list when nothing is
 * saved. Each tap records positionNumber, which the ad callbacks read later. Items of type "1" are
 * locked: a dialog offers a rewarded video, and earning the reward sets the item's type to "0" and
 * saves the list. Unlocked taps open the detail directly, except that every fifth one goes through
 * an interstitial, and closing it opens the detail.
 */
package com.jalneren.TrainerAndTranslates.view.activity

import android.view.View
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
import com.jalneren.TrainerAndTranslates.adapter.WhistleAdapter
import com.jalneren.TrainerAndTranslates.bean.SoundBean
import com.jalneren.baselibrary.BaseActivity
import com.jalneren.weight.AdDialog
import com.jalneren.weight.HawkTools

import kotlinx.android.synthetic.main.activity_whistle.*

import org.jetbrains.anko.startActivity

class WhistleActivity : BaseActivity() {
    /**
     * Counts unlocked taps since the last interstitial; checkNumber keeps it within 0..4.
     */
    var clickNumber = 0
    /**
     * Index of the last tapped item, shared by the tap handler, the interstitial close handler and
     * the reward callback. A new tap made before an ad finishes changes which item gets opened or
     * unlocked.
     */
    private var positionNumber = 0
    var list: ArrayList<SoundBean> = ArrayList()
    private var listSp: ArrayList<SoundBean>? = ArrayList()
    private lateinit var adapter: WhistleAdapter
    var mInterstitialAd: InterstitialAd? = null
    var rewardedAd: RewardedAd? = null
    override fun getLayoutID(): Int {
        return R.layout.activity_whistle
    }

    override fun initView() {
        super.initView()
        initData()
        initRecycleView()
        showBannerAd()
        initAd()
        initVideoAd()
    }

    private fun initData() {
        listSp =
            HawkTools.getHawkValue(Contact.TRAIN_WHISTLE_SP)
        // A saved list takes precedence; a null from Hawk means nothing has been saved yet, so the
        // default list is used.
        list = listSp ?: Contact.listDataWhistle
    }

    private fun initRecycleView() {
        tvTitle.typeface = ResourcesCompat.getFont(this, R.font.regularfont)
        adapter = WhistleAdapter(this)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.setPullRefreshEnabled(false)
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
        adapter.setdata(list)
        adapter.setMylistener { position: Int ->
            positionNumber = position
            // Only type "1" counts as locked; any other value, including the "0" written after a
            // reward, goes through the tap counter.
            if (list[position].type != "1") {
                checkNumber()
            } else {
                showDialogAd("")
            }
        }
        ivBack.setOnClickListener { finish() }
    }

    fun checkNumber() {
        // Every fifth tap goes through the interstitial ad instead of opening the detail directly
        if (clickNumber < 4) {
            clickNumber = clickNumber + 1
            // The detail key is "w" followed by the index, so position 3 gives "w3".
            startActivity<DetailActivity>("type" to "w${positionNumber}")
        } else {
            // Example: when clickNumber is already 4, it resets to 0 and the ad is tried, so the
            // next four taps open directly again.
            clickNumber = 0
            showAd()
        }
    }

    private fun initAd() {
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd?.adUnitId = resources.getString(R.string.CHAYE_AD)
        mInterstitialAd?.loadAd(AdRequest.Builder().build())
        mInterstitialAd?.adListener = (object : AdListener() {
            override fun onAdLoaded() {}
            override fun onAdFailedToLoad(i: Int) {}
            override fun onAdClosed() {
                // Reloads after the close so a later fifth tap has an ad ready, then opens the
                // detail the user was waiting for.
                mInterstitialAd?.loadAd(AdRequest.Builder().build())
                startActivity<DetailActivity>("type" to "w$positionNumber")
            }
        })
    }

    fun showAd() {
        val interstitialAd = mInterstitialAd
        if (interstitialAd != null) {
            if (interstitialAd.isLoaded) {
                interstitialAd.show()
            } else {
                startActivity<DetailActivity>("type" to "w$positionNumber")
            }
        }
    }

    private fun initVideoAd() {
        rewardedAd =
            RewardedAd(this, resources.getString(R.string.VIDEO_AD))
        // The load callback's handlers are empty, so readiness is only checked later through
        // isLoaded in showVideoAd.
        rewardedAd?.loadAd(AdRequest.Builder().build(), adLoadCallback)
    }

    val adCallback: RewardedAdCallback = object : RewardedAdCallback() {
        override fun onRewardedAdClosed() {
            super.onRewardedAdClosed()
            // Each close creates and loads a fresh rewarded ad for the next unlock.
            initVideoAd()
        }

        override fun onUserEarnedReward(rewardItem: RewardItem) {
            // Unlocks the tapped item, refreshes the adapter and saves the whole list under the
            // key initData reads, so the unlock survives a restart.
            list[positionNumber].type = "0"
            adapter.setdata(list)
            HawkTools.putHawkValue(Contact.TRAIN_WHISTLE_SP, list)
        }
    }
    val adLoadCallback: RewardedAdLoadCallback = object : RewardedAdLoadCallback() {
        override fun onRewardedAdFailedToLoad(p0: Int)
        {
        }

        override fun onRewardedAdLoaded()
        {

        }
    }
    fun showVideoAd() {
        val videoAd = rewardedAd
        if (videoAd != null) {
            if (videoAd.isLoaded) {
                videoAd.show(this, adCallback)
            } else {
                Toast.makeText(this, "Check your network Please try again later", Toast.LENGTH_SHORT).show()
            }
        }
    }
    private fun showDialogAd(name: String) {
        var adDialog = AdDialog(
            this@WhistleActivity,
            "Watching video ads can be unlocked for free",
            "WATCH"
        )
        adDialog.onCreateView()
        adDialog.setUiBeforShow()
        // Outside touches and the back key cannot close the dialog; its listener is what starts
        // the rewarded video.
        adDialog.setCanceledOnTouchOutside(false)
        adDialog.setCancelable(false)
        adDialog.show()
        adDialog.setDialogListener {
            showVideoAd()
        }
    }
    private fun showBannerAd() {
        val adRequest = AdRequest.Builder().build()
        adViewMian.loadAd(adRequest)
        adViewMian.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adViewMian.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // Code to be executed when an ad request fails.
                adViewMian.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception while destroying the banner is swallowed so teardown still completes.
        try {
            adViewMian.destroy()
        }catch (exception: Exception)
        {
            //ignored
        }
    }
}
