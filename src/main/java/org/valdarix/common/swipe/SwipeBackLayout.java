package org.valdarix.common.swipe;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * The layout around a swipe-back activity's content; finishing scrolls the content off to the
 * right, then finishes the activity.
 */
public class SwipeBackLayout extends FrameLayout {
    private boolean mEnable = true;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public boolean isEnableGesture() {
        return mEnable;
    }

    public void scrollToFinishActivity() {
        // A shift by the full width takes the content off screen. finish waits for the end action,
        // and the context must be the activity.
        animate().translationX(getWidth()).withEndAction(() -> ((Activity) getContext()).finish()).start();
    }
}
