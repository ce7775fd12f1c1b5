/*
 * Keeps the back button, the empty-state LinearLayout and the RecyclerView of the manager list
 * layout as final fields, together with static factories that create or look up the binding. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * deprecated overloads. Those overloads call inflateInternal or bind with
 * R.layout.activity_manager_list.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.app.R;

/**
 * Binding for the person-in-charge picker: a title bar, the member list and its empty view.
 */
public abstract class ActivityManagerListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  /**
   * Takes the three views in declaration order; the subclass supplies them already cast.
   */
  protected ActivityManagerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, LinearLayout llEmpty, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llEmpty = llEmpty;
    this.rv = rv;
  }

  @NonNull
  public static ActivityManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerListBinding>inflateInternal(inflater, R.layout.activity_manager_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityManagerListBinding>inflateInternal(inflater, R.layout.activity_manager_list, null, false, component);
  }

  public static ActivityManagerListBinding bind(@NonNull View view) {
    // Resolves the default component before delegating to the casting overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind selects the binding for the layout id, and the cast assumes view is the root
    // of activity_manager_list.
    return (ActivityManagerListBinding)bind(component, view, R.layout.activity_manager_list);
  }
}
