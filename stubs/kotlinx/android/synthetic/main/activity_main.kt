// Stand-in for the Kotlin Android Extensions view properties of layout activity_main (that compiler
// plugin does not run under kotlin-maven-plugin): each looks its view up by id on every use.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import com.jalneren.TrainerAndTranslates.R

val Activity.viewPager: com.jalneren.weight.NoScrollViewPager get() = findViewById(R.id.viewPager)
val Activity.navigation: com.google.android.material.bottomnavigation.BottomNavigationView get() = findViewById(R.id.navigation)
val Activity.adViewMian: com.google.android.gms.ads.AdView get() = findViewById(R.id.adViewMian)
