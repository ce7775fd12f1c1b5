/*
 * Concrete binding for activity_place_order_detail that holds no variables or observers. It
 * locates the views once and keeps a pending-bind flag. The constructor fills a fifteen-slot array
 * through mapBindings and the static id table, sends slots 1 to 14 to the parent constructor,
 * keeps slot 0 as the root ConstraintLayout, and requests the first bind. Because no expressions
 * exist, a bind pass only clears the flag, and hasPendingBindings reports that state.
 */
package com.taltalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.R;

public class ActivityPlaceOrderDetailBindingImpl extends ActivityPlaceOrderDetailBinding {

    /**
     * Null: the layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here line up with the parent constructor's parameter order; slot 0 is the
        // root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.etRemark, 2);
        sViewsWithIds.put(R.id.ivEdit, 3);
        sViewsWithIds.put(R.id.llDiscount, 4);
        sViewsWithIds.put(R.id.rvOrder, 5);
        sViewsWithIds.put(R.id.tvCouponName, 6);
        sViewsWithIds.put(R.id.tvDiscountFee, 7);
        sViewsWithIds.put(R.id.tvHallName, 8);
        sViewsWithIds.put(R.id.tvLocation, 9);
        sViewsWithIds.put(R.id.tvNoCoupon, 10);
        sViewsWithIds.put(R.id.tvPlaceOrder, 11);
        sViewsWithIds.put(R.id.tvPriceTotal, 12);
        sViewsWithIds.put(R.id.tvRemarksNumberTag, 13);
        sViewsWithIds.put(R.id.tvUserInfo, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlaceOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: root at 0 and 14 id-mapped views at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPlaceOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the widget types the layout declares for each id, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout marker tag from the root so it is no longer treated as an unbound
        // layout root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only meaningful bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: 1 after construction gives true; 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The result is false for every id, as no variable is declared.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
