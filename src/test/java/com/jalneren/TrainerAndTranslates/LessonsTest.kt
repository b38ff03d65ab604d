/*
 * Checks the two lesson lists and the lesson text screen by opening each activity and reading back
 * its views, the intent it starts and what Hawk holds. A lesson tap is judged by the "type" extra
 * of the activity it starts. A locked row starts nothing and shows the video dialog; watching
 * marks the stored row "0", so a freshly opened screen lets the row through.
 */
package com.jalneren.TrainerAndTranslates

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.jalneren.TrainerAndTranslates.bean.SoundBean
import com.jalneren.TrainerAndTranslates.view.activity.ClickerActivity
import com.jalneren.TrainerAndTranslates.view.activity.DetailActivity
import com.jalneren.TrainerAndTranslates.view.activity.WhistleActivity
import com.jalneren.weight.HawkTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LessonsTest : AppTest() {
    private fun list(activity: android.app.Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * nextStartedActivity removes the intent it returns, so each call sees only what was started
     * since the last call, and gives null when nothing was.
     */
    private fun lesson(from: android.app.Activity) = started(from)?.getStringExtra("type")

    @Test
    fun clickerLessonsOpenTheFirstAndUnlockTheRestByVideo() {
        val screen = open(ClickerActivity::class.java).get()
        // The clicker list has 9 rows: row 0 opens "c0" at once, while row 4 is locked.
        assertEquals(9, list(screen).adapter!!.itemCount)
        assertEquals(View.GONE, screen.findViewById<AdView>(R.id.adViewMian).visibility)
        tap(list(screen), 0)
        assertEquals("c0", lesson(screen))
        tap(list(screen), 4)
        assertNull(lesson(screen))
        assertEquals("Watching video ads can be unlocked for free", dialogText())
        // watch marks the rewarded ad loaded and taps the dialog's watch button, after which the
        // unlock must be stored under TRAIN_CLICKER_SP.
        watch(screen.rewardedAd)
        assertEquals("0", HawkTools.getHawkValue<List<SoundBean>>(Contact.TRAIN_CLICKER_SP)!![4].type)
        // A second screen shows that the unlock is read back from Hawk, not only kept in the first
        // screen's adapter.
        val again = open(ClickerActivity::class.java).get()
        tap(list(again), 4)
        assertEquals("c4", lesson(again))
        screen.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun whistleLessonsGoThroughTheInterstitialEveryFifthTap() {
        val screen = open(WhistleActivity::class.java).get()
        repeat(4) { tap(list(screen), 0); assertEquals("w0", lesson(screen)) }
        // The fifth tap is where the interstitial would come, but with no ad loaded the lesson
        // still opens directly.
        tap(list(screen), 0)
        assertEquals("none loaded: straight on", "w0", lesson(screen))
        // Taps six to nine are drained through lesson(), so the next tap is the tenth, again a
        // multiple of five.
        repeat(4) { tap(list(screen), 0); lesson(screen) }
        screen.mInterstitialAd!!.markLoaded()
        tap(list(screen), 0)
        // With the ad loaded, the tenth tap shows it, and the lesson is expected to start once it
        // closes.
        assertFalse(screen.mInterstitialAd!!.isLoaded)
        assertEquals("opened when the ad closes", "w0", lesson(screen))
        tap(list(screen), 3)
        assertEquals("Watching video ads can be unlocked for free", dialogText())
        watch(screen.rewardedAd)
        assertEquals("0", HawkTools.getHawkValue<List<SoundBean>>(Contact.TRAIN_WHISTLE_SP)!![3].type)
    }

    /**
     * A null key still puts a "type" extra, only with a null value.
     */
    private fun detail(key: String?) =
        open(DetailActivity::class.java, Intent(app, DetailActivity::class.java).putExtra("type", key)).get()

    private fun DetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun DetailActivity.background() = shadowOf(findViewById<ImageView>(R.id.ivBg).background).createdFromResId

    @Test
    fun lessonScreenShowsTheTextAndPictureOfItsKey() {
        // Keys count from 0 while texts and pictures count from 1: "c3" shows clicker4 over mipmap
        // c4, and "w8" shows whistle9 over w9.
        val c3 = detail("c3")
        assertEquals(listOf("Clicker Training", c3.clicker4), listOf(c3.text(R.id.tvTitle), c3.text(R.id.tv_content)))
        assertEquals(R.mipmap.c4, c3.background())
        val w8 = detail("w8")
        assertEquals(listOf("Whistle Training", w8.whistle9), listOf(w8.text(R.id.tvTitle), w8.text(R.id.tv_content)))
        assertEquals(R.mipmap.w9, w8.background())
        w8.findViewById<View>(R.id.tvBack).performClick()
        assertTrue(w8.isFinishing)
    }

    @Test
    fun anUnknownLessonKeyKeepsTheLayoutTextAndTheFirstPicture() {
        // "c9" is one past the nine clicker keys c0 to c8, and null is no key at all; both leave
        // title and content empty and the background at c1.
        for (key in listOf("c9", null)) {
            val screen = detail(key)
            assertEquals("", screen.text(R.id.tvTitle) + screen.text(R.id.tv_content))
            assertEquals(R.mipmap.c1, screen.background())
        }
    }
}
