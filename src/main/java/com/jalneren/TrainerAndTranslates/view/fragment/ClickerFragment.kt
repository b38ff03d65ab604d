/*
 * Shows a grid of ten click sounds and plays the selected one when the clicker image is tapped;
 * two sounds start free and the rest are unlocked by watching a rewarded video. The sound list is
 * read from Hawk storage or built fresh, handed to CAdapter, and written back after every
 * selection or unlock. Tapping a free item moves the single selection flag to it and updates path,
 * which the clicker tap passes to setVoice. Tapping a locked item opens AdDialog, whose button
 * shows the rewarded ad. One MediaPlayer is reused for every sound and released in onDestroy.
 */
package com.jalneren.TrainerAndTranslates.view.fragment

import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.jalneren.TrainerAndTranslates.Contact
import com.jalneren.TrainerAndTranslates.R
import com.jalneren.TrainerAndTranslates.adapter.CAdapter
import com.jalneren.TrainerAndTranslates.bean.SoundBean
import com.jalneren.TrainerAndTranslates.view.activity.MainActivity
import com.jalneren.baselibrary.BaseFragment
import com.jalneren.weight.AdDialog
import com.jalneren.weight.HawkTools
import kotlinx.android.synthetic.main.fragment_clicker.*
import java.io.IOException
import java.util.Random

class ClickerFragment : BaseFragment() {
    /**
     * Counts free selections since the last ad; checkNumber cycles it from 0 to 4.
     */
    var clickNumber = 0
    /**
     * Index of the last tapped item; onUserEarnedReward unlocks this entry, so it must still point
     * at the locked item when the reward arrives.
     */
    var positionNumber = 0
    override fun getLayoutId() = R.layout.fragment_clicker
    override fun initView(view: View?, savedInstanceState: Bundle?) {
    }
    private var list = mutableListOf<SoundBean>()
    private var listSp:MutableList<SoundBean>? = mutableListOf<SoundBean>()
    lateinit var adapter: CAdapter
    /**
     * Asset name without extension; setVoice appends .mp3.
     */
    var path = "click_sound_1"
    var isClick = false
    override fun initListener() {
        // initData must run before initRecycleView, which hands list to the adapter, and the
        // player created there must exist before setView's tap can play.
        initVideoAd()
        initData()
        initRecycleView()
        setView()
    }
    private fun initData(){
        // A saved list is reused as is, so unlocks, the selection and its sound survive restarts.
        listSp = HawkTools.getHawkValue(Contact.CLICKER_SP)
        if(listSp!=null){
            list = listSp!!
            list.find { it.isSelect }?.let { path = it.path }
        }else{
            // Fresh list: click_sound_1 to click_sound_10, where i 0 and 1 get type 0 and i 2 to 9
            // get type 1.
            for (i in 0..9){
                val type = if(i<=1){
                    "0"
                }else{
                    "1"
                }
                list.add(SoundBean("click_sound_${i+1}","SOUND ${i+1}",type))
            }
            // First sound selected, matching the default path.
            list[0].isSelect = true
        }
    }
    private fun initRecycleView(){
        player = MediaPlayer()
        activity?.let {
            adapter = CAdapter(it)
            recyclerViewSounds.layoutManager = GridLayoutManager(it, 5)
            recyclerViewSounds.itemAnimator = DefaultItemAnimator()
            recyclerViewSounds.adapter = adapter
            adapter.setdata(list)
            adapter.setMylistener {
                positionNumber = it
//                open view ad
                if (list[it].type != "1") {
                    // Clears every flag so only one item is selected; the range expects the list
                    // to hold ten entries.
                    for (i in 0..9){
                        list[i].isSelect = false
                    }
                    list[it].isSelect = true
                    adapter.setdata(list)
                    // Saved on each selection so initData restores it.
                    HawkTools.putHawkValue(Contact.CLICKER_SP,list)
                    path = list[it].path
//                    check number to show watch ad
                    checkNumber()
                }else{
                    showDialogAd("")
                }
            }
        }
    }
    private fun setView(){
        ivClicker.setOnClickListener {
            // The pressed image stays until playback completes, when the completion listener in
            // asyncPrepare restores it.
            ivClicker.setBackgroundResource(R.mipmap.icon_clicker_)
            setVoice(path)
        }
    }
    private var player : MediaPlayer? = null
    fun setVoice(name: String, isCat: Boolean = true, isLoop: Boolean = false) {
        try {
            val afd:AssetFileDescriptor?
            val i = Random().nextInt(29) + 1 // generates number between 1 & 29

            // With isCat false a random suffix 1 to 29 is appended, e.g. 7 opens name7.mp3; the
            // clicker uses the default true, so path is opened as is.
            if(isCat){
                afd = activity?.assets?.openFd("$name.mp3")
            }else{
                afd = activity?.assets?.openFd("$name$i.mp3")
            }
            if (afd != null) {
                // stop and reset return the reused player to the idle state that setDataSource
                // requires, cutting off any sound still playing.
                player?.stop()
                player?.reset()
                player?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                // The descriptor is closed once the player has taken its data source.
                afd.close()
                player?.isLooping = isLoop
                asyncPrepare()
            }
        }catch (ex: IOException) {
            ex.printStackTrace()
        }
    }
    private fun asyncPrepare() {
        // Preparing runs in the background; the prepared listener starts playback when it
        // finishes.
        player?.prepareAsync()
        player?.setOnPreparedListener {
            player?.start()
        }
        player?.setOnCompletionListener {
            ivClicker.setBackgroundResource(R.mipmap.icon_clicker)
        }
    }
    fun checkNumber(){
        // Trace: calls one to four raise the count to 4; the fifth finds 4, resets to 0 and calls
        // MainActivity.showAd, so every fifth free selection triggers it.
        if(clickNumber<4){
            clickNumber++
        }else{
            clickNumber = 0
//            show ad
            (activity as MainActivity?)?.showAd()
        }
    }

