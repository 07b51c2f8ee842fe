/*
 * Fills the SKU info card: it maps the layout's 32 views into the base class fields, then writes
 * localized titles and formatted item values into the text views. Two dirty bits coordinate
 * updates: setItem sets 0x1 and invalidateAll sets 0x2, and both then request a rebind.
 * executeBindings takes and clears the bits under the object's lock and refreshes only the groups
 * those bits cover. Title strings come from LanguageStrings only on a full invalidation, while
 * item values are read and formatted whenever either bit is set. Quantities pass through
 * PriceTextHelper.formatPrice; owner, SKU id, name and warehouse are shown as read.
 */
package com.beldetra.pda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jushuitan.JustErp.pda.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.LanguageStrings;
import app.util.PriceTextHelper;

public class LayoutWarehouseSkuInfoBindingImpl extends LayoutWarehouseSkuInfoBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has nothing to resolve as
     * included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression; their slots 29 to 31 sit after
        // the tagged views 0 to 28 in the bindings array, which is why the array size below is 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sku, 29);
        sViewsWithIds.put(R.id.delete_btn, 30);
        sViewsWithIds.put(R.id.divider, 31);
    }

    public LayoutWarehouseSkuInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 32-slot array, placing tagged views by
        // their tag index and the three id-only views by the slots registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private LayoutWarehouseSkuInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array slot is cast to the base class field in the same position. Slot 0 is the root
        // card clSku, and titles sit at odd slots with their value view at the next even one:
        // tvSkuIdTitle is 1 and tvSkuId is 2, and so on up to orderAbleQtyTitle at 27 and
        // orderAbleQty at 28. The local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.ImageButton) bindings[30]
            , (android.view.View) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clears the binding tags mapBindings used to locate these views, leaving the tag slot
        // free once the views are mapped.
        this.allocationQty.setTag(null);
        this.allocationQtyTitle.setTag(null);
        this.clSku.setTag(null);
        this.defectiveQty.setTag(null);
        this.defectiveQtyTitle.setTag(null);
        this.inQty.setTag(null);
        this.inQtyTitle.setTag(null);
        this.lockQty.setTag(null);
        this.lockQtyTitle.setTag(null);
        this.orderAbleQty.setTag(null);
        this.orderAbleQtyTitle.setTag(null);
        this.orderLock.setTag(null);
        this.orderLockTitle.setTag(null);
        this.pickLock.setTag(null);
        this.pickLockTitle.setTag(null);
        this.purchaseQty.setTag(null);
        this.purchaseQtyTitle.setTag(null);
        this.qty.setTag(null);
        this.qtyTitle.setTag(null);
        this.returnQty.setTag(null);
        this.returnQtyTitle.setTag(null);
        this.tvOwner.setTag(null);
        this.tvOwnerTitle.setTag(null);
        this.tvSkuId.setTag(null);
        this.tvSkuIdTitle.setTag(null);
        this.tvSkuName.setTag(null);
        this.tvSkuNameTitle.setTag(null);
        this.tvWarehouse.setTag(null);
        this.tvWarehouseTitle.setTag(null);
        // Records this binding on the root view, so a later static bind on the same root can
        // return this instance rather than build another.
        setRootTag(root);
        // Forces the first full pass, so titles and item values are written even before any
        // setItem call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR-ing is enough: a pending 0x1 is dropped without loss,
                // because every step guarded by 0x1 also runs under the 0x3 mask that 0x2
                // satisfies.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; there are no child bindings to check as well.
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
        // Variable id 1 is the item variable, the same id passed to notifyPropertyChanged in
        // setItem. Any other id is refused with false, so callers can tell the variable does not
        // belong to this layout.
        if (1 == variableId) {
            setItem((com.beldetra.pda.data.dto.SkuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.beldetra.pda.data.dto.SkuItem Item) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new item
        // through the local copy taken in executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 1 first, and then requestRebind schedules executeBindings
        // to push the new item into the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered (the local field count is 0),
        // so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside one synchronized block, so a setItem arriving
        // during the pass sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double itemLockQty = null;
        java.lang.String itemOwnerIdName = null;
        // The item is read once into a local, so every getter below works on the same object even
        // if setItem runs concurrently.
        com.beldetra.pda.data.dto.SkuItem item = mItem;
        java.lang.Double itemReturnQty = null;
        java.lang.String itemInQtyFormattedPrice = null;
        java.lang.String itemAllocationQtyFormattedPrice = null;
        java.lang.String itemLockQtyFormattedPrice = null;
        java.lang.Double itemInQty = null;
        java.lang.String itemPurchaseQtyFormattedPrice = null;
        java.lang.String stringReturnQty = null;
        java.lang.Double itemAllocationQty = null;
        java.lang.Double itemPurchaseQty = null;
        java.lang.String stringInQty = null;
        java.lang.String itemName = null;
        java.lang.String itemOrderLockFormattedPrice = null;
        java.lang.Double itemQty = null;
        java.lang.Double itemDefectiveQty = null;
        java.lang.Double itemOrderLock = null;
        java.lang.String stringPurchaseQty = null;
        java.lang.Double itemOrderAbleQty = null;
        java.lang.String stringOrderLock = null;
        java.lang.String itemSkuId = null;
        java.lang.String itemDefectiveQtyFormattedPrice = null;
        java.lang.String stringAllocationQty = null;
        java.lang.String stringLockQty = null;
        java.lang.Double itemPickLock = null;
        java.lang.String itemPickLockFormattedPrice = null;
        java.lang.String stringQty = null;
        java.lang.String itemQtyFormattedPrice = null;
        java.lang.String stringPickLock = null;
        java.lang.String stringOrderAbleQty = null;
        java.lang.String itemOrderAbleQtyFormattedPrice = null;
        java.lang.String stringDefectiveQty = null;
        java.lang.String itemWhIdName = null;
        java.lang.String itemReturnQtyFormattedPrice = null;
        java.lang.String stringOwner = null;
        java.lang.String stringSkuId = null;
        java.lang.String stringSkuName = null;
        java.lang.String stringWarehouse = null;

        // Titles depend on no item data, so they are fetched only on a full invalidation (0x2) and
        // not on every setItem.
        if ((dirtyFlags & 0x2L) != 0) {
                // title texts, looked up by key
                stringReturnQty = LanguageStrings.get("return_qty");
                stringOwner = LanguageStrings.get("owner");
                stringAllocationQty = LanguageStrings.get("allocation_qty");
                stringQty = LanguageStrings.get("goods_qty");
                stringSkuId = LanguageStrings.get("sku_id");
                stringPickLock = LanguageStrings.get("pick_lock_qty");
                stringOrderAbleQty = LanguageStrings.get("order_able_qty");
                stringSkuName = LanguageStrings.get("sku_name");
                stringWarehouse = LanguageStrings.get("warehouse");
                stringDefectiveQty = LanguageStrings.get("defective_qty");
                stringLockQty = LanguageStrings.get("lock_qty");
                stringPurchaseQty = LanguageStrings.get("purchase_qty");
                stringInQty = LanguageStrings.get("in_qty");
                stringOrderLock = LanguageStrings.get("order_lock_qty");
        }

        // Either bit (0x3) triggers this block: a new item sets 0x1, and a full refresh sets 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null, so each formatPrice call receives null
                // and the owner, SKU id, name and warehouse views receive null text, blanking the
                // previous item's values.
                if (item != null) {
                    // read item.lock_qty
                    itemLockQty = item.getLock_qty();
                    // read item.allocation_qty
                    itemAllocationQty = item.getAllocation_qty();
                    // read item.owner_id__name
                    itemOwnerIdName = item.getOwner_id__name();
                    // read item.return_qty
                    itemReturnQty = item.getReturn_qty();
                    // read item.order_lock
                    itemOrderLock = item.getOrder_lock();
                    // read item.purchase_qty
                    itemPurchaseQty = item.getPurchase_qty();
                    // read item.wh_id__name
                    itemWhIdName = item.getWh_id__name();
                    // read item.sku_id
                    itemSkuId = item.getSku_id();
                    // read item.in_qty
                    itemInQty = item.getIn_qty();
                    // read item.order_able_qty
                    itemOrderAbleQty = item.getOrder_able_qty();
                    // read item.name
                    itemName = item.getName();
                    // read item.qty
                    itemQty = item.getQty();
                    // read item.defective_qty
                    itemDefectiveQty = item.getDefective_qty();
                    // read item.pick_lock
                    itemPickLock = item.getPick_lock();
                }


                // read PriceTextHelper.formatPrice(item.lock_qty)
                itemLockQtyFormattedPrice = PriceTextHelper.formatPrice(itemLockQty);
                // read PriceTextHelper.formatPrice(item.allocation_qty)
                itemAllocationQtyFormattedPrice = PriceTextHelper.formatPrice(itemAllocationQty);
                // read PriceTextHelper.formatPrice(item.return_qty)
                itemReturnQtyFormattedPrice = PriceTextHelper.formatPrice(itemReturnQty);
                // read PriceTextHelper.formatPrice(item.order_lock)
                itemOrderLockFormattedPrice = PriceTextHelper.formatPrice(itemOrderLock);
                // read PriceTextHelper.formatPrice(item.purchase_qty)
                itemPurchaseQtyFormattedPrice = PriceTextHelper.formatPrice(itemPurchaseQty);
                // read PriceTextHelper.formatPrice(item.in_qty)
                itemInQtyFormattedPrice = PriceTextHelper.formatPrice(itemInQty);
                // read PriceTextHelper.formatPrice(item.order_able_qty)
                itemOrderAbleQtyFormattedPrice = PriceTextHelper.formatPrice(itemOrderAbleQty);
                // read PriceTextHelper.formatPrice(item.qty)
                itemQtyFormattedPrice = PriceTextHelper.formatPrice(itemQty);
                // read PriceTextHelper.formatPrice(item.defective_qty)
                itemDefectiveQtyFormattedPrice = PriceTextHelper.formatPrice(itemDefectiveQty);
                // read PriceTextHelper.formatPrice(item.pick_lock)
                itemPickLockFormattedPrice = PriceTextHelper.formatPrice(itemPickLock);
        }


        // Views are written only after every value has been computed, using the same mask as the
        // read block, so a pass driven only by setItem touches the fourteen value views and leaves
        // the titles alone.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.allocationQty, itemAllocationQtyFormattedPrice);
            TextViewBindingAdapter.setText(this.defectiveQty, itemDefectiveQtyFormattedPrice);
            TextViewBindingAdapter.setText(this.inQty, itemInQtyFormattedPrice);
            TextViewBindingAdapter.setText(this.lockQty, itemLockQtyFormattedPrice);
            TextViewBindingAdapter.setText(this.orderAbleQty, itemOrderAbleQtyFormattedPrice);
            TextViewBindingAdapter.setText(this.orderLock, itemOrderLockFormattedPrice);
            TextViewBindingAdapter.setText(this.pickLock, itemPickLockFormattedPrice);
            TextViewBindingAdapter.setText(this.purchaseQty, itemPurchaseQtyFormattedPrice);
            TextViewBindingAdapter.setText(this.qty, itemQtyFormattedPrice);
            TextViewBindingAdapter.setText(this.returnQty, itemReturnQtyFormattedPrice);
            TextViewBindingAdapter.setText(this.tvOwner, itemOwnerIdName);
            TextViewBindingAdapter.setText(this.tvSkuId, itemSkuId);
            TextViewBindingAdapter.setText(this.tvSkuName, itemName);
            TextViewBindingAdapter.setText(this.tvWarehouse, itemWhIdName);
        }
        // Runs only on 0x2, matching the block that fetched the title strings; otherwise those
        // locals are still null and would clear the titles.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setText(this.allocationQtyTitle, stringAllocationQty);
            TextViewBindingAdapter.setText(this.defectiveQtyTitle, stringDefectiveQty);
            TextViewBindingAdapter.setText(this.inQtyTitle, stringInQty);
            TextViewBindingAdapter.setText(this.lockQtyTitle, stringLockQty);
            TextViewBindingAdapter.setText(this.orderAbleQtyTitle, stringOrderAbleQty);
            TextViewBindingAdapter.setText(this.orderLockTitle, stringOrderLock);
            TextViewBindingAdapter.setText(this.pickLockTitle, stringPickLock);
            TextViewBindingAdapter.setText(this.purchaseQtyTitle, stringPurchaseQty);
            TextViewBindingAdapter.setText(this.qtyTitle, stringQty);
            TextViewBindingAdapter.setText(this.returnQtyTitle, stringReturnQty);
            TextViewBindingAdapter.setText(this.tvOwnerTitle, stringOwner);
            TextViewBindingAdapter.setText(this.tvSkuIdTitle, stringSkuId);
            TextViewBindingAdapter.setText(this.tvSkuNameTitle, stringSkuName);
            TextViewBindingAdapter.setText(this.tvWarehouseTitle, stringWarehouse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
