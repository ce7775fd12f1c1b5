/*
 * Gives typed access to the five views of activity_user_info and static methods that inflate the
 * layout or wrap an existing instance of it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind. All of
 * them pass R.layout.activity_user_info, with the default component unless the caller gives one.
 * The binding attaches no listeners and holds no values, so reading the nickname field and
 * reacting to the views is left to the caller.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

/**
 * Binding for activity_user_info: the avatar and nickname editor with its save button.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  /**
   * Slot 2 of the binding array; the binding keeps only the reference, so the text is read
   * straight from the view.
   */
  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAvatarTag;

  @NonNull
  public final TextView tvSaveUserInfo;

  /**
   * The views arrive in slot order 1 to 5 from ActivityUserInfoBindingImpl and are stored
   * unchanged.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, EditText etNickName, ImageView ivAvatar, TextView tvAvatarTag, TextView tvSaveUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etNickName = etNickName;
    this.ivAvatar = ivAvatar;
    this.tvAvatarTag = tvAvatarTag;
    this.tvSaveUserInfo = tvSaveUserInfo;
  }

  /**
   * Forwards with DataBindingUtil.getDefaultComponent(); attachToRoot decides whether the inflated
   * tree is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * For a view already inflated from activity_user_info; the result is cast to
   * ActivityUserInfoBinding.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
