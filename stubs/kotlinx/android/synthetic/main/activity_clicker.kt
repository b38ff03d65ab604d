// Stand-in for the Kotlin Android Extensions view properties of layout activity_clicker (that compiler
// plugin does not run under kotlin-maven-plugin): each looks its view up by id on every use.
package kotlinx.android.synthetic.main.activity_clicker

import android.app.Activity
import com.jalneren.TrainerAndTranslates.R

val Activity.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Activity.recyclerView: com.jcodecraeer.xrecyclerview.XRecyclerView get() = findViewById(R.id.recyclerView)
val Activity.adViewMian: com.google.android.gms.ads.AdView get() = findViewById(R.id.adViewMian)
