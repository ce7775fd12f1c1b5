/*
 * Typed access to the nine views of activity_share_common. The clShareCard container holds the
 * picture, title, subtitle and QR image, and below it are the cancel, save-to-album, tvWxFriends
 * and tvWxMoments texts. The static methods inflate the layout or wrap an existing view. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which name R.layout.activity_share_common.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

/**
 * Binding for activity_share_common: the share card (cover, titles, QR code) over the share options.
 */
public abstract class ActivityShareCommonBinding extends ViewDataBinding {
  /**
   * The card is its own ConstraintLayout, so the card alone can be handled as one view, apart from
   * the option rows.
   */
  @NonNull
  public final ConstraintLayout clShareCard;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSaveToAlbum;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxFriends;

  @NonNull
  public final TextView tvWxMoments;

  /**
   * Only a subclass calls this, passing views it has already found. The final fields fix each
   * reference for the life of the binding.
   */
  protected ActivityShareCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clShareCard, ImageView ivPic, ImageView ivQrCode, TextView tvCancel, TextView tvSaveToAlbum, TextView tvSubTitle, TextView tvTitle, TextView tvWxFriends, TextView tvWxMoments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShareCard = clShareCard;
    this.ivPic = ivPic;
    this.ivQrCode = ivQrCode;
    this.tvCancel = tvCancel;
    this.tvSaveToAlbum = tvSaveToAlbum;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWxFriends = tvWxFriends;
    this.tvWxMoments = tvWxMoments;
  }

  /**
   * attachToRoot chooses between adding the new tree to root and only borrowing root's layout
   * parameters.
   */
  @NonNull
  public static ActivityShareCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareCommonBinding>inflateInternal(inflater, R.layout.activity_share_common, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root without parent layout parameters.
   */
  @NonNull
  public static ActivityShareCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareCommonBinding>inflateInternal(inflater, R.layout.activity_share_common, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_share_common.
   */
  public static ActivityShareCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass returns a general binding, which is narrowed here to this type.
    return (ActivityShareCommonBinding)bind(component, view, R.layout.activity_share_common);
  }
}