    //    ad
    var rewardedAd: RewardedAd? = null
    private fun initVideoAd(){
        rewardedAd = RewardedAd(activity,
                resources.getString(R.string.VIDEO_AD))
        // adLoadCallback's handlers do nothing, so showVideoAd checks isLoaded itself.
        rewardedAd?.loadAd(AdRequest.Builder().build(), adLoadCallback)

    }
    val adLoadCallback = object : RewardedAdLoadCallback() {
        override fun onRewardedAdLoaded() {
            // Ad successfully loaded.
        }

        override fun onRewardedAdFailedToLoad(errorCode: Int) {
            // Ad failed to load.
        }
    }
    fun showVideoAd() {
        // If no ad object exists, nothing happens.
        rewardedAd?.let {ad ->
            if (ad.isLoaded) {
                ad.show(activity, adCallback)
            } else {
                activity?.let {
                    Toast.makeText(it, "Check your network Please try again later", Toast.LENGTH_SHORT)
                            .show()
                }
            }
        }
    }
    val adCallback = object : RewardedAdCallback() {
        override fun onRewardedAdClosed() {
            super.onRewardedAdClosed()
            // A fresh ad is created and loaded after each close so the next unlock has one.
            initVideoAd()
        }

        override fun onUserEarnedReward(reward: RewardItem) {
            // User earned reward.
            list[positionNumber].type = "0"
            adapter.setdata(list)
            HawkTools.putHawkValue(Contact.CLICKER_SP,list)
        }
    }
    private fun showDialogAd(name:String){
        val dialog = context?.let {
            AdDialog(it, "Watch video ads can unlock new sound", "WATCH")
        }
        dialog?.onCreateView()
        dialog?.setUiBeforShow()
        // Back presses and outside touches don't dismiss the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.show()
            // The listener is attached after show; its callback starts the rewarded video.
            dialog?.setDialogListener{
                showVideoAd()
            }

    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and clears the reference so later calls through player? do nothing.
        player?.let{
            it.stop()
            it.reset()
            it.release()
            player = null
        }
    }
}
