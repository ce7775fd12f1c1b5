/*
 * Binds the activity_bp_detail layout to its typed handles. A static table gives twenty-five ids
 * fixed slots, and mapBindings fills a 26-element array whose slot 0 is the root LinearLayout. The
 * private constructor then casts each slot to its view type for the superclass. There are no
 * variables or expressions, so the binding's only state is mDirtyFlags. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the instance lock.
 */
package com.taltalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

public class ActivityBpDetailBindingImpl extends ActivityBpDetailBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.titleBar, 1);
		sViewsWithIds.put(R.id.back, 2);
		sViewsWithIds.put(R.id.tvTitle, 3);
		sViewsWithIds.put(R.id.llTitleRight, 4);
		sViewsWithIds.put(R.id.tvTitleRight, 5);
		sViewsWithIds.put(R.id.banner, 6);
		sViewsWithIds.put(R.id.tvStoneName, 7);
		sViewsWithIds.put(R.id.tvPrice, 8);
		sViewsWithIds.put(R.id.tvOriginalPrice, 9);
		sViewsWithIds.put(R.id.tvScan, 10);
		sViewsWithIds.put(R.id.tvTypesetting, 11);
		sViewsWithIds.put(R.id.tvCut, 12);
		sViewsWithIds.put(R.id.tvWaterproof, 13);
		sViewsWithIds.put(R.id.tvPackage, 14);
		sViewsWithIds.put(R.id.rvDesc, 15);
		sViewsWithIds.put(R.id.tvWorks, 16);
		sViewsWithIds.put(R.id.rvWorks, 17);
		sViewsWithIds.put(R.id.vWorks, 18);
		sViewsWithIds.put(R.id.tvProcess, 19);
		sViewsWithIds.put(R.id.rvProcess, 20);
		sViewsWithIds.put(R.id.vProcess, 21);
		sViewsWithIds.put(R.id.llBrand, 22);
		sViewsWithIds.put(R.id.web, 23);
		sViewsWithIds.put(R.id.tvPhoneConnect, 24);
		sViewsWithIds.put(R.id.tvOnlineConnect, 25);
	}

	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public ActivityBpDetailBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 26 slots: the root at 0 plus the twenty-five ids, so tvOnlineConnect at 25 is the last
		// slot.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
	}

	private ActivityBpDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass's alphabetical parameter order, so slots are read out of
		// sequence: back from 2, banner from 6, llBrand from 22, llTitleRight from 4.
		super(bindingComponent, root, 0
				, (android.widget.RelativeLayout) bindings[2]
				, (com.youth.banner.Banner) bindings[6]
				, (android.widget.LinearLayout) bindings[22]
				, (android.widget.LinearLayout) bindings[4]
				, (androidx.recyclerview.widget.RecyclerView) bindings[15]
				, (androidx.recyclerview.widget.RecyclerView) bindings[20]
				, (androidx.recyclerview.widget.RecyclerView) bindings[17]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
				, (android.widget.TextView) bindings[12]
				, (android.widget.TextView) bindings[25]
				, (android.widget.TextView) bindings[9]
				, (android.widget.TextView) bindings[14]
				, (android.widget.TextView) bindings[24]
				, (android.widget.TextView) bindings[8]
				, (android.widget.TextView) bindings[19]
				, (android.widget.TextView) bindings[10]
				, (android.widget.TextView) bindings[7]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[11]
				, (android.widget.TextView) bindings[13]
				, (android.widget.TextView) bindings[16]
				, (android.view.View) bindings[21]
				, (android.view.View) bindings[18]
				, (com.tencent.smtt.sdk.WebView) bindings[23]
		);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		// The root's tag is cleared first, then setRootTag tags the root with this binding.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces earlier bits instead of adding to them; requestRebind runs after the lock
			// is released.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// 0x1 after construction gives true; after executeBindings stores 0 this gives false
			// until the next invalidateAll.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With a local field count of 0 nothing is observed, so every id reaches default and
		// reports no change.
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// There are no expressions to evaluate, so a pass only settles the flags.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
