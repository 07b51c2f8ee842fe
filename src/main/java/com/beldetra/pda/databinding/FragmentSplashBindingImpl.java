/*
 * Binds a root ConstraintLayout that holds one ImageView, with no variables or expressions, so its
 * binding pass only clears the dirty flag. invalidateAll sets bit 0x1, which keeps
 * hasPendingBindings true until the next executeBindings resets mDirtyFlags to zero.
 */
package com.beldetra.pda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.databinding.y_2;

public class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    @Nullable
    private static final s_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image at index 1 is found through this id. The constructor clears a tag only on the
        // root.
        sViewsWithIds.put(2131231111, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSplashBindingImpl(@NonNull f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                y_2.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentSplashBindingImpl(f_2 bindingComponent, @NonNull View root,
            @NonNull Object[] bindings ) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for any id and stores nothing, since there is no variable for the value to go
     * to.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is applied to the views. The pass only clears the pending state under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
