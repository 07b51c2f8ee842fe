/*
 * Fills the after-sale item row from a SkuItem: the bin text comes from pv, the quantity from
 * r_qty, and the SKU id and name from their fields, while loadImage puts the item's pic into the
 * deleteBtn view. Four title texts come from LanguageStrings. setItem stores the item and sets bit
 * 0, and invalidateAll sets bit 1. executeBindings reads and clears the flags, then rewrites the
 * item views when either bit is set and the title views only when bit 1 is set. setVariable
 * accepts only variable id 2.
 */
package com.beldetra.pda.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.LanguageStrings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import com.beldetra.pda.binding_adapter.CommonBindingAdapter;
import com.beldetra.pda.data.dto.SkuItem;

public class ItemAfterSaleBindingImpl extends ItemAfterSaleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only one key is listed. It places the itemNumWrapper LinearLayout in slot 10, the one
        // view whose tag, unlike the others, is not cleared in the constructor.
        sViewsWithIds.put(2131231104, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAfterSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: index 0 is the root LinearLayout, and indexes 1 to 10 are the
        // views passed to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAfterSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.bin.setTag(null);
        this.binTitle.setTag(null);
        this.deleteBtn.setTag(null);
        this.itemNumTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qty.setTag(null);
        this.skuId.setTag(null);
        this.skuIdTitle.setTag(null);
        this.skuName.setTag(null);
        this.skuNameTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, but executeBindings tests the item block with mask 0x3, so
                // the first pass runs it too; with no item yet, every item text becomes empty and
                // qty becomes "0".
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
        if (2 == variableId) {
            setItem((SkuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SkuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps bit 1 if a full invalidation is still pending, so one pass can refresh
            // both the titles and the item views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setItem during the pass sets bit 0
        // again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPv = null;
        boolean itemPvJavaLangObjectNull = false;
        // mItem is read once into a local, so every getter below works on the same object even if
        // setItem replaces it during the pass.
        com.beldetra.pda.data.dto.SkuItem item = mItem;
        java.lang.String qty = null;
        java.lang.String itemPic = null;
        boolean itemPicJavaLangObjectNull = false;
        java.lang.Double itemRQty = null;
        java.lang.String itemSku_id = null;
        boolean itemSku_idJavaLangObjectNull = false;
        java.lang.String itemName = null;
        boolean itemNameJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every value null; later they show as empty text, and qty
                // stays "0".
                if (item != null) {
                    // read item.pv
                    itemPv = item.getPv();
                    // read item.sku_id
                    itemSku_id = item.getSku_id();
                    // read item.r_qty
                    itemRQty = item.getR_qty();
                    // read item.name
                    itemName = item.getName();
                    // read item.pic
                    itemPic = item.getPic();
                }

                // read item.pv == null
                itemPvJavaLangObjectNull = (itemPv) == (null);
                // read item.sku_id == null
                itemSku_idJavaLangObjectNull = (itemSku_id) == (null);
                // item.r_qty as text, "0" when missing
                qty = "0";
                // For example, an r_qty of 3.0 gives the text "3.0" through Double.toString, while
                // a null r_qty keeps "0" instead of showing empty text.
                if (itemRQty != null) {
                    java.lang.String itemRQtyText = itemRQty.toString();
                    if (itemRQtyText != null) {
                        qty = itemRQtyText;
                    }
                }
                // read item.name == null
                itemNameJavaLangObjectNull = (itemName) == (null);
                // read item.pic == null
                itemPicJavaLangObjectNull = (itemPic) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPvJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSku_idJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNameJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPicJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // This block uses the same 0x3 mask, so both an item change and a full invalidation
        // rewrite all five item views.
        if ((dirtyFlags & 0x3L) != 0) {
            // missing values are shown as empty text
            if (itemPvJavaLangObjectNull) {
                    itemPv = "";
            }
            if (itemPicJavaLangObjectNull) {
                    itemPic = "";
            }
            if (itemSku_idJavaLangObjectNull) {
                    itemSku_id = "";
            }
            if (itemNameJavaLangObjectNull) {
                    itemName = "";
            }

            TextViewBindingAdapter.setText(this.bin, itemPv);
            // Unlike the texts, a missing pic reaches loadImage as an empty string rather than
            // null, because of the replacement above.
            CommonBindingAdapter.loadImage(this.deleteBtn, itemPic, null);
            TextViewBindingAdapter.setText(this.qty, qty);
            TextViewBindingAdapter.setText(this.skuId, itemSku_id);
            TextViewBindingAdapter.setText(this.skuName, itemName);
        }
        // The titles depend on no variable, so they are rewritten only on bit 1, and a setItem
        // alone never touches them.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.binTitle, LanguageStrings.getString("sku_pv"));
            TextViewBindingAdapter.setText(this.itemNumTitle, LanguageStrings.getString("num"));
            TextViewBindingAdapter.setText(this.skuIdTitle, LanguageStrings.getString("sku_id"));
            TextViewBindingAdapter.setText(this.skuNameTitle, LanguageStrings.getString("sku_name"));
        }
    }
    // dirty flag: bit 0 marks the item, bit 1 the static texts; higher bits record null checks
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
