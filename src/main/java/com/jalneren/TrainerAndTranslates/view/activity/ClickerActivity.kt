/*
 * Shows a one-column list of clicker sounds and opens the detail screen for the tapped one, with
 * ads placed around that step. initView loads the saved list, or the default list when nothing is
 * stored, hands it to the adapter, then loads banner, interstitial and rewarded ads. Tapping an
 * item whose type is "1" offers a rewarded video, and earning the reward sets that item's type to
 * "0" and saves the whole list. Other taps open the detail screen directly four times; on the
 * fifth tap an interstitial is shown first. positionNumber carries the tapped index into these
 * later ad callbacks.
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
import com.jalneren.TrainerAndTranslates.adapter.ClickerAdapter
import com.jalneren.TrainerAndTranslates.bean.SoundBean
import com.jalneren.baselibrary.BaseActivity
import com.jalneren.weight.AdDialog
import com.jalneren.weight.HawkTools

import kotlinx.android.synthetic.main.activity_clicker.*
import org.jetbrains.anko.startActivity

class ClickerActivity : BaseActivity() {
    private lateinit var adapter: ClickerAdapter
    /**
     * Counts direct opens since the last interstitial; checkNumber lets it reach 4, then resets it
     * to 0 and shows the ad instead.
     */
    var clickNumber = 0
    var mInterstitialAd: InterstitialAd? = null
    var list = ArrayList<SoundBean>()

    /**
     * Index of the most recent tap, set before any ad is shown; the interstitial and reward
     * callbacks read it afterwards.
     */
    private var positionNumber: Int = 0
    var rewardedAd: RewardedAd? = null //视频广告
    /**
     * Holds what storage returned; initData falls back to the default list when this is null.
     */
    private var listSp: ArrayList<SoundBean>? = arrayListOf()
    override fun getLayoutID(): Int= R.layout.activity_clicker

    override fun initView() {
        super.initView()
        // initData must run before initRecycleView because the adapter is filled from list.
        initData()
        initRecycleView()
        showBannerAd()
        initAd()
        initVideoAd()
    }

    private fun initData() {
        listSp=  HawkTools.getHawkValue(Contact.TRAIN_CLICKER_SP)
        list =listSp ?: Contact.listDataClicker
    }

    private fun initRecycleView() {
        mInterstitialAd = InterstitialAd(this)
        tvTitle.typeface = ResourcesCompat.getFont(this, R.font.regularfont)
        adapter = ClickerAdapter(this)
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        recyclerView.setPullRefreshEnabled(false)
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
        adapter.setdata(list)
        // Receives the tapped position; locked items (type "1") go to the unlock dialog, all
        // others go through the click counter.
        adapter.setMylistener {
            positionNumber = it
            if (list[it].type != "1")
                checkNumber()
            else {
                        showDialogAd("")
            }
        }
        ivBack.setOnClickListener { finish() }
    }

    fun checkNumber() {
        // With the counter starting at 0, taps one to four see 0, 1, 2 and 3 and open details
        // directly; the fifth sees 4, resets to 0 and shows the interstitial.
        if (clickNumber < 4) {
            clickNumber++

            startActivity<DetailActivity>("type" to "c${positionNumber}")
        } else {
            clickNumber = 0
            showAd()
        }
    }


    private fun initAd() {
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd?.adUnitId = (resources.getString(R.string.CHAYE_AD))
        mInterstitialAd?.loadAd(AdRequest.Builder().build())
        mInterstitialAd?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: Int) {

            }

            override fun onAdLoaded() {
            }

            // Loads the next interstitial for a later fifth tap, then opens the detail screen that
            // this ad delayed.
            override fun onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd?.loadAd(AdRequest.Builder().build())
                // The extra is "c" plus the index, so the third item opens with type "c2".
                startActivity<DetailActivity>("type" to "c${positionNumber}")
            }

        }

    }

    fun showAd() {
        mInterstitialAd?.let {
            // When no interstitial is loaded yet, the user goes straight to the detail screen, so
            // the tap still opens it.
            if (it.isLoaded) {
                it.show()
            } else {
                startActivity<DetailActivity>("type" to "c${positionNumber}")
            }
        }
    }

    private fun initVideoAd() {
        rewardedAd = RewardedAd(this, resources.getString(R.string.VIDEO_AD))
        rewardedAd?.loadAd(AdRequest.Builder().build(), adLoadCallback)
    }

    /**
     * Both load callbacks are empty; showVideoAd checks isLoaded at tap time instead.
     */
    val adLoadCallback = object : RewardedAdLoadCallback() {
        override fun onRewardedAdLoaded() {
        }

        override fun onRewardedAdFailedToLoad(errorCode: Int) {
        }
    }

    fun showVideoAd() {
        rewardedAd?.let {
            if (it.isLoaded) {
                it.show(this@ClickerActivity, adCallback);
            } else {
                // Reached when the video has not finished loading or failed to load; the item
                // stays locked.
                Toast.makeText(
                    this@ClickerActivity,
                    "Check your network Please try again later",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    val adCallback = object : RewardedAdCallback() {
        override fun onRewardedAdClosed() {
            super.onRewardedAdClosed()
            // A RewardedAd object is shown only once, so a new one is created and loaded for the
            // next unlock.
            initVideoAd()
        }

        override fun onUserEarnedReward(p0: RewardItem) {
            // Unlocks only the tapped item, refreshes the adapter, and saves the list under the
            // same key initData reads, so the item loads unlocked next time; the detail screen is
            // not opened here, so the user taps again.
            list.get(positionNumber).type = "0"
            adapter.setdata(list)
            HawkTools.putHawkValue(Contact.TRAIN_CLICKER_SP,list)
        }
    }

    private fun showDialogAd(name:String) {
        val adDialog = AdDialog(this, "Watching video ads can be unlocked for free", "WATCH")
        adDialog.onCreateView()
        adDialog.setUiBeforShow()
        // The dialog cannot be dismissed by touching outside it or by the back key; its listener
        // starts the rewarded video.
        adDialog.setCanceledOnTouchOutside(false);
        adDialog.setCancelable(false);
        adDialog.show()
        adDialog.setDialogListener {
            showVideoAd()

        }

    }

    private fun showBannerAd() {
        val adRequest = AdRequest.Builder().build()
        adViewMian.loadAd(adRequest)
        adViewMian.adListener = object : AdListener() {
            // The banner is hidden when it fails to load and shown once it loads.
            override fun onAdFailedToLoad(errorCode: Int) {
                adViewMian.visibility =View.GONE
            }

            override fun onAdLoaded() {
                adViewMian.visibility =View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception thrown while destroying the banner is caught here and does not escape
        // onDestroy.
        try {
            adViewMian.destroy()
        } catch (e: Exception) {
        }
    }
}
