/*
 * Wraps the layout_guide1 layout, which has no child views with ids to bind, so the binding holds
 * only its ConstraintLayout root.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltalia.app.R;

public final class LayoutGuide1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutGuide1Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuide1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuide1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation. attachToParent true adds the root with addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_guide1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuide1Binding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would be stored in the
        // binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new LayoutGuide1Binding((ConstraintLayout) rootView);
    }
}
