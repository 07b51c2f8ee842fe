/*
 * Fills the after-sale SKU row from a SkuItem: the itemName view shows i_id, skuId shows sku_id
 * and skuName shows name, and loadImage puts the item's pic into pic. Three title texts come from
 * LanguageStrings. setItem sets bit 0 and invalidateAll sets bit 1. executeBindings clears both
 * flags under a lock, then rewrites the item views on either bit and the titles on bit 1 only.
 * setVariable accepts only variable id 2.
 */
package com.beldetra.pda.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.LanguageStrings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import com.beldetra.pda.binding_adapter.CommonBindingAdapter;
import com.beldetra.pda.data.dto.SkuItem;

public class ItemAfterSaleSkuBindingImpl extends ItemAfterSaleSkuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAfterSaleSkuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAfterSaleSkuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout and passed as itemView, so this class keeps no
        // separate root field; slots 1 to 7 fill the remaining views.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.itemName.setTag(null);
        this.itemNameTitle.setTag(null);
        this.itemView.setTag(null);
        this.pic.setTag(null);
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
                // Only bit 1 is set, yet the item block uses mask 0x3, so the first pass runs it
                // too; with no item, the three texts become empty and loadImage receives a null
                // pic.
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
            // The OR keeps a pending bit 1, so the titles and the item views can be refreshed in
            // one pass.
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
        // again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPic = null;
        // mItem is read once into a local, so all the getters see one object even if setItem runs
        // during the pass.
        com.beldetra.pda.data.dto.SkuItem item = mItem;
        java.lang.String itemSku_id = null;
        boolean itemSku_idJavaLangObjectNull = false;
        java.lang.String itemSku_name = null;
        boolean itemSku_nameJavaLangObjectNull = false;
        java.lang.String itemI_id = null;
        boolean itemI_idJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every value null, and the later block turns the three texts
                // into empty strings.
                if (item != null) {
                    // read item.i_id
                    itemI_id = item.getI_id();
                    // read item.sku_id
                    itemSku_id = item.getSku_id();
                    // read item.name
                    itemSku_name = item.getName();
                    // read item.pic
                    itemPic = item.getPic();
                }

                // read item.i_id == null
                itemI_idJavaLangObjectNull = (itemI_id) == (null);
                // read item.sku_id == null
                itemSku_idJavaLangObjectNull = (itemSku_id) == (null);
                // read item.name == null
                itemSku_nameJavaLangObjectNull = (itemSku_name) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemI_idJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSku_idJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSku_nameJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // This block also uses the 0x3 mask, so both an item change and a full invalidation
        // rewrite the four item views.
        if ((dirtyFlags & 0x3L) != 0) {
            // missing texts are shown as empty, the picture is passed on as read
            if (itemSku_idJavaLangObjectNull) {
                    itemSku_id = "";
            }
            if (itemI_idJavaLangObjectNull) {
                    itemI_id = "";
            }
            if (itemSku_nameJavaLangObjectNull) {
                    itemSku_name = "";
            }

            // For example, an item with i_id "A1" and name "Shirt" shows "A1" in itemName and
            // "Shirt" in skuName; the item's name field feeds skuName, not itemName.
            TextViewBindingAdapter.setText(this.itemName, itemI_id);
            CommonBindingAdapter.loadImage(this.pic, itemPic, null);
            TextViewBindingAdapter.setText(this.skuId, itemSku_id);
            TextViewBindingAdapter.setText(this.skuName, itemSku_name);
        }
        // The title texts depend on no variable, so a setItem alone never rewrites them.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.itemNameTitle, LanguageStrings.getString("item_id"));
            TextViewBindingAdapter.setText(this.skuIdTitle, LanguageStrings.getString("sku_id"));
            TextViewBindingAdapter.setText(this.skuNameTitle, LanguageStrings.getString("sku_name"));
        }
    }
    // dirty flag: bit 0 marks the item, bit 1 the static texts; higher bits record null checks
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
