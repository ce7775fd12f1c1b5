/*
 * Wires the login layout's inflated views into the sixteen fields of ActivityLoginBinding and
 * tracks whether a rebind is pending. The public constructor has mapBindings fill a 17-slot array
 * from the root view, placing each view whose id appears in sViewsWithIds at its listed index. The
 * private constructor passes slots 1 to 16 up in that order, each with its cast. A single
 * mDirtyFlags long, guarded by this object's lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. No variables or observable fields exist, so a
 * rebind writes nothing to the views.
 */
package com.taltalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids and slots pair up with the casts in the private constructor: cbCheck is slot 1 and
        // is cast to CheckBox, while vForCheck is slot 16 and is cast to View. Renumbering an
        // entry would cast the wrong view.
        sViewsWithIds.put(R.id.cbCheck, 1);
        sViewsWithIds.put(R.id.clCodeInput, 2);
        sViewsWithIds.put(R.id.clPhoneInput, 3);
        sViewsWithIds.put(R.id.etCode, 4);
        sViewsWithIds.put(R.id.etPhone, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.ivWeChatLogin, 7);
        sViewsWithIds.put(R.id.titleBar, 8);
        sViewsWithIds.put(R.id.tvCountDown, 9);
        sViewsWithIds.put(R.id.tvGetVerifyCode, 10);
        sViewsWithIds.put(R.id.tvInfo2, 11);
        sViewsWithIds.put(R.id.tvLogin, 12);
        sViewsWithIds.put(R.id.tvPhoneSend, 13);
        sViewsWithIds.put(R.id.tvReplacePhone, 14);
        sViewsWithIds.put(R.id.tvResend, 15);
        sViewsWithIds.put(R.id.vForCheck, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slot 0 for the root plus the sixteen ids, so bindings[16] is the last valid
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.taltalia.app.view.VerifyCodeInputView) bindings[4]
            , (com.taltalia.app.view.ClearEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so a rebind requested here sees all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variableId yields false, since no variable is bound here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    /**
     * With zero observed fields no change can arrive, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flag to 0 is the whole binding pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
