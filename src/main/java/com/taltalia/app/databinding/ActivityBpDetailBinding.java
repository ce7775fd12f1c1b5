/*
 * Declares typed handles for the activity_bp_detail layout, along with static inflate and bind
 * entry points. Its views include a Banner, a WebView from the com.tencent.smtt SDK, three
 * RecyclerViews and fourteen TextViews. Both inflation and binding end in ViewDataBinding, which
 * builds the concrete subclass for this layout id. That subclass casts each view and passes all
 * twenty-five views to the protected constructor. The no-component overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, so only those two
 * methods name the layout resource.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.app.R;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

public abstract class ActivityBpDetailBinding extends ViewDataBinding {
	@NonNull
	public final RelativeLayout back;
	/**
	 * Banner comes from the com.youth.banner library, not the Android framework.
	 */
	@NonNull
	public final Banner banner;
	@NonNull
	public final LinearLayout llBrand;
	@NonNull
	public final LinearLayout llTitleRight;
	@NonNull
	public final RecyclerView rvDesc;
	@NonNull
	public final RecyclerView rvProcess;
	@NonNull
	public final RecyclerView rvWorks;
	@NonNull
	public final ConstraintLayout titleBar;
	@NonNull
	public final TextView tvCut;
	@NonNull
	public final TextView tvOnlineConnect;
	@NonNull
	public final TextView tvOriginalPrice;
	@NonNull
	public final TextView tvPackage;
	@NonNull
	public final TextView tvPhoneConnect;
	@NonNull
	public final TextView tvPrice;
	@NonNull
	public final TextView tvProcess;
	@NonNull
	public final TextView tvScan;
	@NonNull
	public final TextView tvStoneName;
	@NonNull
	public final TextView tvTitle;
	@NonNull
	public final TextView tvTitleRight;
	@NonNull
	public final TextView tvTypesetting;
	@NonNull
	public final TextView tvWaterproof;
	@NonNull
	public final TextView tvWorks;
	@NonNull
	public final View vProcess;
	@NonNull
	public final View vWorks;
	/**
	 * This is the com.tencent.smtt.sdk WebView, not android.webkit.WebView, so code using this
	 * handle calls that SDK's API.
	 */
	@NonNull
	public final WebView web;

	/**
	 * Parameters are in alphabetical order of field name, and a subclass must keep that order.
	 * Fourteen of them, tvCut through tvWorks, are TextViews, so swapping two would still compile
	 * but bind the wrong views.
	 */
	protected ActivityBpDetailBinding(
			Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout back, Banner banner,
			LinearLayout llBrand, LinearLayout llTitleRight, RecyclerView rvDesc, RecyclerView rvProcess,
			RecyclerView rvWorks, ConstraintLayout titleBar, TextView tvCut, TextView tvOnlineConnect,
			TextView tvOriginalPrice, TextView tvPackage, TextView tvPhoneConnect, TextView tvPrice,
			TextView tvProcess, TextView tvScan, TextView tvStoneName, TextView tvTitle, TextView tvTitleRight,
			TextView tvTypesetting, TextView tvWaterproof, TextView tvWorks, View vProcess, View vWorks, WebView web) {
		// Java requires the super call first; _localFieldCount passes through unchanged and every
		// view is stored as given.
		super(_bindingComponent, _root, _localFieldCount);
		this.back = back;
		this.banner = banner;
		this.llBrand = llBrand;
		this.llTitleRight = llTitleRight;
		this.rvDesc = rvDesc;
		this.rvProcess = rvProcess;
		this.rvWorks = rvWorks;
		this.titleBar = titleBar;
		this.tvCut = tvCut;
		this.tvOnlineConnect = tvOnlineConnect;
		this.tvOriginalPrice = tvOriginalPrice;
		this.tvPackage = tvPackage;
		this.tvPhoneConnect = tvPhoneConnect;
		this.tvPrice = tvPrice;
		this.tvProcess = tvProcess;
		this.tvScan = tvScan;
		this.tvStoneName = tvStoneName;
		this.tvTitle = tvTitle;
		this.tvTitleRight = tvTitleRight;
		this.tvTypesetting = tvTypesetting;
		this.tvWaterproof = tvWaterproof;
		this.tvWorks = tvWorks;
		this.vProcess = vProcess;
		this.vWorks = vWorks;
		this.web = web;
	}

	@NonNull
	public static ActivityBpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the tree is added to root; with false, root only lends layout
		// parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityBpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityBpDetailBinding>inflateInternal(inflater, R.layout.activity_bp_detail, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityBpDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityBpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent and false return a detached tree with no parent layout parameters.
		return ViewDataBinding.<ActivityBpDetailBinding>inflateInternal(inflater, R.layout.activity_bp_detail, null, false, component);
	}

	public static ActivityBpDetailBinding bind(@NonNull View view) {
		// Uses DataBindingUtil's default component, so callers need not supply one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityBpDetailBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes view is the root of an activity_bp_detail tree.
		return (ActivityBpDetailBinding) bind(component, view, R.layout.activity_bp_detail);
	}
}
