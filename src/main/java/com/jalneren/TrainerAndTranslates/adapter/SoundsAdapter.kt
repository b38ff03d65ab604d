/*
 * Shows a list of SoundBean rows in a RecyclerView, each as a card with a name, a picture picked
 * by row position, a selection colour and an optional lock icon. The owner hands in the list
 * through setdata and a click handler through setMylistener. RecyclerView then calls getItemCount,
 * onCreateViewHolder and onBindViewHolder. ItemHolder.bindData reads stringList and callback from
 * the adapter, so both are shared state that every bind sees.
 */
package com.jalneren.TrainerAndTranslates.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalneren.TrainerAndTranslates.R
import com.jalneren.TrainerAndTranslates.bean.SoundBean

/**
 * Adapter
 */
class SoundsAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Starts empty, so getItemCount returns 0 until setdata supplies a list. onBindViewHolder
     * indexes it directly, so it must not change size without a notify call.
     */
    var stringList: List<SoundBean> = arrayListOf()

    /**
     * Receives the tapped row's position. While it is null, taps do nothing.
     */
    var callback: ((Int) -> Unit)? = null

    /**
     * The cast always holds because onCreateViewHolder returns only ItemHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemHolder).bindData(stringList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing attachToRoot false leaves attaching to RecyclerView while still using the
        // parent's layout params.
        return ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_place_sounds, parent, false))
    }

    /**
     * notifyDataSetChanged rebinds every visible row, since no per-item change is reported.
     */
    fun setdata(stringList: List<SoundBean>) {
        this.stringList = stringList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return stringList.size
    }

    /**
     * A later call replaces the earlier handler. Rows bound before the call still use the new one,
     * because the click lambda reads callback when it fires.
     */
    fun setMylistener(callback: (Int) -> Unit) {
        this.callback = callback
    }

    inner class ItemHolder(item: View) : RecyclerView.ViewHolder(item) {
        /**
         * These are nullable because findViewById returns null if the id is absent from the
         * layout, and every use below goes through ?. so a missing view is skipped.
         */
        var profile_image: ImageView? = itemView.findViewById<ImageView>(R.id.profile_image)
        var profile_image_lock: ImageView? = itemView.findViewById<ImageView>(R.id.profile_image_lock)
        var mTvName: TextView? = itemView.findViewById<TextView>(R.id.mTvName)
        var mCardView: CardView? = itemView.findViewById<CardView>(R.id.mCardView)

        fun bindData(data: SoundBean, position: Int) {

            mTvName?.text = data.name

            // The picture depends only on the row position, not on the bean. For example, position
            // 0 gives dogs_01, 21 gives dogs_23 and 23 gives dogs_26. Any position from 24 up
            // falls to else and repeats dogs_01.
            val back = when (position) {
                0 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_01)
                }
                1 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_02)
                }
                2 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_03)
                }
                3 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_04)
                }
                4 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_05)
                }
                5 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_06)
                }
                6 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_07)
                }
                7 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_08)
                }
                8 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_09)
                }
                9 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_10)
                }
                10 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_11)
                }
                11 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_12)
                }
                12 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_13)
                }
                13 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_14)
                }
                14 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_15)
                }
                15 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_16)
                }
                16 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_17)
                }
                17 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_18)
                }
                18 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_19)
                }
                19 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_20)
                }
                20 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_21)
                }
                21 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_23)
                }
                22 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_25)
                }
                23 -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_26)
                }
                else -> {
                    ContextCompat.getDrawable(context, R.mipmap.dogs_01)
                }
            }
            // The drawable is set as the view's background, not its image source.
            profile_image?.background = back

            // Both branches set a colour, because holders are recycled and a row would otherwise
            // keep the previous row's highlight.
            if (data.isSelect) {
                mCardView?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorYellow))
            } else {
                mCardView?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray_400))
            }

            // Only the exact string "1" shows the lock. Any other type hides it, and both cases
            // are written so a recycled holder is reset.
            if (data.type.equals("1")) {
                profile_image_lock?.visibility = View.VISIBLE

            } else {
                profile_image_lock?.visibility = View.GONE
            }

            // The listener is replaced on every bind, so a recycled view reports the position of
            // the row it now shows.
            itemView.setOnClickListener { callback?.invoke(position) }
        }
    }

}
