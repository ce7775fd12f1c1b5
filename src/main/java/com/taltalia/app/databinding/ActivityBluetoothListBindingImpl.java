/*
 * Binds the Bluetooth device list layout. Four ids get fixed slots, mapBindings fills a
 * five-element array with the root in slot 0, and the views are handed to the superclass. The
 * layout declares no variables or expressions, so mDirtyFlags only records that a rebind was
 * requested. invalidateAll sets the flags, executeBindings clears them and hasPendingBindings
 * reports them, all under the instance lock.
 */
package com.taltalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

public class ActivityBluetoothListBindingImpl extends ActivityBluetoothListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.titleBar, 1);
		sViewsWithIds.put(R.id.back, 2);
		sViewsWithIds.put(R.id.title, 3);
		sViewsWithIds.put(R.id.rvDevice, 4);
	}

	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public ActivityBluetoothListBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 5 slots: the root at 0 plus titleBar, back, title and rvDevice at 1 to 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ActivityBluetoothListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes back, rvDevice, title, titleBar in that order, so slots are read as
		// 2, 4, 3, 1.
		super(bindingComponent, root, 0
				, (android.widget.RelativeLayout) bindings[2]
				, (androidx.recyclerview.widget.RecyclerView) bindings[4]
				, (android.widget.TextView) bindings[3]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Raises the dirty bit so the first scheduled pass runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
