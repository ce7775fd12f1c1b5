/*
 * Previews one local video, whose path comes in through the arguments bundle and is read in
 * onCreate before onCreateView needs it. onCreateView binds the views, loads a cover frame with
 * Glide and sets the video path. It then sizes the video and cover from a frame of the file and
 * wires the listeners. Tapping the play image hides it and starts playback, and the cover goes
 * away once the player reports that rendering has started. Every pause, whether from onPause, a
 * false visibility hint or playback completion, pauses the video and shows the play image and
 * cover again.
 */
package org.talvonia.imagepicker

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import org.talvonia.imagepicker.bean.Image
import org.talvonia.imagepicker.view.ResizeVideoView

class VideoFragment : Fragment() {

    companion object {
        /**
         * Only the image's path is passed, under the "filePath" key that onCreate reads back.
         */
        fun newInstance(previewData: Image): Fragment {
            val fragment = VideoFragment()
            val bundle = Bundle()
            bundle.putString("filePath", previewData.path)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * These view fields stay null until initView runs in onCreateView, so the other methods reach
     * them through safe calls.
     */
    private var mVideoView: ResizeVideoView? = null
    private var mFirstFrameImg: ImageView? = null
    private var mPlayImg: ImageView? = null
    private var mFilePath: String? = null
    // 视频是否已开始渲染
    private var mPrepared: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mFilePath = getString("filePath")
        }
    }

    /**
     * initView must run first, because resizeVideo and setListener use the views it binds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_preview_video, container, false)
        initView(view)
        resizeVideo(view)
        setListener()
        return view
    }

    private fun setListener() {
        // After the first rendering start, mPrepared lets a later tap hide the cover at once;
        // before that, the cover stays until the info listener fires.
        mPlayImg?.setOnClickListener {
            mPlayImg?.visibility = View.GONE
            mVideoView?.visibility = View.VISIBLE
            if (mPrepared) {
                mFirstFrameImg?.visibility = View.GONE
            }
            mVideoView?.start()
        }
        // The info listener is attached only after the player is prepared, and it returns true for
        // every info code.
        mVideoView?.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.setOnInfoListener { _, what, _ ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    mPrepared = true // 标记为已准备好,再发出播放的时候就不要显示第一帧了
                    mFirstFrameImg?.visibility = View.GONE
                }
                true
            }
        }
        // Completion reuses pause, so the play image and cover come back for a replay.
        mVideoView?.setOnCompletionListener {
            /* 认为是播放完成,跟暂停一样处理 */
            pause()
        }
    }

    private fun initView(view: View) {
        mVideoView = view.findViewById(R.id.fragment_preview_video)
        mFirstFrameImg = view.findViewById(R.id.fragment_preview_first_frame)
        mPlayImg = view.findViewById(R.id.fragment_preview_play_img)

        getLocalVideoBitmap(mFilePath)
        // 设置全屏的第一帧
        Glide.with(context!!).asBitmap().load(mFilePath).into(mFirstFrameImg!!)

        // The path is set only when one was passed, so a missing path leaves the video view
        // without a source.
        mFilePath?.apply {
            mVideoView?.setVideoPath(mFilePath)
        }
    }

    // 设置视频的宽高
    private fun resizeVideo(view: View) {
        //获取VideoView理论上宽高
        val videoReSizeArr = videoReSize()
        // The video view gets the computed size minus the root view's padding, while the cover
        // gets the full unpadded size.
        mVideoView?.resizeVideoView(videoReSizeArr[0] - (view.paddingLeft + view.paddingRight),
                videoReSizeArr[1] - (view.paddingTop + view.paddingBottom))
        //设置第一帧大小与视频一致
        if (mFirstFrameImg != null) {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.width = videoReSizeArr[0]
            params.height = videoReSizeArr[1]
            params.gravity = Gravity.CENTER
            mFirstFrameImg?.layoutParams = params
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible does nothing, so the user has to tap play again.
        if (!isVisibleToUser) {
            pause()
        }
    }

    override fun onPause() {
        super.onPause()
        pause()
    }

    // 视频重置大小
    private fun videoReSize(): IntArray {
        val videoReSizeArr = IntArray(2)
        for (i in 0..1) {
            videoReSizeArr[i] = 0
        }
        // The frame gives the video's dimensions. For example, a 1080x1920 screen and a 1920x1080
        // video give 1080 by 1080*1080/1920 = 607 after integer division.
        val mediaColumnData = getLocalVideoBitmap(mFilePath)
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        // A null frame, from a bad or missing path, fills the whole screen.
        if (mediaColumnData == null) {
            videoReSizeArr[0] = screenWidth
            videoReSizeArr[1] = screenHeight
            return videoReSizeArr
        }
        val videoWidth = mediaColumnData.width
        val videoHeight = mediaColumnData.height
        // Only a taller-than-wide frame fills the screen. A square frame takes the else branch, so
        // 1080x1080 on that screen stays 1080 by 1080.
        if (videoHeight > videoWidth) {
            videoReSizeArr[0] = screenWidth
            videoReSizeArr[1] = screenHeight
        } else {
            videoReSizeArr[0] = screenWidth
            videoReSizeArr[1] = screenWidth * videoHeight / videoWidth
        }
        return videoReSizeArr
    }

    private fun pause() {
        mVideoView?.pause()
        resetStatus()
    }

    /* 恢复原始显示状态 */
    private fun resetStatus() {
        mPlayImg?.visibility = View.VISIBLE
        mFirstFrameImg?.visibility = View.VISIBLE
    }

    /**
     * The result is null when setDataSource throws IllegalArgumentException; the retriever is
     * released in every case, including when a frame was read.
     */
    private fun getLocalVideoBitmap(localPath: String?): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(localPath)
            bitmap = retriever.frameAtTime
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return bitmap
    }
}
