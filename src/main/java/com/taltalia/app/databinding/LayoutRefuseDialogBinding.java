/*
 * Inflates or wraps the layout_refuse_dialog view tree and keeps typed references to its
 * ConstraintLayout root, one EditText and three TextViews. Both inflate overloads end in bind,
 * which searches the tree for each child id in a fixed order and throws on the first one it cannot
 * find, so a caller either gets a binding with every field set or an exception.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;

public final class LayoutRefuseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvInputStatistics;

  @NonNull
  public final TextView tvTitle;

  private LayoutRefuseDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvCommit, @NonNull TextView tvInputStatistics, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCommit = tvCommit;
    this.tvInputStatistics = tvInputStatistics;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefuseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefuseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the inflated view, and bind needs the inflated root; parent is still passed so
    // the root gets layout params built from it.
    View root = inflater.inflate(R.layout.layout_refuse_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefuseDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvInputStatistics;
      TextView tvInputStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvInputStatistics == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new LayoutRefuseDialogBinding((ConstraintLayout) rootView, etContent, tvCommit,
          tvInputStatistics, tvTitle);
    }
    // Reached only by a break, so id still holds the failed lookup: if tvCommit is absent, the
    // message names that id and tvInputStatistics and tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
