/*
 * Generated implementation of the mine fragment binding. A static table assigns 34 view ids to
 * slots 1 through 34, and mapBindings fills a 35-slot array from the root. The private constructor
 * casts every slot to its type and passes the views to the base class. With no variables or
 * observed fields, the dirty flag only moves from the value invalidateAll sets to zero when
 * executeBindings runs.
 */
package com.taltalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0, the root ConstraintLayout, is the only slot left out, and it is located through
        // its binding tag. For example, R.id.refreshLayout maps to slot 1, which the constructor
        // casts to SmartRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.vBgTop, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.ivDiscount, 4);
        sViewsWithIds.put(R.id.ivKf, 5);
        sViewsWithIds.put(R.id.ivSetting, 6);
        sViewsWithIds.put(R.id.clUserInfo, 7);
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.tvUserName, 9);
        sViewsWithIds.put(R.id.tvPhoneNumber, 10);
        sViewsWithIds.put(R.id.llSqqVip, 11);
        sViewsWithIds.put(R.id.tvOrgName, 12);
        sViewsWithIds.put(R.id.vForTip, 13);
        sViewsWithIds.put(R.id.rvTop, 14);
        sViewsWithIds.put(R.id.clFinishedProduct, 15);
        sViewsWithIds.put(R.id.tvFpName, 16);
        sViewsWithIds.put(R.id.tvAppointmentOfFinishedProducts, 17);
        sViewsWithIds.put(R.id.tvService, 18);
        sViewsWithIds.put(R.id.tvQuotation, 19);
        sViewsWithIds.put(R.id.tvSecretaryDesk, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.rvOemOrder, 22);
        sViewsWithIds.put(R.id.clOrder, 23);
        sViewsWithIds.put(R.id.tvOrder, 24);
        sViewsWithIds.put(R.id.line1, 25);
        sViewsWithIds.put(R.id.rvOrder, 26);
        sViewsWithIds.put(R.id.clOtherServer, 27);
        sViewsWithIds.put(R.id.tvOtherServer, 28);
        sViewsWithIds.put(R.id.line2, 29);
        sViewsWithIds.put(R.id.rvOtherServer, 30);
        sViewsWithIds.put(R.id.llBenefits, 31);
        sViewsWithIds.put(R.id.tvBenefit, 32);
        sViewsWithIds.put(R.id.tvGoToCollect, 33);
        sViewsWithIds.put(R.id.ivCloseDiscount, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 slots cover indexes 0 through 34. The count must exceed the largest index in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, so the slot indexes jump
        // around. A table index and its cast here must change together, or the cast fails or
        // assigns the wrong view.
        super(bindingComponent, root, 0
            , (www.linwg.org.lib.LCardView) bindings[15]
            , (www.linwg.org.lib.LCardView) bindings[23]
            , (www.linwg.org.lib.LCardView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[13]
            );
        // The root is kept only in this private field, and its binding tag is cleared once mapping
        // is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so the binding reports pending work until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the single bit 0x1, the only bit this binding uses.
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
     * Stores nothing and returns true for every id, since neither this class nor its base declares
     * a variable field.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count passed above is 0), so there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so clearing the flags is the whole of the execution.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
