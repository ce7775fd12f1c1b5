/*
 * Adds hold-to-fast-forward to the standard player: a long press switches playback to double speed
 * and shows the fast-forward label, and the next touch release restores normal speed and hides it.
 * It also sets the bottom bar's padding by orientation. Its own layout must contain the
 * tvFastForward and layout_bottom views.
 */
package com.taltalia.app.view.video

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.taltalia.app.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.valdarix.common.ext.dp

class SqqVideoPlayer : StandardGSYVideoPlayer {
    /**
     * Set only by a long press, so releasing after a plain tap leaves the playback speed and label
     * untouched.
     */
    private var isSpeedPlay = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)

    override fun touchLongPress(e: MotionEvent) {
        super.touchLongPress(e)
        Log.d("xxtt", "播放器长按")
        isSpeedPlay = true
        setSpeedPlaying(2f, true)
        findViewById<TextView>(R.id.tvFastForward).visibility = View.VISIBLE
    }

    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
        if (isSpeedPlay) {
            Log.d("xxtt", "播放器结束长按")
            isSpeedPlay = false
            setSpeedPlaying(1f, true)
            findViewById<TextView>(R.id.tvFastForward).visibility = View.INVISIBLE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait gets 30 dp of bottom padding, and any other orientation gets none.
            findViewById<View>(R.id.layout_bottom).setPadding(0, 0, 0, 30.dp.toInt())
        } else {
            findViewById<View>(R.id.layout_bottom).setPadding(0, 0, 0, 0)
        }
    }

    override fun getLayoutId() = R.layout.video_layout
}
