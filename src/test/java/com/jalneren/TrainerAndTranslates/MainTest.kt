/*
 * Checks the splash screen, the main screen's navigation and back key, the banner, the
 * interstitial flows and the cat mood table. The interstitial tests reach MainActivity's private
 * mInterstitialAd by reflection, or AppContext's own, and mark it loaded to see when it is shown.
 * ClickerFragment.checkNumber stands in for the user's actions, and the number of calls decides
 * when the ad comes.
 */
package com.jalneren.TrainerAndTranslates

import android.os.SystemClock
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.android.tu.loadingdialog.LoadingDailog
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalneren.TrainerAndTranslates.view.activity.MainActivity
import com.jalneren.TrainerAndTranslates.view.activity.WellcomeActivity
import com.jalneren.TrainerAndTranslates.view.fragment.ClickerFragment
import com.jalneren.weight.HawkTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MainTest : AppTest() {
    @Test
    fun startOpensMainAfterTheSplashAnimation() {
        // Checks that a value put through HawkTools reads back under the same key.
        HawkTools.putHawkValue("k", 7)
        assertEquals(7, HawkTools.getHawkValue<Int>("k"))
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val begin = SystemClock.uptimeMillis()
        val splash = open(WellcomeActivity::class.java, launch).get()
        // Robolectric runs the animation's frames through at once, advancing its clock.
        assertTrue(SystemClock.uptimeMillis() - begin >= WellcomeActivity.ANIM_TIME)
        assertEquals(MainActivity::class.java.name, started(splash).component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun navigationSwitchesTheFivePagesAndBackAsksTwice() {
        val main = main()
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)
        val items = listOf(R.id.navigation_send, R.id.navigation_animals, R.id.navigation_home,
            R.id.navigation_dashboard, R.id.navigation_train)
        // Selecting item i must put the pager on page i; going last to first ends back on page 0.
        for (i in items.indices.reversed()) {
            navigation.selectedItemId = items[i]
            assertEquals(i, pager.currentItem)
        }
        // A null KeyEvent is passed, so onKeyDown must act on the key code alone.
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null)
        assertToast("Press the back button again to exit the app")
        // A second press within 2 s calls System.exit(0), which would end the test JVM.
    }

    @Test
    fun bannerHidesWhenNoAdLoadsAndShowsWhenOneDoes() {
        val banner = main().findViewById<AdView>(R.id.adViewMian)
        assertEquals(View.GONE, banner.visibility)
        // markLoaded reports a successful load to the banner, which must then become visible.
        banner.markLoaded()
        assertEquals(View.VISIBLE, banner.visibility)
    }

    @Test
    fun showAdWaitsForTheLoadingDialogAndOnlyShowsALoadedAd() {
        val main = main()
        val clicker = main.page<ClickerFragment>()
        // Five calls with no ad loaded open no dialog at all.
        repeat(5) { clicker.checkNumber() }
        assertNull(ShadowDialog.getLatestDialog())
        val ad = field(main, "mInterstitialAd") as InterstitialAd
        ad.markLoaded()
        // Five more calls, now with the ad loaded: the tenth call opens the LoadingDailog before
        // the ad.
        repeat(5) { clicker.checkNumber() }
        val loading = dialog() as LoadingDailog
        assertTrue(loading.isShowing)
        // Worked timing: at 799 ms the ad is still unshown; at 800 ms the dialog is gone and the
        // ad has been shown, so the wait is exactly 800 ms.
        idle(799)
        assertTrue(ad.isLoaded)
        idle(1)
        assertFalse(loading.isShowing)
        assertFalse(ad.isLoaded)
    }

    @Test
    fun returningFromTheBackgroundShowsALoadedInterstitial() {
        // This is the Application's interstitial, separate from the one MainActivity holds.
        val ad = app.mInterstitialAd!!
        idle()
        ad.markLoaded()
        val main = open(MainActivity::class.java)
        // The loaded ad must not be shown on the first start.
        assertTrue("not on the first launch", ad.isLoaded)
        // Pause and stop put the app in the background; starting again shows the ad and clears the
        // flag.
        main.pause().stop()
        assertTrue(app.isRunInBackground)
        main.start()
        assertFalse(ad.isLoaded)
        assertFalse(app.isRunInBackground)
    }

    @Test
    fun catMoodCoversZeroTo52Only() {
        // Moods are defined for 0 through 52; 53 and -1 both give an empty string.
        assertEquals("Master, i need you", Contact.getCatMood(0))
        assertEquals("I'm hungry", Contact.getCatMood(52))
        assertEquals("", Contact.getCatMood(53))
        assertEquals("", Contact.getCatMood(-1))
    }
}
