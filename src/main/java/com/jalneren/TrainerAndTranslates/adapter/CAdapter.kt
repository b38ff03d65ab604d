/*
 * Shows a list of SoundBean entries as RecyclerView rows, each with the entry's name, colored
 * yellow when selected and grey otherwise, plus a lock layout shown only when type is "1". Callers
 * replace the whole list through setdata, which redraws every row, and register a click handler
 * through setMylistener. Tapping a row passes the position it was bound at to that handler.
 */
package com.jalneren.TrainerAndTranslates.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalneren.TrainerAndTranslates.R
import com.jalneren.TrainerAndTranslates.bean.SoundBean

class CAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var stringList: List<SoundBean> = ArrayList()
    /**
     * The cast holds because onCreateViewHolder only ever creates ItemHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemHolder).bindData(stringList.get(position),position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_place, parent, false)
        return ItemHolder(view)
    }

    /**
     * Keeps the caller's list reference and redraws all rows, since no per-item change is
     * computed.
     */
    public fun setdata(stringList: List<SoundBean>) {
        this.stringList = stringList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return stringList.size
    }

    /**
     * Stays null until setMylistener is called, so earlier taps do nothing.
     */
    var callback: ((position: Int) -> Unit)? = null

    fun setMylistener(callback: (position: Int) -> Unit) {
        this.callback = callback
    }

    inner class ItemHolder(item: View) : RecyclerView.ViewHolder(item) {
        var tvTitle: TextView? = itemView.findViewById<TextView>(R.id.profile_image)
        var ll_cat_lock: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.ll_cat_lock)
        fun bindData(data: SoundBean, position: Int) {
            tvTitle?.text = data.name
            // Both branches set a color so a recycled view never keeps the previous row's color.
            if (data.isSelect) {
                tvTitle?.setTextColor(ContextCompat.getColor(context,R.color.colorYellow))
            }else{
                tvTitle?.setTextColor(ContextCompat.getColor(context,R.color.colorGrey))
            }
            // Only the string "1" shows the lock; any other type hides it.
            if (data.type.equals("1")){
                ll_cat_lock?.visibility=View.VISIBLE
            }else{
                ll_cat_lock?.visibility=View.GONE
            }
            // Replaced on every bind, so the captured position is the one from the latest bind.
            itemView.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View?) {
                    callback?.invoke(position)
                }

            })

        }
    }
}
