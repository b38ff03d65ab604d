package com.jalneren.TrainerAndTranslates

import android.app.Activity
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.jalneren.TrainerAndTranslates.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Runs the app in Robolectric and drives it through its views, as a user would. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication() as AppContext

    @Before
    fun host() {
        // The host's part: every sound lasts a second, and a data source names its asset by offset.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        DataSource.setFileDescriptorTransform { _, offset -> "asset@$offset" }
    }

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun <T : Activity> open(type: Class<T>, intent: android.content.Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { idle() }

    fun main(): MainActivity = open(MainActivity::class.java).get()

    inline fun <reified T : Fragment> MainActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** The activity that [from] asked to start, or null. */
    fun started(from: Activity) = shadowOf(from).nextStartedActivity

    /** Each sound asset's name by the data source MediaPlayer gets for it. */
    private val sounds by lazy {
        app.assets.list("")!!.filter { it.endsWith(".mp3") || it.endsWith(".m4a") }.associateBy {
            app.assets.openFd(it).use { fd -> DataSource.toDataSource("asset@" + fd.startOffset) }
        }
    }

    /** The asset [player] was last given, e.g. "bee.mp3". */
    fun sound(player: MediaPlayer?): String? = sounds[shadowOf(player).dataSource]

    fun player(owner: Any): MediaPlayer? = field(owner, "player") as MediaPlayer?

    fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /** Holds [view] down for exactly [ms], running [held] meanwhile, and lets it go. */
    fun press(view: View, ms: Long, held: () -> Unit = {}) {
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // No idling while held: Robolectric would run the loading animation through, moving its clock.
        held()
        ShadowSystemClock.advanceBy(Duration.ofMillis(down + ms - SystemClock.uptimeMillis()))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + ms, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    fun tap(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun dialogText(): String = dialog().findViewById<TextView>(R.id.tvContent).text.toString()

    /** Taps the dialog's watch button, with the video [ad] loaded first. */
    fun watch(ad: RewardedAd?) {
        ad!!.markLoaded()
        dialog().findViewById<Button>(R.id.bt_watch).performClick()
        idle()
    }

    fun assertToast(text: String) = assertEquals(text, ShadowToast.getTextOfLatestToast())
}
