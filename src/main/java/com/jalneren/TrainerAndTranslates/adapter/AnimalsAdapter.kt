/*
 * Shows a list of SoundBean items in a RecyclerView, one card each, with an animal picture, the
 * item's name, a lock overlay and a selection colour. setdata replaces the whole list and redraws
 * every row. bindData takes the picture from the row position, not from the item. The name, colour
 * and lock come from the item's fields. A tap passes the row position to the callback stored by
 * setMylistener.
 */
package com.jalneren.TrainerAndTranslates.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalneren.TrainerAndTranslates.R
import com.jalneren.TrainerAndTranslates.bean.SoundBean

/**
 * The context is used to inflate rows, load drawables and colours, and start Glide requests.
 */
class AnimalsAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 and no rows appear until setdata is called.
     */
    var stringList: List<SoundBean> = ArrayList()
    /**
     * Stays null until setMylistener is called; taps before that do nothing.
     */
    var callback: ((pos: Int) -> Unit)? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemHolder).bindData(stringList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false lets RecyclerView attach the view itself, while the parent still supplies
        // layout params for the inflated root.
        val view = LayoutInflater.from(context).inflate(R.layout.item_place_animal, parent, false)
        return ItemHolder(view)
    }

    fun setdata(stringList: List<SoundBean>) {
        this.stringList = stringList
        // Every row is rebound, with no per-item change tracking.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return stringList.size
    }

    inner class ItemHolder(item: View) : RecyclerView.ViewHolder(item) {

         /**
          * These stay null only if the item layout lacks the matching id, because findViewById
          * returns null for an id it cannot find.
          */
         var profile_image: ImageView? = null
         var profile_image_lock: ImageView?  = null
         var mTvName: TextView? = null
         var mCardView:CardView?= null

        init {
            // Views are looked up once per holder rather than on every bind.
            profile_image = itemView.findViewById<ImageView>(R.id.profile_image)
            profile_image_lock = itemView.findViewById<ImageView>(R.id.profile_image_lock)
            mTvName = itemView.findViewById<TextView>(R.id.tv_name)
            mCardView = itemView.findViewById<CardView>(R.id.item_card)
        }

        /**
         * The picture depends only on position. For example, position 4 gets cat and position 23
         * gets wolf, while 24 and above fall back to bat, the same as position 0. If the list
         * order changes, the pictures do not follow the items.
         */
        fun bindData(data: SoundBean, position: Int) {
            mTvName?.text = data.name
            val dw: Drawable?
            when (position) {
              0 -> {
                  dw = ContextCompat.getDrawable(context, R.mipmap.bat)
              }
               1 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.bear)
               }
               2 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.bee)
               }
               3 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.bird)
               }
               4 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.cat)
               }
               5 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.cow)
               }
               6 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.crow)
               }
               7 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.dog)
               }
               8 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.dolphin)
               }
               9 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.donkey)
               }
               10 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.duck)
               }
               11 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.eagle)
               }
               12 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.elephant)
               }
               13 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.frog)
               }
               14 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.gorilla)
               }
               15 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.hippo)
               }
               16 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.hourse)
               }
               17 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.lion)
               }
               18 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.owl)
               }
               19 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.parrot)
               }
               20 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.peacock)
               }
               21 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.pig)
               }
               22 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.sheep)
               }
               23 -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.wolf)
               }
               else -> {
                   dw = ContextCompat.getDrawable(context, R.mipmap.bat)
               }
            }

            // The same drawable is applied twice: once as the view background and once through
            // Glide as the image content.
            profile_image?.background = dw

            profile_image?.let { Glide.with(context).load(dw).into(it) }
            // Both branches set a colour because holders are recycled. Without the else, a card
            // that once showed a selected item would stay yellow for an unselected one.
            if (data.isSelect) mCardView?.setCardBackgroundColor(
               ContextCompat.getColor(
                  context,
                  R.color.colorYellow
               )
            ) else mCardView?.setCardBackgroundColor(
               ContextCompat.getColor(
                  context,
                  R.color.colorTheme
               )
            )
            // Only the exact string "1" shows the lock, and every other value, "0" included, hides
            // it. The explicit GONE resets recycled rows.
            if (data.type == "1") {
                profile_image_lock?.visibility = (View.VISIBLE)
            } else {
                profile_image_lock?.visibility = (View.GONE)
            }
            // The position is captured when the row is bound, and the listener is replaced on each
            // bind. Because callback is read at tap time, a handler set after binding still
            // receives taps.
            itemView.setOnClickListener { if (callback != null) callback!!.invoke(position) }
        }

    }

    /**
     * The handler receives the position of the tapped row as captured at its last bind.
     */
    fun setMylistener(callback: (pos: Int) -> Unit) {
        this.callback = callback
    }
}
