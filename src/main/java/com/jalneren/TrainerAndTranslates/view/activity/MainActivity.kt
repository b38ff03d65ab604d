/*
 * Hosts five tab fragments in a view pager driven by a bottom navigation bar, and gives those
 * fragments one shared sound player plus banner and interstitial ads. initView builds the loading
 * dialog and the MediaPlayer, wires navigation, then loads the ads, so setVoice and showAd rely on
 * it having run. Each setVoice call stops and resets the same player, loads an asset, and starts
 * it once async preparation finishes; onDestroy releases it. checkNumber shows the interstitial on
 * every sixth call, and the back key needs a second press within two seconds to exit.
 */
package com.jalneren.TrainerAndTranslates.view.activity

import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.android.tu.loadingdialog.LoadingDailog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.jalneren.TrainerAndTranslates.R
import com.jalneren.TrainerAndTranslates.util.TabPagerAdapter
import com.jalneren.TrainerAndTranslates.view.fragment.AnimalFragment
import com.jalneren.TrainerAndTranslates.view.fragment.ClickerFragment
import com.jalneren.TrainerAndTranslates.view.fragment.TrainFragment
import com.jalneren.TrainerAndTranslates.view.fragment.TranslateFragment
import com.jalneren.TrainerAndTranslates.view.fragment.WhistleFragment
import com.jalneren.baselibrary.BaseActivity
import com.jalneren.dogs.weight.BottomNavigationViewHelper
import kotlinx.android.synthetic.main.activity_main.*
import java.io.IOException
import java.util.Random

class MainActivity : BaseActivity() {

    /**
     * Shared by setVoice, stopVoice and onDestroy; null before setUpFragment and after onDestroy,
     * when the safe calls turn playback into a no-op.
     */
    private var player: MediaPlayer? = null
    /**
     * Counts checkNumber calls, cycling through 0 to 5.
     */
    private var tabItemNumber = 0
    /**
     * Time of the last back press that showed the toast; starting at 0 makes the first press
     * always show it.
     */
    var clickTime:Long = 0
    /**
     * Assigned in setUpFragment, so calling showAd before initView would throw.
     */
    private lateinit var dialog: LoadingDailog

    override fun getLayoutID(): Int = R.layout.activity_main

    override fun initView() {
        super.initView()
        setUpFragment()
        showBannerAd()
        initAd()
    }

    private fun setUpFragment() {

        dialog = LoadingDailog.Builder(this)
            .setMessage("Loading...")
            .setCancelable(false)
            .setCancelOutside(false)
            .create()

        player = MediaPlayer()

        refreshFragment()

        viewPager.setNoScroll(true)

        // A null tint list lets the menu icons draw in their own colours.
        navigation.itemIconTintList = null
        BottomNavigationViewHelper.disableShiftMode(navigation)
        // Menu ids map to pager indexes in the order refreshFragment adds the fragments; returning
        // true marks the item selected, any other id returns false and leaves the selection
        // unchanged.
        navigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_send -> {
                    setViewPager(0)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_animals -> {
                    setViewPager(1)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_home -> {
                    setViewPager(2)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_dashboard -> {
                    setViewPager(3)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_train -> {
                    setViewPager(4)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            false
        }


    }

    private fun refreshFragment() {
        val fragments = arrayListOf<Fragment>().apply {
            add(TranslateFragment())
            add(AnimalFragment())
            add(ClickerFragment())
            add(WhistleFragment())
            add(TrainFragment())
        }
        // A limit equal to the page count keeps all five fragments alive while switching tabs.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = TabPagerAdapter(supportFragmentManager, fragments)
        viewPager.currentItem = 0
    }

    private fun setViewPager(position: Int) {
        viewPager.currentItem = position
    }

    /**
     * With isCat true plays "name.mp3"; otherwise picks a random numbered .m4a variant of the
     * name.
     */
    fun setVoice(name: String, isCat: Boolean = true, isLoop:Boolean = false) {
        val afd: AssetFileDescriptor?
        try {
            if (isCat) {
                afd = assets?.openFd( "$name.mp3")
            } else {
                // nextInt(98) gives 0 to 97, so name "dog" picks one of "dog1.m4a" through
                // "dog98.m4a".
                val randomNumber = Random().nextInt(98) + 1
                afd = assets?.openFd("$name$randomNumber.m4a")
            }
            if (afd != null) {
                // Stop and reset return the player to the idle state that setDataSource requires.
                player?.stop()
                player?.reset()
                player?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                afd.close()
                player?.isLooping = isLoop
                asyncPrepare()
            }
        } catch (ie: IOException) {
            ie.printStackTrace()
        }
    }

    private fun asyncPrepare() {
        // Playback begins only in the prepared callback.
        player?.prepareAsync()
        player?.setOnPreparedListener {
            player?.start()
        }

        player?.setOnCompletionListener { }
    }

    /**
     * Leaves the player reset rather than released, so setVoice can reuse it.
     */
    fun stopVoice() {
        if (player != null) {
            player?.stop()
            player?.reset()
        }
    }


    /**
     * The back key is always consumed here; exit decides whether the app closes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun exit() {
        // First press at t shows the toast and records t; a press at t+1500 exits, one at t+2500
        // shows the toast again.
        if (System.currentTimeMillis() - clickTime > 2000) {
            Toast.makeText(
                this, "Press the back button again to exit the app",
                Toast.LENGTH_SHORT
            ).show()
            clickTime = System.currentTimeMillis()
        } else {
            System.exit(0);
        }
    }

    private fun showBannerAd() {
        val adRequest = AdRequest.Builder().build()
        adViewMian.loadAd(adRequest)
        // The banner stays hidden until a load succeeds and is removed from layout on failure.
        adViewMian.adListener = object : AdListener(){
            override fun onAdLoaded() {
                adViewMian.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                adViewMian.visibility = View.GONE
            }
        }
    }

    //插页广告初始化
    private var mInterstitialAd: InterstitialAd? = null
    private fun initAd() {
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd?.adUnitId = resources.getString(R.string.CHAYE_AD)
        mInterstitialAd?.loadAd(AdRequest.Builder().build())
        //设置广告监听器
        mInterstitialAd?.setAdListener(object : AdListener() {
            // Reloads after each close so the next showAd finds an ad ready.
            override fun onAdClosed() {
                mInterstitialAd?.loadAd(AdRequest.Builder().build())
            }

            override fun onAdFailedToLoad(p0: Int) {
            }

            override fun onAdLoaded() {
            }
        })
    }

    //显示插页广告
    fun showAd() {
        // If no ad is loaded nothing is shown, though checkNumber has already reset its counter.
        mInterstitialAd?.let {
            if (it.isLoaded) {
                dialog.show()
                // The dialog is shown for 800 ms before the interstitial appears.
                Handler().postDelayed({
                    dialog.dismiss()
                    it.show()
                }, 800)
            }
        }
    }

    fun checkNumber() {
        // From 0, calls one to five raise the count to 5; the sixth resets it and shows the ad.
        if (tabItemNumber < 5) {
            tabItemNumber += 1
        } else {
            tabItemNumber = 0
            showAd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (player != null) {
            player?.stop()
            player?.reset()
            // Released and nulled so later setVoice or stopVoice calls do nothing.
            player?.release()
            player = null
        }
        // Any exception from destroying the banner is ignored.
        try {
            adViewMian.destroy()
        } catch (e: Exception) {

        }
    }
}
