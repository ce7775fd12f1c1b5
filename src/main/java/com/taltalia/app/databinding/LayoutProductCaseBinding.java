/*
 * Binds the layout_product_case layout: a RecyclerView, a title and a more TextView under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which resolves the three children
 * by id and throws naming the first one missing. It has the same shape as the demo package
 * binding, but the list sits under R.id.rvCases.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;

public final class LayoutProductCaseBinding implements ViewBinding {
    /**
     * Root of the inflated or bound tree, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.rvCases; bind ensures it is non-null before construction.
     */
    @NonNull
    public final RecyclerView rvCases;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvMore;

    private LayoutProductCaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvCases, @NonNull TextView title, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.rvCases = rvCases;
        this.title = title;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductCaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is detached with no parent-made layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductCaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_product_case, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductCaseBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Order is rvCases, title, tvMore, and the first null exits the block with id naming it.
        missingId: {
            id = R.id.rvCases;
            RecyclerView rvCases = ViewBindings.findChildViewById(rootView, id);
            if (rvCases == null) {
                break missingId;
            }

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

            return new LayoutProductCaseBinding((ConstraintLayout) rootView, rvCases, title,
                    tvMore);
        }
        // Builds a message such as one ending in id/rvCases when the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
