// Stand-in for the Kotlin Android Extensions view properties of layout fragmen_animals (that compiler
// plugin does not run under kotlin-maven-plugin): each looks its view up by id on every use.
package kotlinx.android.synthetic.main.fragmen_animals

import androidx.fragment.app.Fragment
import com.jalneren.TrainerAndTranslates.R

val Fragment.tv_title_animal: android.widget.TextView get() = requireView().findViewById(R.id.tv_title_animal)
val Fragment.recyclerView: com.jcodecraeer.xrecyclerview.XRecyclerView get() = requireView().findViewById(R.id.recyclerView)
