/*
 * Binds the layout_filter_header layout, which holds three ConstraintLayout containers and three
 * TextViews. inflate builds the tree and calls bind, which looks up the six children in
 * declaration order. bind passes them with the root to the private constructor, or throws a
 * NullPointerException naming the first id not found. Instances are immutable holders: every field
 * is final and set once.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;

/**
 * 筛选条件
 */
public final class LayoutFilterHeaderBinding implements ViewBinding {
    /**
     * 根视图
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 颜色筛选按钮
     */
    @NonNull
    public final ConstraintLayout clColor;

    /**
     * Located by R.id.clGrain in bind, and never null in a constructed binding.
     */
    @NonNull
    public final ConstraintLayout clGrain;

    /**
     * 类型筛选按钮
     */
    @NonNull
    public final ConstraintLayout clType;

    /**
     * Located by R.id.tvColorFilter; bind stops before construction if it is missing.
     */
    @NonNull
    public final TextView tvColorFilter;

    /**
     * 线条选择
     */
    @NonNull
    public final TextView tvLinesFilter;

    /**
     * 类型选择
     */
    @NonNull
    public final TextView tvTypeFilter;

    /**
     * Reached only from bind, after all six lookups have returned non-null views.
     */
    private LayoutFilterHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clColor, @NonNull ConstraintLayout clGrain,
            @NonNull ConstraintLayout clType, @NonNull TextView tvColorFilter,
            @NonNull TextView tvLinesFilter, @NonNull TextView tvTypeFilter) {
        this.rootView = rootView;
        this.clColor = clColor;
        this.clGrain = clGrain;
        this.clType = clType;
        this.tvColorFilter = tvColorFilter;
        this.tvLinesFilter = tvLinesFilter;
        this.tvTypeFilter = tvTypeFilter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. When attachToParent is true, addView attaches
        // afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_filter_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterHeaderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Every miss jumps past the return to the code after this block, with id still holding the
        // failed lookup. Six views means six checks before the constructor can run.
        missingId: {
            id = R.id.clColor;
            ConstraintLayout clColor = ViewBindings.findChildViewById(rootView, id);
            if (clColor == null) {
                break missingId;
            }

            id = R.id.clGrain;
            ConstraintLayout clGrain = ViewBindings.findChildViewById(rootView, id);
            if (clGrain == null) {
                break missingId;
            }

            id = R.id.clType;
            ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
            if (clType == null) {
                break missingId;
            }

            id = R.id.tvColorFilter;
            TextView tvColorFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvColorFilter == null) {
                break missingId;
            }

            id = R.id.tvLinesFilter;
            TextView tvLinesFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvLinesFilter == null) {
                break missingId;
            }

            id = R.id.tvTypeFilter;
            TextView tvTypeFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeFilter == null) {
                break missingId;
            }

            return new LayoutFilterHeaderBinding((ConstraintLayout) rootView, clColor, clGrain,
                    clType, tvColorFilter, tvLinesFilter, tvTypeFilter);
        }
        // The message carries the resource name instead of the numeric id, for example ending in
        // id/clType if that container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
