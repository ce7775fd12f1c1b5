/*
 * Binds the channel list layout to its typed handles. Thirteen ids get fixed slots, and
 * mapBindings fills a 14-element array with the root ConstraintLayout in slot 0. The private
 * constructor casts each slot for the superclass. No variables or expressions exist, so
 * mDirtyFlags only tracks whether a rebind is pending. invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, all under the instance lock.
 */
package com.taltalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

public class ActivityChannelListBindingImpl extends ActivityChannelListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Each slot must match the index the private constructor reads; etSearch is put at 7 and
		// read as bindings[7] for the ClearEditText.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.titleBar, 1);
		sViewsWithIds.put(R.id.back, 2);
		sViewsWithIds.put(R.id.tvTitle, 3);
		sViewsWithIds.put(R.id.share, 4);
		sViewsWithIds.put(R.id.vLine, 5);
		sViewsWithIds.put(R.id.clSearch, 6);
		sViewsWithIds.put(R.id.etSearch, 7);
		sViewsWithIds.put(R.id.refreshLayout, 8);
		sViewsWithIds.put(R.id.banner, 9);
		sViewsWithIds.put(R.id.rv, 10);
		sViewsWithIds.put(R.id.clEmpty, 11);
		sViewsWithIds.put(R.id.ivEmpty, 12);
		sViewsWithIds.put(R.id.tvEmpty, 13);
	}

	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public ActivityChannelListBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 14 slots: the root at 0 plus the thirteen ids at 1 to 13.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	private ActivityChannelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass's alphabetical order, so slots are read as 2, 9, 11, 6
		// and so on rather than in sequence.
		super(bindingComponent, root, 0
				, (android.widget.RelativeLayout) bindings[2]
				, (com.youth.banner.Banner) bindings[9]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
				, (com.taltalia.app.view.ClearEditText) bindings[7]
				, (android.widget.ImageView) bindings[12]
				, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
				, (androidx.recyclerview.widget.RecyclerView) bindings[10]
				, (android.widget.RelativeLayout) bindings[4]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
				, (android.widget.TextView) bindings[13]
				, (android.widget.TextView) bindings[3]
				, (android.view.View) bindings[5]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// The root's tag is cleared, then setRootTag tags the root with this binding.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces earlier bits instead of adding to them; requestRebind is called outside the
			// lock.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// 0x1 after construction gives true; once executeBindings stores 0 this gives false.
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
		// No local fields are observed, so every id reaches default and reports no change.
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// With nothing to evaluate, a pass only clears the flags.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
