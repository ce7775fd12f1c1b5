/*
 * Binds the item_common layout, holding its root and seven children in final fields: an ImageView,
 * a RoundedImageView, a StarView and four TextViews. inflate turns the layout into a view tree and
 * hands the root to bind; bind can also be called on a tree inflated elsewhere. bind checks the
 * children one at a time and constructs the binding only after every lookup succeeds, so each
 * field of a returned instance refers to a view that was found.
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
import com.taltalia.app.view.StarView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns clItem from the root view rather than finding it by id, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final StarView sv;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIdentityId;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private, so the only way to create an instance is through bind, which has
   * already null-checked every argument. The constructor itself stores the references without
   * checks.
   */
  private ItemCommonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull ImageView ivCollect, @NonNull RoundedImageView ivPic, @NonNull StarView sv,
      @NonNull TextView tvAlias, @NonNull TextView tvDate, @NonNull TextView tvIdentityId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCollect = ivCollect;
    this.ivPic = ivPic;
    this.sv = sv;
    this.tvAlias = tvAlias;
    this.tvDate = tvDate;
    this.tvIdentityId = tvIdentityId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree that is not added to any parent, so the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and this
      // happens before any child is looked up.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.sv;
      StarView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvAlias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvIdentityId;
      TextView tvIdentityId = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCommonBinding((ConstraintLayout) rootView, clItem, ivCollect, ivPic, sv,
          tvAlias, tvDate, tvIdentityId, tvName);
    }
    // Lookups stop at the first failure. If tvAlias and tvDate are both absent, the message names
    // only tvAlias, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
