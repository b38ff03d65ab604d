// Stand-in for the Kotlin Android Extensions view properties of layout fragmen_translate (that compiler
// plugin does not run under kotlin-maven-plugin): each looks its view up by id on every use.
package kotlinx.android.synthetic.main.fragmen_translate

import androidx.fragment.app.Fragment
import com.jalneren.TrainerAndTranslates.R

val Fragment.mTvTitle: android.widget.TextView get() = requireView().findViewById(R.id.mTvTitle)
val Fragment.tv_party_dog: android.widget.TextView get() = requireView().findViewById(R.id.tv_party_dog)
val Fragment.tv_party_person: android.widget.TextView get() = requireView().findViewById(R.id.tv_party_person)
val Fragment.mTvNumber: android.widget.TextView get() = requireView().findViewById(R.id.mTvNumber)
val Fragment.mIVVoice: android.widget.ImageView get() = requireView().findViewById(R.id.mIVVoice)
val Fragment.mIVAnim: android.widget.ImageView get() = requireView().findViewById(R.id.mIVAnim)
val Fragment.mIVVoiceDog: android.widget.ImageView get() = requireView().findViewById(R.id.mIVVoiceDog)
val Fragment.mIVAnimDog: android.widget.ImageView get() = requireView().findViewById(R.id.mIVAnimDog)
val Fragment.recyclerView: com.jcodecraeer.xrecyclerview.XRecyclerView get() = requireView().findViewById(R.id.recyclerView)
