/*
 * Wraps the layout_delivery_work layout: a root ConstraintLayout, also exposed as clItem, seven
 * rounded image views, three plain image views and two text views. Both inflate overloads build
 * the tree and delegate to bind. bind looks up all twelve children in a fixed order, ivTop1 to
 * ivTop7, then ivTopTag1 to ivTopTag3, then title and tvMore. It returns the binding only when
 * every lookup succeeds. On the first miss it throws a NullPointerException naming that id, so a
 * layout edit that drops or renames any of these ids fails on the first bind rather than later
 * when the field is used.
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

public final class LayoutDeliveryWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; both come from a single cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final RoundedImageView ivTop1;

  @NonNull
  public final RoundedImageView ivTop2;

  @NonNull
  public final RoundedImageView ivTop3;

  @NonNull
  public final RoundedImageView ivTop4;

  @NonNull
  public final RoundedImageView ivTop5;

  @NonNull
  public final RoundedImageView ivTop6;

  @NonNull
  public final RoundedImageView ivTop7;

  @NonNull
  public final ImageView ivTopTag1;

  @NonNull
  public final ImageView ivTopTag2;

  @NonNull
  public final ImageView ivTopTag3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMore;

  /**
   * Private, fourteen arguments in the order bind supplies them; since all the child views are
   * views of only two or three types, swapping two of the same type here would compile but wire
   * the wrong views.
   */
  private LayoutDeliveryWorkBinding(ConstraintLayout rootView, ConstraintLayout clItem,
      RoundedImageView ivTop1, RoundedImageView ivTop2, RoundedImageView ivTop3,
      RoundedImageView ivTop4, RoundedImageView ivTop5, RoundedImageView ivTop6,
      RoundedImageView ivTop7, ImageView ivTopTag1, ImageView ivTopTag2, ImageView ivTopTag3,
      TextView title, TextView tvMore) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivTop1 = ivTop1;
    this.ivTop2 = ivTop2;
    this.ivTop3 = ivTop3;
    this.ivTop4 = ivTop4;
    this.ivTop5 = ivTop5;
    this.ivTop6 = ivTop6;
    this.ivTop7 = ivTop7;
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
  public static LayoutDeliveryWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent can still provide LayoutParams, then attaches by hand;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_delivery_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clItem is the root itself, cast rather than looked up; a root that is not a
      // ConstraintLayout throws ClassCastException before any child is searched.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves the id that failed. For example, if ivTop3
      // is absent, id holds R.id.ivTop3 and the lookups for ivTop4 through tvMore never run.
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

      id = R.id.ivTop4;
      RoundedImageView ivTop4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop4 == null) {
        break missingId;
      }

      id = R.id.ivTop5;
      RoundedImageView ivTop5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop5 == null) {
        break missingId;
      }

      id = R.id.ivTop6;
      RoundedImageView ivTop6 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop6 == null) {
        break missingId;
      }

      id = R.id.ivTop7;
      RoundedImageView ivTop7 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop7 == null) {
        break missingId;
      }

      // These three are typed as plain ImageView, unlike the seven RoundedImageView fields above,
      // so the declared view types in the layout must match.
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

      // Only reached when all twelve lookups returned non-null.
      return new LayoutDeliveryWorkBinding((ConstraintLayout) rootView, clItem, ivTop1, ivTop2,
          ivTop3, ivTop4, ivTop5, ivTop6, ivTop7, ivTopTag1, ivTopTag2, ivTopTag3, title, tvMore);
    }
    // Reached only through a break; getResourceName renders the failing id as package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
