/*
 * Gives typed access to the five image views of the pager page layout. inflate creates item_pager
 * and hands its root to bind. bind finds each ImageView by ID below the root, throws on the first
 * one missing, and otherwise wraps them with the root in an immutable holder returned by getRoot.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltalia.app.R;

public final class ItemPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGuide;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTop;

  /**
   * Private, so only bind creates instances, after all five lookups have succeeded.
   */
  private ItemPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnGuide,
      @NonNull ImageView ivBg, @NonNull ImageView ivCenter, @NonNull ImageView ivLogo,
      @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.btnGuide = btnGuide;
    this.ivBg = ivBg;
    this.ivCenter = ivCenter;
    this.ivLogo = ivLogo;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; with attachToParent true
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and break out at the first null. For example, if btnGuide and
    // ivBg exist but ivCenter does not, id is R.id.ivCenter when control reaches the throw.
    missingId: {
      id = R.id.btnGuide;
      ImageView btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemPagerBinding((ConstraintLayout) rootView, btnGuide, ivBg, ivCenter, ivLogo,
          ivTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
