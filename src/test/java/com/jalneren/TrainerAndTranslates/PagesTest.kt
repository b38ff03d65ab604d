/*
 * Checks the clicker, whistle and train pages inside MainActivity: list taps, the sound each
 * plays, what is kept in Hawk and the interstitial asked for on every fifth action. A sound is
 * identified by AppTest.sound, which maps a MediaPlayer's data source back to its asset name. The
 * player is read from the private "player" field of the page or of MainActivity. A second main()
 * is opened where a test must show that a choice survives a new activity.
 */
package com.jalneren.TrainerAndTranslates

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.tu.loadingdialog.LoadingDailog
import com.google.android.gms.ads.InterstitialAd
import com.jalneren.TrainerAndTranslates.bean.SoundBean
import com.jalneren.TrainerAndTranslates.view.activity.ClickerActivity
import com.jalneren.TrainerAndTranslates.view.activity.WhistleActivity
import com.jalneren.TrainerAndTranslates.view.fragment.ClickerFragment
import com.jalneren.TrainerAndTranslates.view.fragment.TrainFragment
import com.jalneren.TrainerAndTranslates.view.fragment.WhistleFragment
import com.jalneren.weight.HawkTools
import com.xw.repo.BubbleSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

class PagesTest : AppTest() {
    /**
     * The resource the view's background drawable was created from, which tells the pressed image
     * from the idle one.
     */
    private fun background(view: View) = shadowOf(view.background).createdFromResId

    @Test
    fun clickerPlaysTheChosenStoredSoundAndUnlocksByVideo() {
        val main = main()
        val page = main.page<ClickerFragment>()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerViewSounds)
        val clicker = page.requireView().findViewById<View>(R.id.ivClicker)
        assertEquals(10, list.adapter!!.itemCount)
        tap(list, 1)
        // Tapping row 1 moves the selection mark in the stored list from row 0 to row 1.
        assertEquals(listOf(false, true), HawkTools.getHawkValue<List<SoundBean>>(Contact.CLICKER_SP)!!.take(2).map { it.isSelect })
        clicker.performClick()
        assertEquals(R.mipmap.icon_clicker_, background(clicker))
        // Row 1 plays click_sound_2.mp3, so row index and file number differ by one.
        assertEquals("click_sound_2.mp3", sound(player(page)))
        // AppTest.host makes every sound last 1000 ms, so by 1100 ms playback has ended and the
        // idle image is back.
        idle(1100)
        assertEquals(R.mipmap.icon_clicker, background(clicker))
        // Row 2 is locked, so tapping it shows the unlock dialog instead of choosing it.
        tap(list, 2)
        assertEquals("Watch video ads can unlock new sound", dialogText())
        watch(page.rewardedAd)
        assertEquals("0", HawkTools.getHawkValue<List<SoundBean>>(Contact.CLICKER_SP)!![2].type)
        val again = main().page<ClickerFragment>()
        // The fresh page's adapter has row 1 marked, read back from Hawk.
        assertEquals("the mark survives a restart", 1, again.adapter.stringList.map { it.isSelect }.indexOf(true))
        again.requireView().findViewById<View>(R.id.ivClicker).performClick()
        assertEquals("and so does the sound", "click_sound_2.mp3", sound(player(again)))
    }

    @Test
    fun everyFifthClickerChoiceAsksMainForTheInterstitial() {
        val main = main()
        val list = main.page<ClickerFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerViewSounds)
        (field(main, "mInterstitialAd") as InterstitialAd).markLoaded()
        // Taps one to four open nothing; the fifth opens the LoadingDailog even though it is on
        // another row, so taps are counted, not rows.
        repeat(4) { tap(list, 0) }
        assertNull(ShadowDialog.getLatestDialog())
        tap(list, 1)
        assertTrue(dialog() is LoadingDailog)
    }

    /**
     * A down and an up at the same x move the thumb to that fraction of the bar's width; idle lets
     * the listeners run.
     */
    private fun slide(bar: BubbleSeekBar, fraction: Float) {
        val x = bar.width * fraction
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1f, 0))
        idle()
    }

    @Test
    fun whistleNumberFollowsTheBarAndLoopsItsSound() {
        val main = main()
        val view = main.page<WhistleFragment>().requireView()
        val number = view.findViewById<TextView>(R.id.seekArcProgress)
        val bar = view.findViewById<BubbleSeekBar>(R.id.bubbleSeekBar)
        val button = view.findViewById<View>(R.id.ivVoice)
        // With nothing stored yet, the number starts at 2.
        assertEquals("2", number.text.toString())
        // Sliding to 37% stores "37" under WHISTLE_SP and shows 7; at 100% it shows 20.
        slide(bar, 0.37f)
        assertEquals("7", number.text.toString())
        assertEquals("37", HawkTools.getHawkValue<String>(Contact.WHISTLE_SP))
        button.performClick()
        assertEquals(R.mipmap.icon_stop, background(button))
        // The file played is named after the shown number, and it loops.
        assertEquals("7.mp3", sound(player(main)))
        assertTrue(player(main)!!.isLooping)
        // Sliding while playing switches the player to the new number's file.
        slide(bar, 1f)
        assertEquals("20.mp3", sound(player(main)))
        button.performClick()
        assertEquals(R.mipmap.icon_start, background(button))
        // Stopping leaves the player in IDLE and the button back on its start image.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player(main)).state)
        // A new main screen restores both the number and the bar from the stored progress.
        val again = main().page<WhistleFragment>().requireView()
        assertEquals("20", again.findViewById<TextView>(R.id.seekArcProgress).text.toString())
        assertEquals(100, again.findViewById<BubbleSeekBar>(R.id.bubbleSeekBar).progress)
    }

    @Test
    fun everyFifthWhistleStartAsksMainForTheInterstitial() {
        val main = main()
        val button = main.page<WhistleFragment>().requireView().findViewById<View>(R.id.ivVoice)
        (field(main, "mInterstitialAd") as InterstitialAd).markLoaded()
        // Eight clicks are four starts and four stops; the ninth click is the fifth start, so
        // starts are counted, not clicks.
        repeat(8) { button.performClick() }
        assertNull(ShadowDialog.getLatestDialog())
        button.performClick()
        assertTrue(dialog() is LoadingDailog)
    }

    @Test
    fun trainPicturesOpenTheTwoLessonLists() {
        val main = main()
        val view = main.page<TrainFragment>().requireView()
        // iv_click opens the whistle list and iv_train the clicker list.
        view.findViewById<View>(R.id.iv_click).performClick()
        assertEquals(WhistleActivity::class.java.name, started(main).component!!.className)
        view.findViewById<View>(R.id.iv_train).performClick()
        assertEquals(ClickerActivity::class.java.name, started(main).component!!.className)
        // The main screen stays open under the started list.
        assertFalse(main.isFinishing)
    }
}
