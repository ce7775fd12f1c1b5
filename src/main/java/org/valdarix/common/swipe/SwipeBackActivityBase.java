package org.valdarix.common.swipe;

/**
 * What an activity that can be swiped away offers.
 */
public interface SwipeBackActivityBase {

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    /**
     * Slides the content off screen, then finishes the activity.
     */
    void scrollToFinishActivity();
}
