/*
 * Binds one item_demo_package_home layout whose root is an LCardView, keeping final references to
 * that root and six views looked up inside it: a ConstraintLayout, two image views and three
 * TextViews. The inflate overloads inflate the layout and hand the root to bind, which also serves
 * callers that already hold an inflated view. bind resolves the children in a fixed order and
 * throws naming the first ID it cannot find, so no instance is built with a view missing.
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

import www.linwg.org.lib.LCardView;

public final class ItemDemoPackageHomeBinding implements ViewBinding {
  /**
   * The root is an LCardView rather than the ConstraintLayout stored in clItem, so getRoot() and
   * clItem are two different views.
   */
  @NonNull
  private final LCardView rootView;

  /**
   * Unlike bindings whose root is the ConstraintLayout, this one is found as a child by its own ID
   * and can therefore be missing.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivHotTag;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final TextView tvDemoPackageName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPrice;

  private ItemDemoPackageHomeBinding(@NonNull LCardView rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivHotTag,
      @NonNull RoundedImageView ivPic, @NonNull TextView tvDemoPackageName,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivHotTag = ivHotTag;
    this.ivPic = ivPic;
    this.tvDemoPackageName = tvDemoPackageName;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemoPackageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemoPackageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attach stays false; when attachToParent is true, parent
    // must be non-null since addView is called on it next.
    View root = inflater.inflate(R.layout.item_demo_package_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemoPackageHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // A break leaves id on the lookup that came back null; e.g. with clItem and ivHotTag present
    // but ivPic absent, id is R.id.ivPic and the views after it are never searched.
    missingId: {
      // Searched among the root's descendants like every other child here; the root itself is not
      // cast until the instance is built.
      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.ivHotTag;
      ImageView ivHotTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTag == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvDemoPackageName;
      TextView tvDemoPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoPackageName == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // A root that is not an LCardView throws ClassCastException here, only after all six
      // children were found.
      return new ItemDemoPackageHomeBinding((LCardView) rootView, clItem, ivHotTag, ivPic,
          tvDemoPackageName, tvOrderNum, tvPrice);
    }
    // Names the missing view by resource name instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
