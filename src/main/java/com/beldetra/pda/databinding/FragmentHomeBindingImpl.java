/*
 * Binds a home screen with a list, a refresh layout and two debounced buttons, warehouse and
 * setting, whose clicks go to the click variable. On a full invalidation (bit 0x2),
 * executeBindings attaches the listeners. setClick only sets bit 0x1 and requests a rebind, which
 * needs no view work because the listeners read mClick each time they fire. A warehouse click
 * calls a() on the click object. A setting click calls c with a fixed id and null on the object
 * that b_2.k returns for the click's field a.
 */
package com.beldetra.pda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.databinding.y_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.beldetra.pda.binding_adapter.CommonBindingAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import n3.a_2;

import p4.b_2;

import w3.c_2;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements a_2 {

    private static final SparseIntArray sViewsWithIds;
    private static final s_2 sIncludes = null;

    static {
        // Only slots 3 to 5 are looked up by id. Slots 1 (warehouse) and 2 (setting) are the views
        // whose tags are cleared below, and slot 0 is the root, which gives 6 slots.
        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put(2131230931, 3);
        sViewsWithIds.put(2131231068, 4);
        sViewsWithIds.put(2131231067, 5);
    }
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback15;

    public FragmentHomeBindingImpl(f_2 bindingComponent, View root) {
        this(bindingComponent, root, y_2.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (ImageView) bindings[2]
            , (MaterialButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setting.setTag(null);
        this.warehouse.setTag(null);
        setRootTag(root);
        // The ids match the switch cases: mCallback15 (id 1) is set on warehouse and mCallback16
        // (id 2) on setting.
        mCallback16 = new n3.b_2(this, 2);
        mCallback15 = new n3.b_2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 1 is accepted; any other id returns false and leaves the state unchanged.
            if (1 == variableId) {
                setClick((c_2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClick(c_2 Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                c_2 click = mClick;



                // With no click object set, the press is ignored instead of failing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.a();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                c_2 click = mClick;
                // The fragment is reached through the click's field a at the moment of the click.
                if (click != null) {
                    b_2.k(click.a).c(2131230803, null);
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
        flag mapping end*/
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset together under the lock, so a later invalidation sets them
            // again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation; a click-only change (0x1) leaves
        // them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            CommonBindingAdapter.onClickWithDebouncing(this.setting, this.mCallback16);
            CommonBindingAdapter.onClickWithDebouncing(this.warehouse, this.mCallback15);
        }
    }
}
