/*
 * Holds typed references to the views of the channel search list layout, and creates them either
 * by inflating that layout or by attaching to a view already inflated from it. Each overload that
 * takes no component argument fills in DataBindingUtil's default component and then calls the
 * overload that does. That overload hands R.layout.activity_channel_search_list to
 * ViewDataBinding. A concrete subclass passes the views to the protected constructor.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.app.R;
import com.taltalia.app.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChannelSearchListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Each view argument is stored in the final field of the same name, so the eleven view fields
   * are set exactly once. A subclass must pass the views in this parameter order, because several
   * share a type and a swap would still compile.
   */
  protected ActivityChannelSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout back, ConstraintLayout clEmpty,
      ConstraintLayout clSearch, ClearEditText etSearch, ImageView ivEmpty,
      SmartRefreshLayout refreshLayout, RecyclerView rv, ConstraintLayout titleBar,
      TextView tvEmpty, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clEmpty = clEmpty;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivEmpty = ivEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityChannelSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater's rules, when attachToRoot is true the inflated view is added to root.
    // When it is false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelSearchListBinding>inflateInternal(inflater, R.layout.activity_channel_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelSearchListBinding>inflateInternal(inflater, R.layout.activity_channel_search_list, null, false, component);
  }

  public static ActivityChannelSearchListBinding bind(@NonNull View view) {
    // Builds the binding over a view that was already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which layout's binding to build. The cast holds only when
    // view is the root of activity_channel_search_list.
    return (ActivityChannelSearchListBinding)bind(component, view, R.layout.activity_channel_search_list);
  }
}
