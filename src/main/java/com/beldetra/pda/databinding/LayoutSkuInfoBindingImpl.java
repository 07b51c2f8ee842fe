/*
 * Copies a SkuItem into the SKU card's text views and fills the card's localized field titles.
 * State is shared through mDirtyFlags, which is always read and written under synchronized(this).
 * setItem ORs in bit 0x1 and invalidateAll assigns 0x2; each then requests a rebind.
 * executeBindings takes a snapshot of the flags and clears them. It rewrites the item-driven texts
 * when either bit is set, and reloads the title strings only when 0x2 is set. The constructor
 * calls invalidateAll, so the first pass fills both the titles and any item already set.
 */
package com.beldetra.pda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldetra.pda.data.dto.SkuItem;
import com.jushuitan.JustErp.pda.R;

import kotlin.collections.CollectionsKt;

import java.text.DecimalFormat;
import java.util.List;

import app.util.LanguageStrings;
import app.util.NumberFormats;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutSkuInfoBindingImpl extends LayoutSkuInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no bound expression to slots 19 through 28 of the bindings array.
     * Slots 0 through 18 hold the views that carry bound text, which the constructor later clears
     * of their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_left, 19);
        sViewsWithIds.put(R.id.iv_sku, 20);
        sViewsWithIds.put(R.id.delete_btn, 21);
        sViewsWithIds.put(R.id.tv_order_title, 22);
        sViewsWithIds.put(R.id.tv_order, 23);
        sViewsWithIds.put(R.id.qty, 24);
        sViewsWithIds.put(R.id.in_qty, 25);
        sViewsWithIds.put(R.id.tv_local_custom_title, 26);
        sViewsWithIds.put(R.id.tv_local_custom, 27);
        sViewsWithIds.put(R.id.divider, 28);
    }
    // variables
    private long mDirtyFlags = -1L;

    public LayoutSkuInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 29 slots, numbered 0 through 28, matching the highest
        // index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutSkuInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the base constructor's parameter order. For example,
        // bindings[16] becomes area, bindings[0] (the root card) becomes clSku, and bindings[28]
        // becomes divider. The 0 local field count matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageButton) bindings[21]
            , (com.google.android.material.divider.MaterialDivider) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // All 19 views in slots 0 through 18 have their tags cleared here.
        this.area.setTag(null);
        this.areaTitle.setTag(null);
        this.bin.setTag(null);
        this.binTitle.setTag(null);
        this.clSku.setTag(null);
        this.inQtyTitle.setTag(null);
        this.pack.setTag(null);
        this.packTitle.setTag(null);
        this.qtyTitle.setTag(null);
        this.skuBarcode.setTag(null);
        this.skuBarcodeTitle.setTag(null);
        this.tvOwner.setTag(null);
        this.tvOwnerTitle.setTag(null);
        this.tvSkuId.setTag(null);
        this.tvSkuIdTitle.setTag(null);
        this.tvSkuName.setTag(null);
        this.tvSkuNameTitle.setTag(null);
        this.tvSkuPv.setTag(null);
        this.tvSkuPvTitle.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Forces the first binding pass to include the title strings, which only load when bit 0x2
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, which also drops a pending 0x1. Nothing
                // is lost, because every item check uses the mask 0x3, which 0x2 already
                // satisfies.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1L, so a pass is pending from construction until
            // executeBindings first clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "item" variable
        if (1 == variableId) {
            // The variable is cast without a check, so a non-SkuItem value throws
            // ClassCastException. Any other id returns false, telling the caller the variable was
            // not accepted.
            setItem((com.beldetra.pda.data.dto.SkuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.beldetra.pda.data.dto.SkuItem Item) {
        // The item is stored before the flag is raised under the lock, so the pass triggered below
        // sees the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that the item variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside one lock means a setItem that arrives during this
        // pass raises a fresh bit, and that bit triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so the whole pass uses one consistent object even if setItem runs
        // concurrently.
        SkuItem item = mItem;
        boolean binIsNull = false;
        String pv;
        String ownerUiShow;
        String skuId;
        boolean subWhIdIsNull;
        boolean packIsNull;
        String barcodesText;
        String name;
        String binUiShow;
        String subWhIdName;
        String packUiShow;

        // Mask 0x3 is true when either the item changed (0x1) or a full invalidation (0x2) is
        // pending.
        if ((dirtyFlags & 0x3L) != 0) {
            List<String> barcodes;
            // A null item leaves every text null and treats the barcode list as empty.
            if (item != null) {
                pv = item.getPv();
                subWhIdName = item.getSub_wh_id__name();
                ownerUiShow = item.getOwnerUiShow();
                packUiShow = item.getPackUiShow();
                skuId = item.getSku_id();
                barcodes = item.getBarcodes();
                name = item.getName();
                binUiShow = item.getBinUiShow();
            } else {
                binUiShow = null;
                pv = null;
                subWhIdName = null;
                ownerUiShow = null;
                packUiShow = null;
                skuId = null;
                barcodes = null;
                name = null;
            }
            // These null checks choose the empty-string fallbacks for area and pack further down.
            subWhIdIsNull = subWhIdName == null;
            packIsNull = packUiShow == null;
            // loads the shared number formats before the barcodes are joined
            DecimalFormat decimalFormat = NumberFormats.decimalFormat;
            // 62 leaves every argument after the separator at its default
            barcodesText = CollectionsKt.joinToString(barcodes == null ? CollectionsKt.emptyList() : barcodes, ",", "", "", -1, "...", null);
            // Same null check for bin, used by the fallback below.
            binIsNull = binUiShow == null;
            // Each field sets one bit of a pair in the local snapshot only. For example, a null
            // sub-warehouse name sets 0x80 and a non-null one sets 0x40. Pack uses 0x20/0x10 and
            // bin uses 0x8/0x4.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= subWhIdIsNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= packIsNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= binIsNull ? 0x8L : 0x4L;
            }
        } else {
            binUiShow = null;
            name = null;
            pv = null;
            subWhIdName = null;
            barcodesText = null;
            ownerUiShow = null;
            packUiShow = null;
            skuId = null;
            subWhIdIsNull = false;
            packIsNull = false;
        }

        // Titles reload only on a full invalidation, so setItem alone never re-reads the language
        // strings.
        boolean titlesDirty = (dirtyFlags & 0x2L) != 0;
        String barcodeTitle;
        String qtyTitleText;
        String binTitleText;
        String packTitleText;
        String areaTitleText;
        String inQtyTitleText;
        String skuIdTitleText;
        String skuNameTitleText;
        String skuPvTitleText;
        String ownerTitleText;
        if (titlesDirty) {
            // Each title is looked up by its string key through LanguageStrings at bind time.
            ownerTitleText = LanguageStrings.getString("owner");
            skuPvTitleText = LanguageStrings.getString("sku_pv");
            areaTitleText = LanguageStrings.getString("independent_area");
            barcodeTitle = LanguageStrings.getString("bar_code");
            skuIdTitleText = LanguageStrings.getString("sku_id");
            inQtyTitleText = LanguageStrings.getString("purchase_in_qty");
            qtyTitleText = LanguageStrings.getString("num");
            skuNameTitleText = LanguageStrings.getString("sku_name");
            binTitleText = LanguageStrings.getString("bin");
            packTitleText = LanguageStrings.getString("box_no");
        } else {
            barcodeTitle = null;
            skuIdTitleText = null;
            inQtyTitleText = null;
            qtyTitleText = null;
            ownerTitleText = null;
            skuPvTitleText = null;
            skuNameTitleText = null;
            binTitleText = null;
            areaTitleText = null;
            packTitleText = null;
        }

        String packText;
        String binText;
        String areaText;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null pack, bin or area name is shown as an empty string. Owner, sku id, name and
            // pv are passed on as they are, which includes null.
            packText = packIsNull ? "" : packUiShow;
            binText = binIsNull ? "" : binUiShow;
            areaText = subWhIdIsNull ? "" : subWhIdName;
        } else {
            packText = null;
            areaText = null;
            binText = null;
        }
        // Eight item-driven views are written here. The order, quantity, custom-field, image,
        // delete-button and divider views are never set by this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.area, areaText);
            TextViewBindingAdapter.setText(this.bin, binText);
            TextViewBindingAdapter.setText(this.pack, packText);
            TextViewBindingAdapter.setText(this.skuBarcode, barcodesText);
            TextViewBindingAdapter.setText(this.tvOwner, ownerUiShow);
            TextViewBindingAdapter.setText(this.tvSkuId, skuId);
            TextViewBindingAdapter.setText(this.tvSkuName, name);
            TextViewBindingAdapter.setText(this.tvSkuPv, pv);
        }
        // Ten title views are written here. tvOrderTitle and tvLocalCustomTitle are not set by
        // this pass.
        if (titlesDirty) {
            TextViewBindingAdapter.setText(this.areaTitle, areaTitleText);
            TextViewBindingAdapter.setText(this.binTitle, binTitleText);
            TextViewBindingAdapter.setText(this.inQtyTitle, inQtyTitleText);
            TextViewBindingAdapter.setText(this.packTitle, packTitleText);
            TextViewBindingAdapter.setText(this.qtyTitle, qtyTitleText);
            TextViewBindingAdapter.setText(this.skuBarcodeTitle, barcodeTitle);
            TextViewBindingAdapter.setText(this.tvOwnerTitle, ownerTitleText);
            TextViewBindingAdapter.setText(this.tvSkuIdTitle, skuIdTitleText);
            TextViewBindingAdapter.setText(this.tvSkuNameTitle, skuNameTitleText);
            TextViewBindingAdapter.setText(this.tvSkuPvTitle, skuPvTitleText);
        }
    }

}
