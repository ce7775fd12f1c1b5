/*
 * Binds fragment_upgrade by locating three id-bearing views, an ImageView and two TextViews, below
 * a LinearLayout root. inflate inflates the layout without attaching it, optionally adds it to the
 * parent, and then calls bind. bind resolves ivClose, tvUpgrade and tvUpgradeInfo in that order
 * and either returns a complete instance or throws.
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
 * Typed view references for fragment_upgrade.
 */
public final class FragmentUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUpgradeInfo;

  /**
   * Only bind calls this, after all three lookups succeeded.
   */
  private FragmentUpgradeBinding(LinearLayout rootView, ImageView ivClose, TextView tvUpgrade, TextView tvUpgradeInfo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvUpgrade = tvUpgrade;
    this.tvUpgradeInfo = tvUpgradeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is used for layout parameters and the view is
    // added manually afterwards.
    View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id gets reported: with ivClose present but tvUpgrade missing, the
    // exception names tvUpgrade even if tvUpgradeInfo is also missing.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tvUpgradeInfo;
      TextView tvUpgradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeInfo == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new FragmentUpgradeBinding((LinearLayout) rootView, ivClose, tvUpgrade, tvUpgradeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException that carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
