/*
 * Connects the phone-binding screen's layout to its binding. A static table assigns fourteen view
 * ids to fixed slots. The public constructor has mapBindings walk the inflated tree and fill a
 * 15-element array, with slot 0 holding the root, and the private constructor passes those views
 * to the superclass. The layout has one variable, a LoginActivity host, but no expression reads
 * it, so executeBindings only clears mDirtyFlags. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock to raise and settle rebind requests.
 */
package com.taltalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.clParent, 1);
		sViewsWithIds.put(R.id.titleBar, 2);
		sViewsWithIds.put(R.id.ivBack, 3);
		sViewsWithIds.put(R.id.tvInfoTitle, 4);
		sViewsWithIds.put(R.id.tvInfo, 5);
		sViewsWithIds.put(R.id.tvPhonePrefix, 6);
		sViewsWithIds.put(R.id.ivArrow, 7);
		sViewsWithIds.put(R.id.etPhone, 8);
		sViewsWithIds.put(R.id.line, 9);
		sViewsWithIds.put(R.id.etCode, 10);
		sViewsWithIds.put(R.id.tvGetVerifyCode, 11);
		sViewsWithIds.put(R.id.line2, 12);
		sViewsWithIds.put(R.id.tvComplete, 13);
		sViewsWithIds.put(R.id.tvCopyright, 14);
	}

	// views
	@NonNull
	private final org.valdarix.common.widget.FitWindowLinearLayout mboundView0;

	public ActivityBindPhoneBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 15 is the slot count: the root at 0 plus the fourteen ids at 1 to 14, so tvCopyright at
		// 14 is the last slot that fits.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}

	private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order, so etCode is read from
		// slot 10 before etPhone from slot 8; the leading 0 says no observable fields are tracked.
		super(bindingComponent, root, 0
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
				, (android.widget.EditText) bindings[10]
				, (com.taltalia.app.view.ClearEditText) bindings[8]
				, (android.widget.ImageView) bindings[7]
				, (android.widget.RelativeLayout) bindings[3]
				, (android.view.View) bindings[9]
				, (android.view.View) bindings[12]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
				, (android.widget.TextView) bindings[13]
				, (android.widget.TextView) bindings[14]
				, (android.widget.TextView) bindings[11]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[6]
		);
		this.mboundView0 = (org.valdarix.common.widget.FitWindowLinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Marks the binding dirty so the first scheduled pass runs executeBindings.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces any earlier bits rather than adding to them; requestRebind is then called
			// outside the lock.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// For example, 0x2 after construction gives true, and once executeBindings stores 0
			// this gives false.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// An id other than 1 returns false, which tells the caller this layout has no such
		// variable.
		boolean variableSet = true;
		// 1 is the id of the "host" binding variable
		if (1 == variableId) {
			setHost((com.taltalia.app.ui.login.LoginActivity) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setHost(@Nullable com.taltalia.app.ui.login.LoginActivity Host) {
		// Only stores the reference; mDirtyFlags is not touched, so no rebind is requested.
		this.mHost = Host;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With zero local fields nothing is observed, so every id falls to default and reports no
		// change.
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
