package org.talvonia.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that measures to the size set through {@link #resizeVideoView(int, int)} instead of
 * the video's own size; until then it measures as a plain VideoView.
 */
public class ResizeVideoView extends VideoView {
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;

    public ResizeVideoView(Context context) {
        super(context);
    }

    public ResizeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both sizes are in pixels; a zero or negative one brings back the default measuring.
     */
    public void resizeVideoView(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        // Makes the new size take effect now, not on the next unrelated layout pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            // The parent's measure specs are ignored here, so the view can be larger than the
            // space it is given.
            setMeasuredDimension(mVideoWidth, mVideoHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
