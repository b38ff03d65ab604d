// Stand-in for the Kotlin Android Extensions view properties of layout fragment_train (that compiler
// plugin does not run under kotlin-maven-plugin): each looks its view up by id on every use.
package kotlinx.android.synthetic.main.fragment_train

import androidx.fragment.app.Fragment
import com.jalneren.TrainerAndTranslates.R

val Fragment.tv_title_train: android.widget.TextView get() = requireView().findViewById(R.id.tv_title_train)
val Fragment.iv_click: android.widget.ImageView get() = requireView().findViewById(R.id.iv_click)
val Fragment.iv_train: android.widget.ImageView get() = requireView().findViewById(R.id.iv_train)
