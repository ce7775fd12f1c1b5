/*
 * Binds the layout_empty layout: an image, a message text and an action text under a
 * ConstraintLayout root. The inflate overloads create the tree and defer to bind, which checks the
 * three children by id. It then returns a binding holding them, or throws with the name of the
 * first one absent.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;

public final class LayoutEmptyBinding implements ViewBinding {
    /**
     * 根视图
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 图片
     */
    @NonNull
    public final ImageView ivEmpty;

    /**
     * Found under R.id.tvAction. bind guarantees it is non-null, so callers need no null checks
     * before using it.
     */
    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvEmpty;

    private LayoutEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
            @NonNull TextView tvAction, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvAction = tvAction;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and receives no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // The order ivEmpty, tvAction, tvEmpty decides which id the error names when several are
        // missing.
        missingId: {
            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tvAction;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new LayoutEmptyBinding((ConstraintLayout) rootView, ivEmpty, tvAction, tvEmpty);
        }
        // Turns the failing id into its full resource name, such as one ending in id/tvEmpty, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
