/*
 * Plays one video whose URL and poster image come in as intent extras, using the
 * StandardGSYVideoPlayer from the layout binding. onCreate sets decoder options on the shared
 * GSYVideoManager, builds a poster thumbnail with Glide, configures the player and starts playback
 * at once. The lifecycle callbacks pause, resume and release the player's current instance, and
 * hardware decoding is switched on in onStart and off in onDestroy. The isPlay and isPause flags
 * track player and activity state, so a configuration change reaches the player only while a video
 * is playing in the foreground.
 */
package com.taltalia.app.ui.video

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityVideoBinding
import com.taltalia.app.vm.MineVM
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import java.util.ArrayList

class VideoActivity : BaseMVVMActivity<ActivityVideoBinding, MineVM>() {

    override val layoutResId = R.layout.activity_video

    /**
     * The view model is built lazily from this activity's ViewModelProvider, so it is scoped to
     * the activity, and the activity becomes its lifecycle owner on first access.
     */
    override val viewModel: MineVM by lazy {
        ViewModelProvider(this)[MineVM::class.java].also { vm ->
            vm.setLifecycleOwner(this)
        }
    }

    private lateinit var detailPlayer: StandardGSYVideoPlayer

    /**
     * Set by the state UI listener. Together with isPause, it decides whether
     * onConfigurationChanged forwards rotation to the player.
     */
    private var isPlay: Boolean = false

    /**
     * True from onPause until the next onResume.
     */
    private var isPause: Boolean = false

    private var url: String? = ""
    private var orientationUtils: OrientationUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //关键代码，用于设置当前播放的视频支持使用 MediaCodec 硬解码
        val option = VideoOptionModel(4, "framedrop", 24)
        val option2 = VideoOptionModel(4, "mediacodec-all-videos", 1)
        val list = ArrayList<VideoOptionModel>()
        list.add(option)
        list.add(option2)
        // The option list is assigned on the manager singleton before setUp and startPlayLogic
        // run, so this playback uses it.
        GSYVideoManager.instance().optionModelList = list

        url = intent.getStringExtra("url")
        val poster = intent.getStringExtra("poster")
        // The cast assumes the layout's videoPlayer view is a StandardGSYVideoPlayer; if it is
        // not, onCreate throws ClassCastException.
        detailPlayer = dataBinding.videoPlayer as StandardGSYVideoPlayer
        // The orientation helper is bound to this player and enabled, so the fullscreen button can
        // rotate the screen and a back press can restore portrait.
        orientationUtils = OrientationUtils(this, detailPlayer).apply {
            this.setEnable(true)
        }
        val item = getMContext().let { context ->
            ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The poster loads asynchronously into the thumbnail view, and the placeholder
                // drawable shows until it arrives.
                Glide.with(getMContext() as FragmentActivity)
                    .load(poster)
                    .placeholder(R.drawable.icon_placeholder1)
                    .into(this)
            }
        }
        detailPlayer.apply {
            //设置缩略图
            thumbImageView = item
            thumbImageView.visibility = View.VISIBLE
            //增加title
            setUp(url, true, "石切切")
            //是否可以通过滑动调整进度、音量和亮度
            setIsTouchWiget(false)
            //是否自动旋转
            setRotateViewAuto(false)
            //全屏时是否锁定横屏
            setLockLand(false)
            //全屏时是否根据视频尺寸自动选择横竖屏
            setAutoFullWithSize(false)
            //是否显示全屏动画
            setShowFullAnimation(false)
            //全屏时是否显示锁定按钮
            setNeedLockFull(false)
            //是否显示非WiFi网络提示
            setNeedShowWifiTip(false)

            setStartAfterPrepared(true)

            backButton.avoidDoubleClick {
                finish()
            }

            //全屏切换点击
            fullscreenButton.avoidDoubleClick {
                //旋转
                orientationUtils?.resolveByClick()
                startWindowFullscreen(this@VideoActivity, false, false)
            }

            // isPlay is true only while the reported state equals 2. Every other state clears it.
            setGSYStateUiListener { state ->
                isPlay = state == 2
            }
        }
        // Playback starts right away in onCreate instead of waiting for a tap on the thumbnail.
        detailPlayer.startPlayLogic()
    }

    override fun onBackPressed() {
        // Portrait is restored first, so leaving fullscreen also undoes a rotation started from
        // the fullscreen button.
        orientationUtils?.backToProtVideo()

        // While the player is in window fullscreen, back only exits fullscreen and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        //开启硬解码
        GSYVideoType.enableMediaCodec()
    }

    override fun onPause() {
        // currentPlayer is used so that the player actually showing, such as a fullscreen copy, is
        // the one paused.
        detailPlayer.currentPlayer.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        detailPlayer.currentPlayer.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player, then removes the orientation listener so it no longer acts on this
        // activity.
        detailPlayer.currentPlayer.release()
        orientationUtils?.releaseListener()
        //关闭硬解码
        GSYVideoType.disableMediaCodec()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d("xxtt", "onConfigurationChanged()")
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, false, false)
        }
    }
}
