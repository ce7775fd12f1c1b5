/*
 * Binds the layout_list_title_header layout: a title TextView and a more TextView under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which resolves both views
 * by id and throws naming the first one not found.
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
 * 列表标题带更多
 */
public final class LayoutListTitleHeaderBinding implements ViewBinding {
    /**
     * 根视图
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 标题
     */
    @NonNull
    public final TextView title;

    /**
     * 更多
     */
    @NonNull
    public final TextView tvMore;

    /**
     * Private. bind calls it only after both lookups succeed, so neither TextView field is ever
     * null.
     */
    private LayoutListTitleHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView title, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.title = title;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root stays detached without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout params here. Attaching happens below via addView
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_list_title_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListTitleHeaderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // title is checked before tvMore, so if both are absent the error names title.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            return new LayoutListTitleHeaderBinding((ConstraintLayout) rootView, title, tvMore);
        }
        // Gives the resource name in package:id/entry form, for example one ending in id/tvMore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
