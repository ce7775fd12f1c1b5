package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

/**
 * Binding for the invitation poster screen: the poster image and its share, save and copy-link actions.
 */
public abstract class ActivitySharePosterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvSaveToAlbum;

  @NonNull
  public final TextView tvWxFriends;

  @NonNull
  public final TextView tvWxMoments;

  protected ActivitySharePosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, ImageView ivPoster, TextView tvCopyLink, TextView tvSaveToAlbum, TextView tvWxFriends, TextView tvWxMoments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivPoster = ivPoster;
    this.tvCopyLink = tvCopyLink;
    this.tvSaveToAlbum = tvSaveToAlbum;
    this.tvWxFriends = tvWxFriends;
    this.tvWxMoments = tvWxMoments;
  }

  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, null, false, component);
  }

  public static ActivitySharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharePosterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySharePosterBinding)bind(component, view, R.layout.activity_share_poster);
  }
}
