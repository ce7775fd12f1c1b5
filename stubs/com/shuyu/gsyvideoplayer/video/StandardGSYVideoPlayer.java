// Stand-in for the unavailable GSYVideoPlayer library (com.shuyu.gsyvideoplayer), written from
// this app's calls. There is no media engine here: nothing is decoded or rendered.
// A FrameLayout holding only the subclass's own layout (getLayoutId), if it can be inflated; as in
// the library, the layout's back and fullscreen views are the buttons, the thumb view holds the
// poster and the title view shows the title.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltalia.app.R;

import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Nothing is played: startPlayLogic, onVideoPause, onVideoResume and release do nothing, so
 * getCurrentState stays CURRENT_STATE_NORMAL and the setGSYStateUiListener listener is never
 * called, unlike the library, where each state change is passed to that listener.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private ImageView backButton;
    private ImageView fullscreenButton;
    private View thumbImageView;
    private GSYStateUiListener stateUiListener;
    private int currentState = CURRENT_STATE_NORMAL;
    private String url;
    private String title;
    private float speed = 1f;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            try {
                View.inflate(context, layoutId, this);
            } catch (RuntimeException ignored) {
                // The layout or one of its views is not available: stay empty.
            }
        }
        backButton = findViewById(R.id.back);
        fullscreenButton = findViewById(R.id.fullscreen);
        if (backButton == null) backButton = new ImageView(context);
        if (fullscreenButton == null) fullscreenButton = new ImageView(context);
    }

    /** The layout the player shows; 0 for none. */
    public int getLayoutId() {
        // Returns 0, so a plain StandardGSYVideoPlayer inflates nothing, whereas the library's
        // version returns its standard layout.
        return 0;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        TextView titleView = findViewById(R.id.title);
        if (titleView != null) titleView.setText(title);
        return true;
    }

    public void startPlayLogic() {
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public void setThumbImageView(View view) {
        thumbImageView = view;
        ViewGroup thumb = findViewById(R.id.thumb);
        if (thumb != null) {
            thumb.removeAllViews();
            thumb.addView(view);
        }
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setLockLand(boolean lockLand) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setNeedLockFull(boolean needLockFull) {
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
    }

    public void setSpeedPlaying(float speed, boolean soundTouch) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        stateUiListener = listener;
    }

    public int getCurrentState() {
        return currentState;
    }

    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar,
            boolean statusBar) {
        // Returns this view, not a new player in a full-screen window as the library does.
        return this;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void onVideoPause() {
    }

    public void onVideoResume(boolean seek) {
    }

    public void release() {
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig,
            OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatusBar) {
    }

    protected void touchLongPress(MotionEvent e) {
    }

    protected void touchSurfaceUp() {
    }
}
