/*
 * Moves an activity's content out of the window's decor view into a new SwipeBackLayout, which
 * then takes the content's place. onPostCreate must run after the content view is set. Until it
 * runs, findViewById and getSwipeBackLayout both give null.
 */
package org.valdarix.common.swipe;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps an activity's content in a SwipeBackLayout once the activity is created.
 */
public class SwipeBackActivityHelper {
    private final Activity mActivity;
    private SwipeBackLayout mSwipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        mActivity = activity;
    }

    public void onPostCreate() {
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        // The content is detached first because ViewGroup.addView throws when the child still has
        // a parent.
        decor.removeView(content);
        mSwipeBackLayout = new SwipeBackLayout(mActivity);
        mSwipeBackLayout.addView(content);
        decor.addView(mSwipeBackLayout);
    }

    public View findViewById(int id) {
        // Before onPostCreate this returns null instead of searching the activity.
        return mSwipeBackLayout == null ? null : mSwipeBackLayout.findViewById(id);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }
}
