/*
 * Sets up app-wide services when the process starts: screen-size adaptation, the mobile ads SDK,
 * HawkTools and one interstitial ad, then it watches activity lifecycles. The callbacks count
 * started activities. When the count falls to zero, the app is marked as left. The next activity
 * start then shows the interstitial through back2App and showAd. Closing the ad requests a new
 * one, so a loaded ad can be ready for the next return.
 */
package com.jalneren.TrainerAndTranslates

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.jalneren.weight.HawkTools
import me.jessyan.autosize.AutoSizeConfig

class AppContext : Application() {
  companion object {
    val AD_ID = "ca-app-pub-0000000000000000~0000000000"
  }

  /**
   * Null until initAd runs in onCreate; showAd tests both null and isLoaded, so an early call or a
   * call before loading ends does nothing.
   */
  var mInterstitialAd: InterstitialAd? = null

  override fun onCreate() {
    super.onCreate()
    AutoSizeConfig.getInstance().setCustomFragment(true)
    MobileAds.initialize(this, AD_ID)
    HawkTools.init(this)
    initAd()
    registerActivityLifecycleCallbacks(activityCallback)
  }

  /**
   * 广告初始化
   */
  private fun initAd() {
    mInterstitialAd = InterstitialAd(this)
    mInterstitialAd?.adUnitId = resources.getString(R.string.CHAYE_AD)
    mInterstitialAd?.loadAd(AdRequest.Builder().build())
    // Each close requests a fresh ad, which keeps one loading for the next time the app comes back
    // to the foreground.
    mInterstitialAd?.setAdListener(object : AdListener() {
      override fun onAdClosed() {
        mInterstitialAd?.loadAd(AdRequest.Builder().build())
      }

      override fun onAdFailedToLoad(errorCode: Int) {}
      override fun onAdLoaded() {}
    })
  }

  fun showAd() {
    if (mInterstitialAd != null && mInterstitialAd!!.isLoaded) {
      mInterstitialAd!!.show()
    }
  }

  //记录activity的数量
  var appCount = 0

  //记录是否在后台运行
  var isRunInBackground = false
  /**
   * The flag is cleared before the ad shows, so one return to the app shows at most one ad.
   */
  private fun back2App() {
    isRunInBackground = false
    showAd()
  }

  private fun leaveApp() {
    isRunInBackground = true
  }

  val activityCallback: ActivityLifecycleCallbacks =
    object : ActivityLifecycleCallbacks {
      override fun onActivityStarted(activity: Activity) {
        // Going from activity A to B starts B before A stops, so the count goes 1, 2, 1 and never
        // reaches zero; only leaving the whole app drops it to zero.
        appCount++
        if (isRunInBackground) {
          back2App()
        }
      }

      override fun onActivityStopped(activity: Activity) {
        // When the last visible activity stops, the count hits zero and leaveApp sets the flag
        // that the next onActivityStarted checks.
        appCount--
        if (appCount == 0) {
          leaveApp()
        }
      }

      override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
      ) {
      }

      override fun onActivityResumed(activity: Activity) {}
      override fun onActivityPaused(activity: Activity) {}

      override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
      ) {
      }

      override fun onActivityDestroyed(activity: Activity) {}
    }
}
