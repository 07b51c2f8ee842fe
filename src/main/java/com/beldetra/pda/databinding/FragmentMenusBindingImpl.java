/*
 * Binds a fragment layout whose root is a ConstraintLayout holding a title bar view and a
 * RecyclerView, and it has no bound variables or observed fields. The public constructor collects
 * the views into a three-slot array. The private constructor passes slots 1 and 2 to the
 * superclass, tags the root and marks the binding dirty. executeBindings then only clears the
 * flag, because no expression reads it.
 */
package com.beldetra.pda.databinding;

import android.view.View;

import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.databinding.y_2;

public class FragmentMenusBindingImpl extends FragmentMenusBinding  {

    @androidx.annotation.Nullable
    private static final s_2 sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The keyed views fill slots 1 and 2, and slot 0 holds the root layout, so the array
        // length passed below is 3.
        sViewsWithIds.put(2131231148, 1);
        sViewsWithIds.put(2131231262, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMenusBindingImpl(@androidx.annotation.Nullable f_2 bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, y_2.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMenusBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // The title bar view is wrapped with LayoutTitleBarBinding.bind only when it was found;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , bindings[1] != null ? LayoutTitleBarBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
                // flags to 0.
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist, yet every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view depends on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
