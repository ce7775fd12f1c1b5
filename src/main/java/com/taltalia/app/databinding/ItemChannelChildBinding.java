/*
 * Gives typed access to the views of the item_channel_child layout: a RoundedImageView and two
 * TextViews, each held in a final field. inflate builds the tree from the layout and passes its
 * root to bind. bind can also be called on a view inflated elsewhere. bind resolves every child
 * before the private constructor runs, so a returned binding has no null field.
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

public final class ItemChannelChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvName;

  private ItemChannelChildBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView iv,
      @NonNull TextView tvID, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvID = tvID;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so its layout params apply to the root while the
    // flag below controls whether the root is added. If attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_channel_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelChildBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChannelChildBinding((ConstraintLayout) rootView, iv, tvID, tvName);
    }
    // id keeps the value from the last assignment before the break. So if iv and tvID are present
    // but tvName is absent, the message carries the tvName resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
