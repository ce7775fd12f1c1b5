/*
 * Wraps the layout_guide_benefits layout, which has no bound children. The only reference kept is
 * the ConstraintLayout root created by inflate or passed to bind.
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

public final class LayoutGuideBenefitsBinding implements ViewBinding {
    /**
     * 根视图
     */
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutGuideBenefitsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuideBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuideBenefitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied through addView rather than the inflater, so parent must be
        // non-null when it is true.
        View root = inflater.inflate(R.layout.layout_guide_benefits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuideBenefitsBinding bind(@NonNull View rootView) {
        // Guards the one input, since casting null would not fail and the binding would wrap null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutGuideBenefitsBinding((ConstraintLayout) rootView);
    }
}
