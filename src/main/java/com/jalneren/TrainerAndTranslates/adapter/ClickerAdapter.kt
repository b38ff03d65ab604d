/*
 * Shows SoundBean entries as RecyclerView rows whose background image is chosen by row position
 * rather than by the entry, plus a lock icon shown only when the entry's type is "1". The entry's
 * name is not displayed. Callers replace the whole list with setdata, which redraws every row, and
 * register a click handler through setMylistener. Tapping a row passes the position it was bound
 * at to that handler.
 */
package com.jalneren.TrainerAndTranslates.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalneren.TrainerAndTranslates.R
import com.jalneren.TrainerAndTranslates.bean.SoundBean

class ClickerAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var stringList: List<SoundBean> = ArrayList()
    /**
     * The cast holds because onCreateViewHolder only ever creates ItemHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemHolder).bindData(stringList.get(position),position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_place_clicker, parent, false)
        return ItemHolder(view)
    }

    /**
     * Stores the caller's list reference and redraws every row at once.
     */
    public fun setdata(stringList: List<SoundBean>) {
        this.stringList = stringList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return stringList.size
    }

    /**
     * Null until setMylistener is called, so earlier taps are ignored.
     */
    var callback: ((position: Int) -> Unit)? = null

    fun setMylistener(callback: (position: Int) -> Unit) {
        this.callback = callback
    }

    inner class ItemHolder(item: View) : RecyclerView.ViewHolder(item) {
        var iv_lock: ImageView? = itemView.findViewById<ImageView>(R.id.iv_lock)
        var rl_bg: RelativeLayout? = itemView.findViewById<RelativeLayout>(R.id.rl_bg)
        fun bindData(data: SoundBean, position: Int) {

           // Positions 0 to 8 map in order to c1 through c9, so position 4 gets c5. Position 9 or
           // higher falls to the else branch and reuses c1, so the tenth row gets the same
           // background as the first.
           var drawable:Drawable?= when(position){
               0-> ContextCompat.getDrawable(context,R.mipmap.c1)
               1->ContextCompat.getDrawable(context,R.mipmap.c2)
               2->ContextCompat.getDrawable(context,R.mipmap.c3)
               3->ContextCompat.getDrawable(context,R.mipmap.c4)
               4->ContextCompat.getDrawable(context,R.mipmap.c5)
               5->ContextCompat.getDrawable(context,R.mipmap.c6)
               6->ContextCompat.getDrawable(context,R.mipmap.c7)
               7->ContextCompat.getDrawable(context,R.mipmap.c8)
               8->ContextCompat.getDrawable(context,R.mipmap.c9)
               else->ContextCompat.getDrawable(context,R.mipmap.c1)
           }
            // Set on every bind so a recycled view takes the background for its new position.
            rl_bg?.background = drawable
            // Both branches set visibility so a recycled row never keeps the previous row's lock
            // state.
            if (data.type.equals("1")){
                iv_lock?.visibility=View.VISIBLE
            }else{
                iv_lock?.visibility=View.GONE
            }
            // Replaced on each bind, capturing the position from that bind.
            itemView.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View?) {
                    callback?.invoke(position)
                }

            })

        }
    }
}
