/*
 * Binds the wave-list fragment layout and hooks a click callback onto the owner view. The
 * constructor maps nine slots, passes eight views to the parent type, creates the single listener
 * mCallback17 as b_2 with source id 1, and calls invalidateAll. setVariable accepts only variable
 * id 1, which it passes to setClick. After each full invalidation, executeBindings sets the search
 * hint and the empty-data text and attaches mCallback17 to owner through
 * CommonBindingAdapter.onClickWithDebouncing. When the callback fires, _internalCallbackOnClick
 * checks the current click variable.
 */
package com.beldetra.pda.databinding;

import K4.F_2;

import L3.e_2;

import N3.L;
import N3.N_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.databinding.y_2;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetra.pda.binding_adapter.CommonBindingAdapter;
import com.beldetra.pda.ui.widget.KeyboardEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import n3.a_2;
import n3.b_2;

public class FragmentWaveListBindingImpl extends FragmentWaveListBinding implements a_2 {

    @Nullable
    private static final s_2 sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each key is paired with the slot index the private constructor reads: 4 is the title
        // bar, 5 and 6 are the ConstraintLayout and TextView passed sixth and seventh, 7 is the
        // refresh layout and 8 the recycler.
        sViewsWithIds.put(2131231088, 4);
        sViewsWithIds.put(2131231294, 5);
        sViewsWithIds.put(2131231295, 6);
        sViewsWithIds.put(2131231334, 7);
        sViewsWithIds.put(2131231161, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback17;

    public FragmentWaveListBindingImpl(@Nullable f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, y_2.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWaveListBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[4] != null ? LayoutTitleBarBinding.bind((View) bindings[4]) : null
            , (KeyboardEditText) bindings[2]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (SmartRefreshLayout) bindings[7]
            );
        this.inputQueryContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataView.setTag(null);
        this.owner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new b_2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only bit 1, so a fresh invalidation rewrites the texts and the
                // listener but does not mark the click variable; bit 0 comes only from setClick.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (1 == variableId) {
            setClick((e_2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable e_2 Click) {
        this.mClick = Click;
        synchronized(this) {
            // The OR keeps any pending bit 1. executeBindings tests only bit 1, so a click change
            // alone runs a pass that rewrites no view, and the new value is read from mClick when
            // the callback fires.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.inputQueryContent.setHint(N_2.b("input_wave_and_name"));
            F_2.F(this.noDataView, N_2.b("empty_data"));
            CommonBindingAdapter.onClickWithDebouncing(this.owner, this.mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackSourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        e_2 click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        // With no click variable set, the callback does nothing; otherwise it calls L.a(), and the
        // click object itself is not passed on.
        if (clickJavaLangObjectNull) {
            L.a();
        }
    }
    // dirty flag: bit 0 marks the click variable, bit 1 the static texts and listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
