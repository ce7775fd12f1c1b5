/*
 * Wraps the item_test_user layout: a root ConstraintLayout, also exposed as clItem, and two text
 * views, tvType and tvUser. inflate builds the tree and delegates to bind. bind returns the
 * binding only when both text views are found, and otherwise throws a NullPointerException naming
 * the first missing id.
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

public final class ItemTestUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUser;

  /**
   * Private; instances come only from bind, after both lookups have succeeded.
   */
  private ItemTestUserBinding(ConstraintLayout rootView, ConstraintLayout clItem, TextView tvType,
      TextView tvUser) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvType = tvType;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual; attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_test_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clItem is the root itself; the cast throws ClassCastException for any other root type.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // id tracks the current lookup, so if tvType is missing the message names tvType and tvUser
      // is never searched.
      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new ItemTestUserBinding((ConstraintLayout) rootView, clItem, tvType, tvUser);
    }
    // Only a break reaches this line; the failing id is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
