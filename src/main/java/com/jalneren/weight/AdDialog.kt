/*
 * Builds a dialog on the FlycoDialog BaseDialog with a text, a watch button and a back image.
 * onCreateView inflates and fills the layout, and setUiBeforShow wires the clicks.
 * setDialogListener supplies the action that runs after the watch button dismisses the dialog.
 */
package com.jalneren.weight

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.flyco.animation.Attention.Swing
import com.flyco.animation.SlideExit.SlideBottomExit
import com.flyco.dialog.widget.base.BaseDialog
import com.jalneren.baselibrary.R

class AdDialog(
        context: Context,
        var content: CharSequence,
        var btnName: CharSequence,
        var type: String = "0"
) :
        BaseDialog<AdDialog>(context) {
    private var btWatch: Button? = null
    private var back: ImageView? = null
    private var ivBg: ImageView? = null
    private var tvContent: TextView? = null


    override fun onCreateView(): View {
        showAnim(Swing())
        dismissAnim(SlideBottomExit())
        widthScale(0.85f)
        val view: View = View.inflate(context, R.layout.dialog_video, null)
        btWatch = view.findViewById<Button>(R.id.bt_watch)
        back = view.findViewById<ImageView>(R.id.ad_back)
        ivBg=view.findViewById<ImageView>(R.id.ivBg)
        tvContent=view.findViewById<TextView>(R.id.tvContent)
        tvContent?.text=content
        btWatch?.text=btnName
        tvContent?.typeface = ResourcesCompat.getFont(context, R.font.regularfont)
        // Only the exact string "0", which is the default, selects icon_foot; any other type value
        // selects icon_foot2.
        if(type=="0") {
            ivBg?.background = ContextCompat.getDrawable(context, R.drawable.icon_foot)
        }else {
            ivBg?.background = ContextCompat.getDrawable(context, R.drawable.icon_foot2)
        }

        return view
    }
    /**
     * This stays null until setDialogListener is called, and until then the watch button only
     * dismisses; a later call replaces the earlier callback.
     */
    private var callback: (() -> Unit)? = null
    override fun setUiBeforShow() {
        btWatch?.setOnClickListener {
            // Dismisses first and then invokes, so the callback runs while the dialog is already
            // closing.
            dismiss()
            if (callback!=null)
                callback?.invoke()
        }
        // Back closes the dialog without calling the callback.
        back?.setOnClickListener {

            dismiss()
        }
    }


    fun setDialogListener(callback: () -> Unit) {
        //can accept callback from activity or fragment
        this.callback = callback
    }

}
