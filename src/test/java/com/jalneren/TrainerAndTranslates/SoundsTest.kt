/*
 * Checks the animal sound list and SoundActivity, which shows a picture and plays the sound named
 * by its "path" extra. The list test reads the intent a tap starts. The screen tests open
 * SoundActivity with that intent, or with one built by hand, and read the picture's resource and
 * the player's asset.
 */
package com.jalneren.TrainerAndTranslates

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalneren.TrainerAndTranslates.bean.SoundBean
import com.jalneren.TrainerAndTranslates.view.activity.SoundActivity
import com.jalneren.TrainerAndTranslates.view.fragment.AnimalFragment
import com.jalneren.weight.HawkTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

class SoundsTest : AppTest() {
    private fun picture(activity: SoundActivity) =
        shadowOf(activity.findViewById<ImageView>(R.id.iv).drawable).createdFromResId

    @Test
    fun animalsOpenTheirSoundAndUnlockByVideo() {
        val main = main()
        val page = main.page<AnimalFragment>()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Of the 24 animals, row 2 opens at once and row 16 is locked.
        assertEquals(24, list.adapter!!.itemCount)
        tap(list, 2)
        val intent = started(main)
        // The intent carries the asset's base name, the row position and the row's type, here "1".
        assertEquals(listOf("bee", 2, "1"),
            listOf(intent.getStringExtra("path"), intent.getIntExtra("position", -1), intent.getStringExtra("type")))
        tap(list, 16)
        assertEquals("Watch video ads can unlock new sound", dialogText())
        watch(page.rewardedAd)
        assertEquals("0", HawkTools.getHawkValue<List<SoundBean>>(Contact.ANIMALS_SP)!![16].type)
        tap(list, 16)
        // Once unlocked, row 16 opens with the path "hourse", as the name stands in the list.
        assertEquals("hourse", started(main).getStringExtra("path"))
    }

    @Test
    fun soundScreenShowsThePicturePlaysAtOnceAndOnEachTap() {
        val main = main()
        tap(main.page<AnimalFragment>().requireView().findViewById(R.id.recyclerView), 5)
        val screen = open(SoundActivity::class.java, started(main)).get()
        assertEquals(R.mipmap.cow, picture(screen))
        assertEquals("cow.mp3", sound(player(screen)))
        // Each sound lasts 1000 ms, so by 1100 ms playback has completed.
        idle(1100)
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(player(screen)).state)
        // Tapping the card shakes the picture and, after idle, plays the same sound again from the
        // start.
        screen.findViewById<View>(R.id.mCardView).performClick()
        assertNotNull("shakes", screen.findViewById<ImageView>(R.id.iv).animation)
        idle()
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player(screen)).state)
        assertEquals("cow.mp3", sound(player(screen)))
        screen.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun dogPicturesSkipSomeNumbersAndFallBackToTheFirst() {
        // Worked mapping: positions 0 and 20 give dogs_01 and dogs_21, but 21 gives dogs_23 and 23
        // gives dogs_26; 24, past the last, falls back to dogs_01.
        val dogs = mapOf(0 to R.mipmap.dogs_01, 20 to R.mipmap.dogs_21, 21 to R.mipmap.dogs_23,
            23 to R.mipmap.dogs_26, 24 to R.mipmap.dogs_01)
        for ((position, image) in dogs) {
            val intent = Intent(app, SoundActivity::class.java)
                .putExtra("path", "dog_voice$position").putExtra("position", position).putExtra("type", "0")
            val screen = open(SoundActivity::class.java, intent).get()
            assertEquals("position $position", image, picture(screen))
            // The sound dog_voice<position>.m4a is only checked for positions below 24.
            if (position < 24) assertEquals("dog_voice$position.m4a", sound(player(screen)))
        }
    }
}
