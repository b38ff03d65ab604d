// Stand-in for the Kotlin Android Extensions view properties of layout fragment_clicker (that compiler
// plugin does not run under kotlin-maven-plugin): each looks its view up by id on every use.
package kotlinx.android.synthetic.main.fragment_clicker

import androidx.fragment.app.Fragment
import com.jalneren.TrainerAndTranslates.R

val Fragment.recyclerViewSounds: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerViewSounds)
val Fragment.ivClicker: android.widget.ImageView get() = requireView().findViewById(R.id.ivClicker)
