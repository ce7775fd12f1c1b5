/*
 * Wraps the layout_guide2 layout, whose root is a LinearLayout. It exposes no child views, so
 * getRoot is the only way to reach its contents.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltalia.app.R;

public final class LayoutGuide2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutGuide2Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. addView below attaches when asked, so a non-null parent is
        // then required.
        View root = inflater.inflate(R.layout.layout_guide2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuide2Binding bind(@NonNull View rootView) {
        // Needed because a null passes the cast below silently and the binding would then hold a
        // null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        return new LayoutGuide2Binding((LinearLayout) rootView);
    }
}
