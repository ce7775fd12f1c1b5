/*
 * Declares typed view handles for the activity_bluetooth_list layout and the static ways to obtain
 * them. The inflate overloads build the view tree and its binding in one step, while bind attaches
 * to a tree that already exists. Each overload without a component fills in DataBindingUtil's
 * default component and forwards to its deprecated twin, which makes the one call into
 * ViewDataBinding. A concrete subclass supplies the four views, already cast, through the
 * protected constructor.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.app.R;

public abstract class ActivityBluetoothListBinding extends ViewDataBinding {
	@NonNull
	public final RelativeLayout back;
	@NonNull
	public final RecyclerView rvDevice;
	@NonNull
	public final TextView title;
	@NonNull
	public final ConstraintLayout titleBar;

	/**
	 * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
	 * watches; the views are stored exactly as passed.
	 */
	protected ActivityBluetoothListBinding(
			Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout back, RecyclerView rvDevice,
			TextView title, ConstraintLayout titleBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.back = back;
		this.rvDevice = rvDevice;
		this.title = title;
		this.titleBar = titleBar;
	}

	@NonNull
	public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the new tree is added to root; with false, root only supplies
		// layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityBluetoothListBinding>inflateInternal(inflater, R.layout.activity_bluetooth_list, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and false, so the returned tree is detached and has no parent
		// layout parameters.
		return ViewDataBinding.<ActivityBluetoothListBinding>inflateInternal(inflater, R.layout.activity_bluetooth_list, null, false, component);
	}

	public static ActivityBluetoothListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityBluetoothListBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes view is the root of an activity_bluetooth_list tree.
		return (ActivityBluetoothListBinding) bind(component, view, R.layout.activity_bluetooth_list);
	}
}
