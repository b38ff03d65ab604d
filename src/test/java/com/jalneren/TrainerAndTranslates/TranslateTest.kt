/*
 * Checks the translate page in MainActivity: holding the human and dog buttons, the times counter
 * kept in Hawk under TRANSLATE_SP_TIMES, and the dog sound list with its lock, selection mark and
 * interstitial on every fifth open. translate() must run before view() or times(), since both read
 * the lateinit page. A test that needs a stored value puts it in Hawk before calling translate(),
 * so the page finds it when it starts.
 */
package com.jalneren.TrainerAndTranslates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalneren.TrainerAndTranslates.bean.SoundBean
import com.jalneren.TrainerAndTranslates.view.activity.MainActivity
import com.jalneren.TrainerAndTranslates.view.activity.SoundActivity
import com.jalneren.TrainerAndTranslates.view.fragment.TranslateFragment
import com.jalneren.weight.HawkTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

class TranslateTest : AppTest() {
    private lateinit var main: MainActivity
    private lateinit var page: TranslateFragment

    /**
     * Calling it again opens a new main screen whose page reloads its state from Hawk.
     */
    private fun translate() {
        main = main()
        page = main.page()
    }

    private fun view(id: Int) = page.requireView().findViewById<View>(id)
    private fun times() = page.requireView().findViewById<TextView>(R.id.mTvNumber).text.toString()

    @Test
    fun humanButtonScansWhileHeldThenPlaysARandomDogVoice() {
        translate()
        // 601 ms is just over the limit; while held, the player loops scanning_noise and the scan
        // animation shows.
        press(view(R.id.mIVVoice), 601) {
            assertEquals("scanning_noise.mp3", sound(player(main)))
            assertTrue(player(main)!!.isLooping)
            assertEquals(View.VISIBLE, view(R.id.mIVAnim).visibility)
        }
        val voice = sound(player(main))!!
        // The pattern accepts dog_voice1 to dog_voice98: 1 to 9, 10 to 89, or 90 to 98.
        assertTrue(voice, Regex("dog_voice([1-9]|[1-8][0-9]|9[0-8])\\.m4a").matches(voice))
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player(main)).state)
        assertEquals(View.GONE, view(R.id.mIVAnim).visibility)
    }

    @Test
    fun aPressOf600msOrLessIsTooShortOnBothButtons() {
        translate()
        for (id in listOf(R.id.mIVVoice, R.id.mIVVoiceDog)) {
            // Exactly 600 ms counts as too short on both buttons: nothing plays and the times stay
            // at 0.
            press(view(id), 600)
            assertToast("Time is too short ~")
            assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player(main)).state)
        }
        assertEquals("Times:0", times())
    }

    @Test
    fun dogButtonWithNoTimesOffersTheVideoWhichAddsThree() {
        translate()
        // With no times stored, the dog button offers the video, and watching it adds 3 and stores
        // them.
        press(view(R.id.mIVVoiceDog), 700)
        assertEquals("Watch video ad can increase 3 times", dialogText())
        watch(page.rewardedAd)
        assertEquals("Times:3", times())
        assertEquals(3, HawkTools.getHawkValue<Int>(Contact.TRANSLATE_SP_TIMES))
    }

    @Test
    fun dogButtonWithTimesLeftAnswersWithAMoodAndUsesOne() {
        HawkTools.putHawkValue(Contact.TRANSLATE_SP_TIMES, 2)
        translate()
        assertEquals("Times:2", times())
        press(view(R.id.mIVVoiceDog), 700)
        assertEquals("scan_complete.mp3", sound(player(main)))
        // The answer must be one of the moods for 1 to 49.
        val moods = (1..49).map { Contact.getCatMood(it) }
        assertTrue(dialogText(), dialogText() in moods)
        // One answer brings the stored times down from 2 to 1.
        assertEquals(1, HawkTools.getHawkValue<Int>(Contact.TRANSLATE_SP_TIMES))
        assertTrue(times().endsWith("1"))
    }

    @Test
    fun anOpenSoundIsMarkedAndOpensTheSoundScreen() {
        translate()
        val list = view(R.id.recyclerView) as RecyclerView
        assertEquals(24, list.adapter!!.itemCount)
        tap(list, 2)
        val intent = started(main)
        assertEquals(SoundActivity::class.java.name, intent.component!!.className)
        assertEquals("dog_voice2", intent.getStringExtra("path"))
        assertEquals(2, intent.getIntExtra("position", -1))
        assertEquals("0", intent.getStringExtra("type"))
        // Only row 2 carries the selection mark after the tap.
        val rows = (list.adapter as com.jalneren.TrainerAndTranslates.adapter.SoundsAdapter).stringList
        assertEquals(listOf(2), rows.indices.filter { rows[it].isSelect })
    }

    @Test
    fun everyFifthOpenGoesThroughALoadedInterstitial() {
        translate()
        val list = view(R.id.recyclerView) as RecyclerView
        // Taps one to four open at once; the fifth, with no ad loaded, also opens directly.
        repeat(4) { tap(list, it); assertEquals("dog_voice$it", started(main).getStringExtra("path")) }
        tap(list, 4)
        assertEquals("none loaded: straight on", "dog_voice4", started(main).getStringExtra("path"))
        // Taps six to nine are drained, so the tap on row 5 is the tenth.
        repeat(4) { tap(list, 0); started(main) }
        page.mInterstitialAd!!.markLoaded()
        tap(list, 5)
        // The loaded ad is shown on the tenth tap, and the sound opens when it closes.
        assertTrue(!page.mInterstitialAd!!.isLoaded)
        assertEquals("opened on close", "dog_voice5", started(main).getStringExtra("path"))
    }

    @Test
    fun aLockedSoundOffersTheVideoAndStaysUnlocked() {
        translate()
        val list = view(R.id.recyclerView) as RecyclerView
        tap(list, 6)
        assertNull(started(main))
        assertEquals("Watch video ads can unlock new sound", dialogText())
        // The row is looked up on each call, so the check sees the lock as the row shows it after
        // the unlock.
        val lock = { list.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<ImageView>(R.id.profile_image_lock) }
        assertEquals(View.VISIBLE, lock().visibility)
        watch(page.rewardedAd)
        assertEquals(View.GONE, lock().visibility)
        val stored = HawkTools.getHawkValue<List<SoundBean>>(Contact.TRANSLATE_SP)!!
        // Only row 6 changes to "0"; its neighbours keep "" and "1".
        assertEquals(listOf("", "1"), listOf(stored[5].type, stored[7].type))
        assertEquals("0", stored[6].type)
        // A fresh page opens row 6 at once, so the unlock was read back from Hawk.
        translate()
        tap(view(R.id.recyclerView) as RecyclerView, 6)
        assertEquals("dog_voice6", started(main).getStringExtra("path"))
    }
}
