/*
 * Holds typed references to the views of the layout_delivery_work_other layout, so callers avoid
 * repeated lookups. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order. It either builds the binding or throws, naming the first id it could not find. The root
 * ConstraintLayout also fills the clItem field. The private constructor means every instance comes
 * from bind with all ten references set.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 交付作品
 */
public final class LayoutDeliveryWorkOtherBinding implements ViewBinding {
    /**
     * 根视图
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind casts the root itself into this field, so clItem and getRoot() are
     * the same object.
     */
    @NonNull
    public final ConstraintLayout clItem;

    /**
     * 图片1
     */
    @NonNull
    public final RoundedImageView ivTop1;

    /**
     * 图片2
     */
    @NonNull
    public final RoundedImageView ivTop2;

    /**
     * 图片3
     */
    @NonNull
    public final RoundedImageView ivTop3;

    /**
     * Found under R.id.ivTopTag1 in bind. Like every public view field here, it is non-null once
     * the binding exists, because bind throws before construction if any id is absent.
     */
    @NonNull
    public final ImageView ivTopTag1;

    @NonNull
    public final ImageView ivTopTag2;

    @NonNull
    public final ImageView ivTopTag3;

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
     * Private, so bind is the only way in, and bind calls it only after all eight child lookups
     * succeed.
     */
    private LayoutDeliveryWorkOtherBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItem, @NonNull RoundedImageView ivTop1,
            @NonNull RoundedImageView ivTop2, @NonNull RoundedImageView ivTop3,
            @NonNull ImageView ivTopTag1, @NonNull ImageView ivTopTag2,
            @NonNull ImageView ivTopTag3, @NonNull TextView title, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.ivTop1 = ivTop1;
        this.ivTop2 = ivTop2;
        this.ivTop3 = ivTop3;
        this.ivTopTag1 = ivTopTag1;
        this.ivTopTag2 = ivTopTag2;
        this.ivTopTag3 = ivTopTag3;
        this.title = title;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDeliveryWorkOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDeliveryWorkOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, even when asked. A given parent only supplies layout params
        // for the root, and attaching is done by addView below, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_delivery_work_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDeliveryWorkOtherBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Each lookup sets id first, and any miss breaks out of this block, so the code after it
        // sees the id that failed. Lookups run in field order and stop at the first miss.
        missingId: {
            // A root that is not a ConstraintLayout fails this cast with ClassCastException before
            // any lookup runs.
            ConstraintLayout clItem = (ConstraintLayout) rootView;

            id = R.id.ivTop1;
            RoundedImageView ivTop1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTop1 == null) {
                break missingId;
            }

            id = R.id.ivTop2;
            RoundedImageView ivTop2 = ViewBindings.findChildViewById(rootView, id);
            if (ivTop2 == null) {
                break missingId;
            }

            id = R.id.ivTop3;
            RoundedImageView ivTop3 = ViewBindings.findChildViewById(rootView, id);
            if (ivTop3 == null) {
                break missingId;
            }

            id = R.id.ivTopTag1;
            ImageView ivTopTag1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTopTag1 == null) {
                break missingId;
            }

            id = R.id.ivTopTag2;
            ImageView ivTopTag2 = ViewBindings.findChildViewById(rootView, id);
            if (ivTopTag2 == null) {
                break missingId;
            }

            id = R.id.ivTopTag3;
            ImageView ivTopTag3 = ViewBindings.findChildViewById(rootView, id);
            if (ivTopTag3 == null) {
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

            return new LayoutDeliveryWorkOtherBinding((ConstraintLayout) rootView, clItem, ivTop1,
                    ivTop2, ivTop3, ivTopTag1, ivTopTag2, ivTopTag3, title, tvMore);
        }
        // getResourceName gives the package:id/name form, so a missing tvMore yields a message
        // ending in id/tvMore rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
