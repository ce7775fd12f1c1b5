/*
 * Binds the item_identity_choose layout. inflate creates the tree, and bind takes its
 * ConstraintLayout root as both the private root and the public clItem, then requires one
 * TextView, tvIdentity, beneath it. A layout without tvIdentity yields a NullPointerException
 * naming that id instead of a binding.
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

public final class ItemIdentityChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvIdentity;

  private ItemIdentityChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvIdentity) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvIdentity = tvIdentity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item root itself; attaching to parent is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.item_identity_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentityChooseBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // clItem aliases the root, so changes made through clItem and through getRoot act on the
      // same view.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.tvIdentity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      return new ItemIdentityChooseBinding((ConstraintLayout) rootView, clItem, tvIdentity);
    }
    // getResourceName expands the id to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
