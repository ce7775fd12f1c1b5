/*
 * Binds one item_design_case layout, keeping its ConstraintLayout root and two views found inside
 * it as final fields. The inflate overloads inflate the layout and pass its root to bind, which
 * callers may also use directly on an inflated view. bind casts the root, then looks up ivPic and
 * tvTitle in that order, throwing with the missing view's name if either is absent.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDesignCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root instead of searching, so it is
   * present whenever the cast succeeds.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  private ItemDesignCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull RoundedImageView ivPic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflate time; adding to it happens below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_design_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignCaseBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id holds the ID being searched when a break happens; if ivPic exists but tvTitle does not,
    // the exception names tvTitle.
    missingId: {
      // A root of another type throws ClassCastException here, before either child is searched.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivPic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and clItem get the same object, cast twice from the one root view.
      return new ItemDesignCaseBinding((ConstraintLayout) rootView, clItem, ivPic, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
