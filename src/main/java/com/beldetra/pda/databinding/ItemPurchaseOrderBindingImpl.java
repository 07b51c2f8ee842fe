/*
 * Binds one purchase order row: five value labels come from the item variable and five title
 * labels are filled from fixed keys. The constructor maps 11 views, all by slot since no id map
 * exists, then marks the layout dirty. setItem sets 0x1, and executeBindings refreshes the value
 * labels when 0x1 or 0x2 is set but rewrites the titles only on 0x2, the full-invalidation bit.
 * mDirtyFlags is read and cleared while synchronized on this.
 */
package com.beldetra.pda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.f_2;
import androidx.databinding.s_2;
import androidx.databinding.y_2;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.material.card.MaterialCardView;
import com.beldetra.pda.data.dto.PurchaseOrderItem;

import o4.g0_2;

public class ItemPurchaseOrderBindingImpl extends ItemPurchaseOrderBinding {

    private static final s_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ItemPurchaseOrderBindingImpl(f_2 bindingComponent, View root) {
        // Asks for 11 slots, indices 0 to 10; slot 0 is the card that serves as the row root.
        this(bindingComponent, root, y_2.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseOrderBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // All eleven views have their tags cleared, since each one comes from a numbered slot.
        this.buyer.setTag(null);
        this.buyerTitle.setTag(null);
        this.date.setTag(null);
        this.dateTitle.setTag(null);
        this.itemView.setTag(null);
        this.orderId.setTag(null);
        this.orderIdTitle.setTag(null);
        this.remark.setTag(null);
        this.remarkTitle.setTag(null);
        this.supplier.setTag(null);
        this.supplierTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set; because both 0x3 checks include that bit, the first pass fills
                // values and titles alike.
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
        // Variable id 2 is item; any other id returns false and changes nothing.
        if (2 == variableId) {
            setItem((PurchaseOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(PurchaseOrderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone refreshes the five value labels but leaves the titles as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setItem or invalidateAll make this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags while holding the lock lets a setItem during the writes below
            // mark the binding dirty again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLocalPoDate = null;
        java.lang.String valueOfItemSupplier_name = null;
        java.lang.String valueOfItemPurchaser_name = null;
        java.lang.String valueOfItemRemark = null;
        Integer itemPo_id = null;
        java.lang.String valueOfItemPo_id = null;
        com.beldetra.pda.data.dto.PurchaseOrderItem item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item skips every getter, so the values below start from null.
                if (item != null) {
                    // read item.localPoDate
                    itemLocalPoDate = item.getLocalPoDate();
                    // read po_id
                    itemPo_id = item.getPo_id();
                    // read item.remark
                    valueOfItemRemark = item.getRemark();
                    // read item.purchaser_name
                    valueOfItemPurchaser_name = item.getPurchaser_name();
                    // read item.supplier_name
                    valueOfItemSupplier_name = item.getSupplier_name();
                }


                // read String.valueOf(po_id)
                valueOfItemPo_id = java.lang.String.valueOf(itemPo_id);
                // read String.valueOf(item.remark)
                valueOfItemRemark = java.lang.String.valueOf(valueOfItemRemark);
                // read String.valueOf(item.purchaser_name)
                valueOfItemPurchaser_name = java.lang.String.valueOf(valueOfItemPurchaser_name);
                // read String.valueOf(item.supplier_name)
                valueOfItemSupplier_name = java.lang.String.valueOf(valueOfItemSupplier_name);
        }
        // Four values went through String.valueOf, which turns null into the text "null";
        // itemLocalPoDate did not. Example: a null item sends "null" for buyer, orderId, remark
        // and supplier but null for date, while a po_id of 42 becomes "42".
        if ((dirtyFlags & 0x3L) != 0) {

            com.google.android.gms.internal.measurement.A1_2.K(this.buyer, valueOfItemPurchaser_name);
            com.google.android.gms.internal.measurement.A1_2.K(this.date, itemLocalPoDate);
            com.google.android.gms.internal.measurement.A1_2.K(this.orderId, valueOfItemPo_id);
            com.google.android.gms.internal.measurement.A1_2.K(this.remark, valueOfItemRemark);
            com.google.android.gms.internal.measurement.A1_2.K(this.supplier, valueOfItemSupplier_name);
        }
        // Titles depend only on 0x2, so a later setItem call leaves the text written by the first
        // pass.
        if ((dirtyFlags & 0x2L) != 0) {

            com.google.android.gms.internal.measurement.A1_2.K(this.buyerTitle, g0_2.a("purchaser"));
            com.google.android.gms.internal.measurement.A1_2.K(this.dateTitle, g0_2.a("purchase_date"));
            com.google.android.gms.internal.measurement.A1_2.K(this.orderIdTitle, g0_2.a("purchase_order_no"));
            com.google.android.gms.internal.measurement.A1_2.K(this.remarkTitle, g0_2.a("remark"));
            com.google.android.gms.internal.measurement.A1_2.K(this.supplierTitle, g0_2.a("supplier"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
