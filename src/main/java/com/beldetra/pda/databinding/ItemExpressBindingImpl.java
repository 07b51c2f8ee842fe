/*
 * Binds an ExpressItem's name into the text view of a linear item layout. setItem stores the item,
 * sets dirty bit 0x1 under the lock and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags. When either of those two bits is set, it reads
 * getLc_name from the item and writes it to tvL, using an empty string when the item or its name
 * is null. setVariable accepts only variable id 1.
 */
package com.beldetra.pda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.data.dto.ExpressItem;
import com.jushuitan.JustErp.pda.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemExpressBindingImpl extends ItemExpressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 receives the check image, matching the cast in the private constructor.
        ItemExpressBindingImpl.sViewsWithIds.put(R.id.check, 2);
    }

    public ItemExpressBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots are mapped: slot 0 is the root, slot 1 the text view and slot 2 the check
        // image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ItemExpressBindingImpl.sIncludes, ItemExpressBindingImpl.sViewsWithIds));
    }

    private ItemExpressBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (MaterialTextView) bindings[1]);
        // All bits start set; invalidateAll below then replaces them with 0x2.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object) null);
        this.tvL.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone lets executeBindings refresh the text even when no item has been set, and
            // in that case tvL ends up empty.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any other variable id returns false and leaves mItem unchanged.
        if (1 == variableId) {
            this.setItem((ExpressItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable final ExpressItem item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id that setVariable maps to the item,
        // before scheduling the rebind.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ExpressItem mItem = this.mItem;
        String text = null;
        boolean lcNameIsNull = false;
        // The 0x3 mask covers both the item bit and the invalidate bit: after setItem the flags
        // are 0x1, after invalidateAll 0x2, and either gives a nonzero result.
        final long dirtyFlags = mDirtyFlags & 0x3L;
        String lcName = null;
        if (dirtyFlags != 0L) {
            if (mItem != null) {
                // A null item leaves lcName null, so a missing item and a missing name both give
                // empty text.
                lcName = mItem.getLc_name();
            }
            lcNameIsNull = lcName == null;
            // The 0x4 and 0x8 bits record which branch the name took; they lie outside the 0x3
            // mask, so they do not change the check below.
            mDirtyFlags |= lcNameIsNull ? 0x8L : 0x4L;
        }
        final long dirtyFlags2 = mDirtyFlags & 0x3L;
        if (dirtyFlags2 != 0L) {
            // show an empty text when the item has no name
            text = lcNameIsNull ? "" : lcName;
        }
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.tvL, text);
        }
    }
}
