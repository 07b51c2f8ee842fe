/*
 * Concrete binding for the seed row. It writes the item's index, io_id and o_id as formatted text
 * and its progress into the progress bar. setItem and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock, and
 * updates the views only if a relevant bit was set.
 */
package com.beldetra.pda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.data.dto.SeedInfo;
import com.jushuitan.JustErp.pda.R;

import java.text.DecimalFormat;

import app.util.NumberFormats;
import app.util.PriceTextHelper;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSeedBindingImpl extends ItemSeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id: item_view goes to slot 5 and progress to slot 6 of the bindings
        // array. mapBindings fills the remaining slots 0 to 4 from the layout's other bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }

    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything must be rebound; executeBindings
     * treats either bit (mask 0x3) the same way.
     */
    private long mDirtyFlags = -1L;

    public ItemSeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card, passed as mcvCard, and slots 5 and 6 become itemView and
        // progress. The setTag calls below clear tags only on the five views taken from slots 0 to
        // 4, and setRootTag ties this binding to the root.
        super(bindingComponent, root, 0 ,
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (ConstraintLayout) bindings[5], (MaterialCardView) bindings[0]
                , (MaterialTextView) bindings[3], (MaterialTextView) bindings[6], (LinearProgressIndicator) bindings[4]
        );
        this.index.setTag(null);
        this.inout.setTag(null);
        this.mcvCard.setTag(null);
        this.orderNo.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first binding pass fills all views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled. The value is cast to SeedInfo.Inout, so any other type
        // throws ClassCastException, and any other id makes this return false to the caller.
        if (1 == variableId) {
            setItem((SeedInfo.Inout) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SeedInfo.Inout Item) {
        // The field is assigned before the bit is set and the rebind requested, so the scheduled
        // pass reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setItem during the pass
            // sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIndexJavaLangObjectNullItemNull = null;
        java.lang.String itemO_idJavaLangObjectNullItemNull;
        java.lang.String itemIoIdJavaLangObjectNullItemNull;
        int progressBarProgressItemProgressInt = 0;
        com.beldetra.pda.data.dto.SeedInfo.Inout item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Long itemIo_id;
            java.lang.Double itemProgress;
            java.lang.Long itemO_id;
            java.lang.Integer itemIndex;
            if (item != null) {
                // read item.io_id
                itemIo_id = item.getIo_id();
                // read item.progress
                itemProgress = item.getProgress();
                // read item.o_id
                itemO_id = item.getO_id();
                // read item.index
                itemIndex = item.getIndex();
            }
            else {
                itemIo_id = null;
                itemProgress = null;
                itemO_id = null;
                itemIndex = null;
            }

            DecimalFormat decimalFormat = NumberFormats.decimalFormat;
            // Each id is widened to Double for formatPrice, and a null item or null value passes
            // null. For example, io_id 1024 becomes 1024.0 before formatting.
            itemIoIdJavaLangObjectNullItemNull = PriceTextHelper.formatPrice(itemIo_id != null ? Double.valueOf(itemIo_id.longValue()) : null);
            itemO_idJavaLangObjectNullItemNull = PriceTextHelper.formatPrice(itemO_id != null ? Double.valueOf(itemO_id.longValue()) : null);
            itemIndexJavaLangObjectNullItemNull = PriceTextHelper.formatPrice(itemIndex != null ? Double.valueOf(itemIndex.intValue()) : null);
            // intValue truncates toward zero, so a progress of 42.9 shows as 42; a null item or
            // null progress leaves the bar at 0.
            if (itemProgress != null) {
                progressBarProgressItemProgressInt = itemProgress.intValue();
            }
        }
        else {
            itemIoIdJavaLangObjectNullItemNull = null;
            itemO_idJavaLangObjectNullItemNull = null;
        }
        // Views are written only when bit 0x1 or 0x2 was set; a pass with neither bit leaves them
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.index, itemIndexJavaLangObjectNullItemNull);
            TextViewBindingAdapter.setText(this.inout, itemIoIdJavaLangObjectNullItemNull);
            TextViewBindingAdapter.setText(this.orderNo, itemO_idJavaLangObjectNullItemNull);
            this.progressBar.setProgress(progressBarProgressItemProgressInt);
        }
    }
}
