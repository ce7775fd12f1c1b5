// Stand-in for the unavailable GuideView library (com.binioter.guideview), written from this
// app's calls: one piece of a guide overlay. Nothing in the app shows a guide, so only this
// interface is provided.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    /** The overlay view. */
    View getView(LayoutInflater inflater);

    /** Which side of the target the view is placed on. */
    int getAnchor();

    /** How the view is aligned along that side. */
    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
