/*
 * Declares typed handles for the activity_channel_list layout, along with static inflate and bind
 * entry points. Its views include a ClearEditText, a SmartRefreshLayout, a Banner, a RecyclerView
 * and several ConstraintLayout groups. The inflate overloads create the tree and binding together,
 * and bind wraps a tree that already exists. Each no-component overload supplies DataBindingUtil's
 * default component and forwards to a deprecated twin that calls ViewDataBinding with
 * R.layout.activity_channel_list. The concrete subclass passes all thirteen views, already cast,
 * to the protected constructor.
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
import com.youth.banner.Banner;

public abstract class ActivityChannelListBinding extends ViewDataBinding {
	@NonNull
	public final RelativeLayout back;
	@NonNull
	public final Banner banner;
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
	public final RelativeLayout share;
	@NonNull
	public final ConstraintLayout titleBar;
	@NonNull
	public final TextView tvEmpty;
	@NonNull
	public final TextView tvTitle;
	@NonNull
	public final View vLine;

	/**
	 * Parameters are in alphabetical field order, and several share a type: clEmpty, clSearch and
	 * titleBar are ConstraintLayouts, and back and share are RelativeLayouts. A subclass that
	 * swaps two of them still compiles but binds the wrong views.
	 */
	protected ActivityChannelListBinding(
			Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout back, Banner banner,
			ConstraintLayout clEmpty, ConstraintLayout clSearch, ClearEditText etSearch, ImageView ivEmpty,
			SmartRefreshLayout refreshLayout, RecyclerView rv, RelativeLayout share, ConstraintLayout titleBar,
			TextView tvEmpty, TextView tvTitle, View vLine) {
		// _localFieldCount goes through to ViewDataBinding unchanged; every view is stored as
		// passed.
		super(_bindingComponent, _root, _localFieldCount);
		this.back = back;
		this.banner = banner;
		this.clEmpty = clEmpty;
		this.clSearch = clSearch;
		this.etSearch = etSearch;
		this.ivEmpty = ivEmpty;
		this.refreshLayout = refreshLayout;
		this.rv = rv;
		this.share = share;
		this.titleBar = titleBar;
		this.tvEmpty = tvEmpty;
		this.tvTitle = tvTitle;
		this.vLine = vLine;
	}

	@NonNull
	public static ActivityChannelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the tree is added to root; with false, root only lends layout
		// parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityChannelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityChannelListBinding>inflateInternal(inflater, R.layout.activity_channel_list, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityChannelListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityChannelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent and false give a detached tree without parent layout parameters.
		return ViewDataBinding.<ActivityChannelListBinding>inflateInternal(inflater, R.layout.activity_channel_list, null, false, component);
	}

	public static ActivityChannelListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityChannelListBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes view is the root of an activity_channel_list tree.
		return (ActivityChannelListBinding) bind(component, view, R.layout.activity_channel_list);
	}
}
