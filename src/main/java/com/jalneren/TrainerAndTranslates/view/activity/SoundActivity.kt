/*
 * Shows one animal picture and plays its sound, both picked by extras in the launching intent.
 * initView makes the MediaPlayer before initData reads path, position and type, sets the picture
 * and plays the sound once. Each tap on the card plays the sound again and shakes the picture.
 * setVoice loads an asset file into the shared player, and asyncPrepare starts it once it is
 * ready. onDestroy releases the player and sets it to null.
 */
package com.jalneren.TrainerAndTranslates.view.activity

import android.media.MediaPlayer
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.jalneren.TrainerAndTranslates.R
import com.jalneren.baselibrary.BaseActivity
import com.jaeger.library.StatusBarUtil
import java.io.IOException
import java.util.Random

class SoundActivity : BaseActivity() {

    /**
     * 位置
     */
    var position = 0
    /**
     * 是否可以点击
     */
    var isClick = true
    /**
     * 声音文件路径
     */
    var path = ""
    /**
     * 类型0小狗1小动物
     */
    var type = ""
    /**
     * 加载动画
     */
    val mLoadingAnim: Animation by lazy {
        // Loaded on first use and then reused for every tap.
        AnimationUtils.loadAnimation(this, R.anim.shake_touch)
    }
    /**
     * 声音解析器
     * */
    private var player: MediaPlayer? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_sound
    }

    override fun initView() {
        // Makes the status bar see-through (alpha 0) over the layout's root view.
        StatusBarUtil.setTranslucentForImageView(this, 0, findViewById<CoordinatorLayout>(R.id.cl_view))
        // Must run before initData, whose setVoice call goes through player?; while it is null
        // those calls do nothing.
        player = MediaPlayer()
        initData()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        path = intent.getStringExtra("path")
        position = intent.getIntExtra("position", 0)
        type = intent.getStringExtra("type")
        // Type "0" picks the dog pictures and .m4a sounds; any other value picks the animal
        // pictures and .mp3 sounds.
        if (type == "0") {
            // Positions 0 to 23 map to pictures and any other position shows the first one; the
            // dog numbers skip 22 and 24, so position 21 shows dogs_23.
            val image = when (position) {
                0 -> R.mipmap.dogs_01
                1 -> R.mipmap.dogs_02
                2 -> R.mipmap.dogs_03
                3 -> R.mipmap.dogs_04
                4 -> R.mipmap.dogs_05
                5 -> R.mipmap.dogs_06
                6 -> R.mipmap.dogs_07
                7 -> R.mipmap.dogs_08
                8 -> R.mipmap.dogs_09
                9 -> R.mipmap.dogs_10
                10 -> R.mipmap.dogs_11
                11 -> R.mipmap.dogs_12
                12 -> R.mipmap.dogs_13
                13 -> R.mipmap.dogs_14
                14 -> R.mipmap.dogs_15
                15 -> R.mipmap.dogs_16
                16 -> R.mipmap.dogs_17
                17 -> R.mipmap.dogs_18
                18 -> R.mipmap.dogs_19
                19 -> R.mipmap.dogs_20
                20 -> R.mipmap.dogs_21
                21 -> R.mipmap.dogs_23
                22 -> R.mipmap.dogs_25
                23 -> R.mipmap.dogs_26
                else -> R.mipmap.dogs_01
            }
            findViewById<ImageView>(R.id.iv)?.setImageResource(image)
        } else {
            val image = when (position) {
                0 -> R.mipmap.bat
                1 -> R.mipmap.bear
                2 -> R.mipmap.bee
                3 -> R.mipmap.bird
                4 -> R.mipmap.cat
                5 -> R.mipmap.cow
                6 -> R.mipmap.crow
                7 -> R.mipmap.dog
                8 -> R.mipmap.dolphin
                9 -> R.mipmap.donkey
                10 -> R.mipmap.duck
                11 -> R.mipmap.eagle
                12 -> R.mipmap.elephant
                13 -> R.mipmap.frog
                14 -> R.mipmap.gorilla
                15 -> R.mipmap.hippo
                16 -> R.mipmap.hourse
                17 -> R.mipmap.lion
                18 -> R.mipmap.owl
                19 -> R.mipmap.parrot
                20 -> R.mipmap.peacock
                21 -> R.mipmap.pig
                22 -> R.mipmap.sheep
                23 -> R.mipmap.wolf
                else -> R.mipmap.bat
            }
            findViewById<ImageView>(R.id.iv)?.setImageResource(image)
        }
        setVoice(path)
        // setVoice stops and resets first, so each tap starts the sound over from the beginning.
        findViewById<CardView>(R.id.mCardView).setOnClickListener {
            isClick = !isClick
            setVoice(path)
            findViewById<ImageView>(R.id.iv).startAnimation(mLoadingAnim)
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    /**
     * 设置播放声音
     * @param name 声音名称
     * @param isCat 是否是小猫声音
     * */
    private fun setVoice(name: String, isCat: Boolean = true) {
        try {
            val extension = if (type == "0") {
                "m4a"
            } else {
                "mp3"
            }
            // isCat defaults to true, so every call here opens the fixed file "$name.$extension".
            val fileDescriptor = if (isCat) {
                // For path "bark" with type "0" this opens the asset "bark.m4a".
                assets?.openFd("$name.$extension")
            } else {
                // nextInt(98) gives 0 to 97, so num runs 1 to 98, and name "cat" may open
                // "cat5.m4a".
                val num = Random().nextInt(98) + 1
                assets?.openFd("$name$num.m4a")
            }
            if (fileDescriptor != null) {
                // stop and reset put the player back in its idle state, where a new setDataSource
                // is allowed.
                player?.stop()
                player?.reset()
                player?.setDataSource(fileDescriptor.fileDescriptor, fileDescriptor.startOffset, fileDescriptor.length)
                // Once setDataSource has returned, the player has what it needs, so the asset
                // descriptor is closed here.
                fileDescriptor.close()
                player?.isLooping = false
                asyncPrepare()
            }
        } catch (e: IOException) {
            // A missing asset ends up here; the picture still shows but no sound plays.
            e.printStackTrace()
        }
    }

    /**
     * 开始解析声音播放
     */
    private fun asyncPrepare() {
        // prepareAsync returns at once, and the prepared listener starts playback when loading is
        // done.
        player?.prepareAsync()
        player?.setOnPreparedListener {
            player?.start()
        }
        player?.setOnCompletionListener {}
    }

    /**
     * 停止播放
     */
    fun stopVoice() {
        // Leaves the player idle, so a later setVoice can load a file into it again.
        player?.stop()
        player?.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        // release frees the player's resources, and the null makes any later player?. call do
        // nothing.
        player?.let {
            it.stop()
            it.reset()
            it.release()
            player = null
        }
    }
}
