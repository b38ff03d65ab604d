/*
 * Lists SoundBean rows in a RecyclerView as tiles whose background comes from the row position,
 * with a lock icon shown for some rows. The list arrives through setdata and the click handler
 * through setMylistener. bindData reads both from the adapter, so a handler set later still
 * reaches rows already bound.
 */
package com.jalneren.TrainerAndTranslates.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalneren.TrainerAndTranslates.R
import com.jalneren.TrainerAndTranslates.bean.SoundBean

/**
 * Adapter
 */
class WhistleAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Empty until setdata is called, which makes getItemCount 0. It is indexed directly in
     * onBindViewHolder.
     */
    var stringList: List<SoundBean> = arrayListOf()

    /**
     * Gets the tapped position. Null means taps are ignored.
     */
    var callback: ((Int) -> Unit)? = null

    /**
     * The cast holds because ItemHolder is the only holder type created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemHolder).bindData(stringList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_place_clicker, parent, false))
    }

    /**
     * Every visible row is rebound, because no finer change notification is sent.
     */
    fun setdata(stringList: List<SoundBean>) {
        this.stringList = stringList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return stringList.size
    }

    fun setMylistener(callback: (Int) -> Unit) {
        this.callback = callback
    }

    inner class ItemHolder(item: View) : RecyclerView.ViewHolder(item) {
        /**
         * Nullable because findViewById yields null for an id missing from item_place_clicker, and
         * ?. then skips the update.
         */
        var iv_lock: ImageView? = itemView.findViewById<ImageView>(R.id.iv_lock)
        var rl_bg: RelativeLayout? = itemView.findViewById<RelativeLayout>(R.id.rl_bg)

        fun bindData(data: SoundBean, position: Int) {
            // Positions 0 to 8 map to w1 through w9, for example position 4 gives w5. Position 9
            // and beyond fall to else and reuse w1.
            val back = when (position) {
                0 -> {
                    ContextCompat.getDrawable(context, R.mipmap.w1)
                }
                1 -> {
                    ContextCompat.getDrawable(context, R.mipmap.w2)
                }
                2 -> {
                    ContextCompat.getDrawable(context, R.mipmap.w3)
                }
                3 -> {
                    ContextCompat.getDrawable(context, R.mipmap.w4)
                }
                4 -> {
                    ContextCompat.getDrawable(context, R.mipmap.w5)
                }
                5 -> {
                    ContextCompat.getDrawable(context, R.mipmap.w6)
                }
                6 -> {
                    ContextCompat.getDrawable(context, R.mipmap.w7)
                }
                7 -> {
                    ContextCompat.getDrawable(context, R.mipmap.w8)
                }
                8 -> {
                    ContextCompat.getDrawable(context, R.mipmap.w9)
                }
                else -> {
                    ContextCompat.getDrawable(context, R.mipmap.w1)
                }
            }
            // The tile's look is the RelativeLayout background, so only this container changes per
            // row.
            rl_bg?.background = back

            // Only type "1" shows the lock. Setting GONE otherwise clears what a recycled holder
            // showed before.
            if (data.type.equals("1")) {
                iv_lock?.visibility = View.VISIBLE
            } else {
                iv_lock?.visibility = View.GONE
            }

            // The position is captured at bind time and the listener is reset on each bind, so the
            // callback gets the row currently displayed.
            itemView.setOnClickListener { callback?.invoke(position) }
        }
    }

}
