/*
 * Binds a layout with no variables that holds a title bar include and a RecyclerView. The views
 * are mapped once into a three-slot array and passed to the superclass. The dirty-flag word only
 * tracks whether a rebind is pending: invalidateAll sets bit 0x1, executeBindings clears it, and
 * hasPendingBindings reports any nonzero value.
 */
package com.beldetra.pda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.databinding.y_2;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentChangeLanguageBindingImpl extends FragmentChangeLanguageBinding {

    /**
     * Maps view ids to slots. Slot 0 is the root ConstraintLayout, so the two entries plus the
     * root give the count of 3 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private static final s_2 sIncludes = null;

    static {
        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put(2131231088, 1);
        sViewsWithIds.put(2131231148, 2);
    }
    private final ConstraintLayout mboundView0;

    public FragmentChangeLanguageBindingImpl(f_2 bindingComponent, View root) {
        this(bindingComponent, root, y_2.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChangeLanguageBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // The title bar slot is bound through LayoutTitleBarBinding only when present; otherwise
        // the superclass receives null.
        super(bindingComponent, root, 0
            , bindings[1] != null ? LayoutTitleBarBinding.bind((View) bindings[1]) : null
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as handled without storing the value or marking anything dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on any variable, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
