/*
 * Fills an after-sale SKU card from a SkuItem. It shows the SKU id, the barcodes joined by commas
 * and the defective quantity formatted by PriceTextHelper, along with four title labels read from
 * LanguageStrings. The constructor finds every view once, using the ID table in the static block
 * and the bindings[] slots passed to the superclass. setItem and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * same lock and writes text only to the views those bits cover.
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

import app.util.LanguageStrings;
import app.util.PriceTextHelper;
import app.util.NumberFormats;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutAftersaleSkuInfoBindingImpl extends LayoutAftersaleSkuInfoBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view IDs and values are their slots in the array that mapBindings returns. The
        // slots must match the bindings[] indexes cast in the private constructor and stay below
        // the array size of 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_left, 8);
        sViewsWithIds.put(R.id.iv_sku, 9);
        sViewsWithIds.put(R.id.delete_btn, 10);
        sViewsWithIds.put(R.id.defective_num_wrapper, 11);
        sViewsWithIds.put(R.id.defective_edit_icon, 12);
        sViewsWithIds.put(R.id.item_num_wrapper, 13);
        sViewsWithIds.put(R.id.qty, 14);
        sViewsWithIds.put(R.id.qty_edit_icon, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }

    public LayoutAftersaleSkuInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the length of the bindings array, with one slot for each index from 0 to 16 used
        // in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutAftersaleSkuInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has nothing to react
        // to. The casts must follow the superclass parameter order; a wrong index gives a
        // ClassCastException or puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (com.google.android.material.divider.MaterialDivider) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags on the eight bound views now that each one is held in a field.
        this.clSku.setTag(null);
        this.defectiveNumTitle.setTag(null);
        this.defectiveQty.setTag(null);
        this.itemNumTitle.setTag(null);
        this.skuBarcode.setTag(null);
        this.skuBarcodeTitle.setTag(null);
        this.tvSkuId.setTag(null);
        this.tvSkuIdTitle.setTag(null);
        setRootTag(root);
        // Sets only the title bit, but the item checks use mask 0x3, so the first pass fills both
        // groups. With no item yet, the SKU id is null, the barcodes are "" and the quantity is
        // "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 bit is dropped. Bit 0x2 alone still
                // passes the 0x3 checks, so item text is redrawn anyway.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted and sent to setItem; any other id returns false.
        if (1 == variableId) {
            setItem((SkuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(SkuItem Item) {
        // mItem is stored before bit 0x1 is set, and executeBindings reads mItem only after it has
        // taken the flags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules a pass that will run executeBindings with the bit set above.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the bits and resets them in one locked step. A setItem that arrives
        // during this pass sets fresh bits and gets its own pass, instead of being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double itemDefectiveQty = null;
        java.lang.String itemSkuBarcodeReduceSubstringSeparatorComma = null;
        com.beldetra.pda.data.dto.SkuItem item = mItem;
        java.lang.String itemSkuSkuId = null;
        java.lang.String itemDefectiveQtyDECIMALFORMATFormatItemDefectiveQty = null;
        java.lang.String defectiveNumTitleText = null;
        java.lang.String barCodeTitleText = null;
        java.lang.String skuIdTitleText = null;
        java.lang.String numTitleText = null;

        // Runs for either bit. After invalidateAll only 0x2 is set, and 0x2 & 0x3 is nonzero, so
        // item text is recomputed as well.
        if ((dirtyFlags & 0x3L) != 0) {
                java.util.List<java.lang.String> itemBarcodes = null;

                if (item != null) {
                    // read item.sku_id
                    itemSkuSkuId = item.getSku_id();
                    // read item.barcodes
                    itemBarcodes = item.getBarcodes();

                    // read item.defective_qty
                    itemDefectiveQty = item.getDefective_qty();
                }

                // loads the shared decimal format before any formatting
                DecimalFormat decimalFormat = NumberFormats.decimalFormat;

                // barcodes joined with ",", an empty list when there are none
                itemSkuBarcodeReduceSubstringSeparatorComma = CollectionsKt.joinToString(itemBarcodes == null ? CollectionsKt.emptyList() : itemBarcodes, ",", "", "", -1, "...", null);

                // read item.defective_qty ? DECIMAL_FORMAT.format(item.defective_qty) : "0"
                itemDefectiveQtyDECIMALFORMATFormatItemDefectiveQty = "0";
                // A null quantity, including the case where item is null, leaves "0". Any other
                // Double is passed to PriceTextHelper.formatPrice.
                if (itemDefectiveQty != null) {
                    itemDefectiveQtyDECIMALFORMATFormatItemDefectiveQty = PriceTextHelper.formatPrice(itemDefectiveQty);
                }
        }
        // Titles depend only on bit 0x2. A setItem call alone (0x1) does not read LanguageStrings
        // again; the titles refresh only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            defectiveNumTitleText = LanguageStrings.get("defective_num");
            barCodeTitleText = LanguageStrings.get("bar_code");
            skuIdTitleText = LanguageStrings.get("sku_id");
            numTitleText = LanguageStrings.get("num");
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.defectiveNumTitle, defectiveNumTitleText);
            TextViewBindingAdapter.setText(this.itemNumTitle, numTitleText);
            TextViewBindingAdapter.setText(this.skuBarcodeTitle, barCodeTitleText);
            TextViewBindingAdapter.setText(this.tvSkuIdTitle, skuIdTitleText);
        }
        // The item-driven views are updated whenever either bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.defectiveQty, itemDefectiveQtyDECIMALFORMATFormatItemDefectiveQty);
            // For example, barcodes ["A1","B2"] become "A1,B2". There is no limit because -1 is
            // passed, and null barcodes are joined as an empty list, giving "".
            TextViewBindingAdapter.setText(this.skuBarcode, itemSkuBarcodeReduceSubstringSeparatorComma);
            TextViewBindingAdapter.setText(this.tvSkuId, itemSkuSkuId);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before any
     * pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
