/*
 * Wraps the item_statistics_of_branch layout: a root ConstraintLayout, also exposed as item, plus
 * five text views. The inflate overloads build the view tree and hand it to bind. bind looks up
 * tvCount, tvDesc, tvPrefix, tvTitle and tvUnit in that order and returns a binding only when all
 * are found. The first one that is absent produces a NullPointerException naming its id.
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

public final class ItemStatisticsOfBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, set from one cast in bind.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; bind is the only caller, and it passes arguments already checked for null.
   */
  private ItemStatisticsOfBranchBinding(ConstraintLayout rootView, ConstraintLayout item,
      TextView tvCount, TextView tvDesc, TextView tvPrefix, TextView tvTitle, TextView tvUnit) {
    this.rootView = rootView;
    this.item = item;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvPrefix = tvPrefix;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsOfBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the root's layout_* attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsOfBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_statistics_of_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsOfBranchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast, not lookup: item is the root itself, and a non-ConstraintLayout root throws
      // ClassCastException.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // id is updated before each lookup so that a break leaves behind the id that failed. For
      // example, if tvPrefix is missing, id holds R.id.tvPrefix and tvTitle and tvUnit are never
      // searched.
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPrefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemStatisticsOfBranchBinding((ConstraintLayout) rootView, item, tvCount, tvDesc,
          tvPrefix, tvTitle, tvUnit);
    }
    // Only a break reaches this line; the numeric id is rendered as package:id/entry in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
