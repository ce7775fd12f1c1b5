/*
 * Binds the layout_demo_package layout: a RecyclerView, a title and a more TextView under a
 * ConstraintLayout root. inflate creates the view tree and hands it to bind, which resolves the
 * three children by id. bind throws, naming the first missing one, and otherwise returns an object
 * holding the references it found.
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

public final class LayoutDemoPackageBinding implements ViewBinding {
    /**
     * 根视图
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Demo列表
     */
    @NonNull
    public final RecyclerView rvDemoPackage;

    /**
     * 标题
     */
    @NonNull
    public final TextView title;

    /**
     * Resolved from R.id.tvMore, and non-null in any constructed binding because bind checks it
     * before calling the constructor.
     */
    @NonNull
    public final TextView tvMore;

    private LayoutDemoPackageBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvDemoPackage, @NonNull TextView title,
            @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.rvDemoPackage = rvDemoPackage;
        this.title = title;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDemoPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDemoPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent goes to the inflater as false and is handled by addView below, so a
        // parent is needed only when attaching or for layout params.
        View root = inflater.inflate(R.layout.layout_demo_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDemoPackageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Lookups run rvDemoPackage, title, tvMore. If both title and tvMore are missing, only
        // title is reported, since the block exits at the first null.
        missingId: {
            id = R.id.rvDemoPackage;
            RecyclerView rvDemoPackage = ViewBindings.findChildViewById(rootView, id);
            if (rvDemoPackage == null) {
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

            // The root cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new LayoutDemoPackageBinding((ConstraintLayout) rootView, rvDemoPackage, title,
                    tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
