/*
 * Binds fragment_notification_enable_tip by finding two id-bearing views under its LinearLayout
 * root. The inflate overloads inflate the layout and then call bind. bind searches btnGoSet and
 * then ivClose, and only if both are found does it construct the final, immutable binding.
 * Otherwise bind throws, naming the first id it could not find.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;

/**
 * Typed view references for fragment_notification_enable_tip.
 */
public final class FragmentNotificationEnableTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoSet;

  @NonNull
  public final ImageView ivClose;

  /**
   * Reached only from bind, so both view fields are non-null once constructed.
   */
  private FragmentNotificationEnableTipBinding(LinearLayout rootView, TextView btnGoSet, ImageView ivClose) {
    this.rootView = rootView;
    this.btnGoSet = btnGoSet;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationEnableTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationEnableTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and handled below, so the optional parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_notification_enable_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationEnableTipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup, with id still set to that id. If
    // btnGoSet is found but ivClose is not, id ends as R.id.ivClose.
    missingId: {
      id = R.id.btnGoSet;
      TextView btnGoSet = ViewBindings.findChildViewById(rootView, id);
      if (btnGoSet == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type fails here with
      // ClassCastException.
      return new FragmentNotificationEnableTipBinding((LinearLayout) rootView, btnGoSet, ivClose);
    }
    // Builds the exception message from the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
