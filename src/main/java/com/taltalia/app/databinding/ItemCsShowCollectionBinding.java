/*
 * Binds the item_cs_show_collection layout, giving typed access to its root, a RoundedImageView
 * and three TextViews. inflate builds the views and delegates to bind. bind checks ivPic,
 * tvCsShowName, tvDate and tvItemName in that order and throws on the first missing one, so a
 * returned binding holds only views that were found.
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

public final class ItemCsShowCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final TextView tvCsShowName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItemName;

  /**
   * The constructor is reached only from bind, after every lookup has succeeded. It stores the
   * references and does no checks of its own.
   */
  private ItemCsShowCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull RoundedImageView ivPic,
      @NonNull TextView tvCsShowName, @NonNull TextView tvDate, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivPic = ivPic;
    this.tvCsShowName = tvCsShowName;
    this.tvDate = tvDate;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsShowCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The result is detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCsShowCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cs_show_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsShowCollectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // clItem is the root itself, not a child found by id. The cast throws ClassCastException for
      // any other root type.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivPic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvCsShowName;
      TextView tvCsShowName = ViewBindings.findChildViewById(rootView, id);
      if (tvCsShowName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemCsShowCollectionBinding((ConstraintLayout) rootView, clItem, ivPic,
          tvCsShowName, tvDate, tvItemName);
    }
    // Resolves the failing id to its resource name. For example, if ivPic and tvCsShowName are
    // found but tvDate is missing, the message names tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
