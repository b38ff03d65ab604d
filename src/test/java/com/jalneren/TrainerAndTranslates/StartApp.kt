package com.jalneren.TrainerAndTranslates

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * Starts the app as Android would, with Robolectric as the host: the manifest's Application and
 * launcher activity, then the activity the splash screen opens. Prints what the main screen shows.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // The host's part: tell Robolectric's MediaPlayer that every sound lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val app = RuntimeEnvironment.getApplication() as AppContext
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
        ).setup().get()
        println("Application: ${app.javaClass.simpleName}, launcher: ${splash.javaClass.simpleName}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        val next = shadowOf(splash).nextStartedActivity
        println("Splash finished: ${splash.isFinishing}, opens ${next.component!!.shortClassName}")
        val main = Robolectric.buildActivity(
            Class.forName(next.component!!.className).asSubclass(FragmentActivity::class.java), next
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)
        val items = (0 until navigation.menu.size()).map { navigation.menu.getItem(it).title }
        val pages = main.supportFragmentManager.fragments.map { it.javaClass.simpleName }
        println("${main.javaClass.simpleName} shows navigation $items over pages $pages")
    }
}
