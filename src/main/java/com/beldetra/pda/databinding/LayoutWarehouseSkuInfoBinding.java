/*
 * Holds typed references to every view of the warehouse SKU info card, together with the SkuItem
 * it displays, and offers static factories that inflate that layout or attach to an existing view
 * of it. Each inflate or bind overload without a component argument forwards to its twin with
 * DataBindingUtil's default component. Those twins end in ViewDataBinding.inflateInternal or bind,
 * always with R.layout.layout_warehouse_sku_info. The constructor only stores the views a subclass
 * hands it, so the subclass decides which view fills which field and implements setItem, while
 * getItem reads the shared mItem field. Callers obtain an instance from a factory and then call
 * setItem to fill the card.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.data.dto.SkuItem;
import com.jushuitan.JustErp.pda.R;

public abstract class LayoutWarehouseSkuInfoBinding extends ViewDataBinding {
    /**
     * Most views here come as a value view plus a matching Title view; the base class only stores
     * them, and what text each shows depends entirely on the subclass's binding pass.
     */
    @NonNull
    public final MaterialTextView allocationQty;

    @NonNull
    public final MaterialTextView allocationQtyTitle;

    @NonNull
    public final MaterialCardView clSku;

    @NonNull
    public final MaterialTextView defectiveQty;

    @NonNull
    public final MaterialTextView defectiveQtyTitle;

    @NonNull
    public final ImageButton deleteBtn;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView inQty;

    @NonNull
    public final MaterialTextView inQtyTitle;

    @NonNull
    public final ImageView ivSku;

    @NonNull
    public final MaterialTextView lockQty;

    @NonNull
    public final MaterialTextView lockQtyTitle;

    @NonNull
    public final MaterialTextView orderAbleQty;

    @NonNull
    public final MaterialTextView orderAbleQtyTitle;

    @NonNull
    public final MaterialTextView orderLock;

    @NonNull
    public final MaterialTextView orderLockTitle;

    @NonNull
    public final MaterialTextView pickLock;

    @NonNull
    public final MaterialTextView pickLockTitle;

    @NonNull
    public final MaterialTextView purchaseQty;

    @NonNull
    public final MaterialTextView purchaseQtyTitle;

    @NonNull
    public final MaterialTextView qty;

    @NonNull
    public final MaterialTextView qtyTitle;

    @NonNull
    public final MaterialTextView returnQty;

    @NonNull
    public final MaterialTextView returnQtyTitle;

    @NonNull
    public final MaterialTextView tvOwner;

    @NonNull
    public final MaterialTextView tvOwnerTitle;

    @NonNull
    public final MaterialTextView tvSkuId;

    @NonNull
    public final MaterialTextView tvSkuIdTitle;

    @NonNull
    public final MaterialTextView tvSkuName;

    @NonNull
    public final MaterialTextView tvSkuNameTitle;

    @NonNull
    public final MaterialTextView tvWarehouse;

    @NonNull
    public final MaterialTextView tvWarehouseTitle;

    @Bindable
    protected SkuItem mItem;

    /**
     * The parameter order is a contract with the subclass, which passes views positionally;
     * swapping two same-typed parameters would compile but put the wrong view in a field.
     * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields.
     */
    public LayoutWarehouseSkuInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView allocationQty, MaterialTextView allocationQtyTitle,
        MaterialCardView clSku, MaterialTextView defectiveQty, MaterialTextView defectiveQtyTitle,
        ImageButton deleteBtn, View divider, MaterialTextView inQty, MaterialTextView inQtyTitle,
        ImageView ivSku, MaterialTextView lockQty, MaterialTextView lockQtyTitle,
        MaterialTextView orderAbleQty, MaterialTextView orderAbleQtyTitle,
        MaterialTextView orderLock, MaterialTextView orderLockTitle, MaterialTextView pickLock,
        MaterialTextView pickLockTitle, MaterialTextView purchaseQty,
        MaterialTextView purchaseQtyTitle, MaterialTextView qty, MaterialTextView qtyTitle,
        MaterialTextView returnQty, MaterialTextView returnQtyTitle, MaterialTextView tvOwner,
        MaterialTextView tvOwnerTitle, MaterialTextView tvSkuId, MaterialTextView tvSkuIdTitle,
        MaterialTextView tvSkuName, MaterialTextView tvSkuNameTitle, MaterialTextView tvWarehouse,
        MaterialTextView tvWarehouseTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allocationQty = allocationQty;
        this.allocationQtyTitle = allocationQtyTitle;
        this.clSku = clSku;
        this.defectiveQty = defectiveQty;
        this.defectiveQtyTitle = defectiveQtyTitle;
        this.deleteBtn = deleteBtn;
        this.divider = divider;
        this.inQty = inQty;
        this.inQtyTitle = inQtyTitle;
        this.ivSku = ivSku;
        this.lockQty = lockQty;
        this.lockQtyTitle = lockQtyTitle;
        this.orderAbleQty = orderAbleQty;
        this.orderAbleQtyTitle = orderAbleQtyTitle;
        this.orderLock = orderLock;
        this.orderLockTitle = orderLockTitle;
        this.pickLock = pickLock;
        this.pickLockTitle = pickLockTitle;
        this.purchaseQty = purchaseQty;
        this.purchaseQtyTitle = purchaseQtyTitle;
        this.qty = qty;
        this.qtyTitle = qtyTitle;
        this.returnQty = returnQty;
        this.returnQtyTitle = returnQtyTitle;
        this.tvOwner = tvOwner;
        this.tvOwnerTitle = tvOwnerTitle;
        this.tvSkuId = tvSkuId;
        this.tvSkuIdTitle = tvSkuIdTitle;
        this.tvSkuName = tvSkuName;
        this.tvSkuNameTitle = tvSkuNameTitle;
        this.tvWarehouse = tvWarehouse;
        this.tvWarehouseTitle = tvWarehouseTitle;
    }

    /**
     * A null item is accepted; implementations are expected to store it in mItem and schedule a
     * rebind so the views follow the new value.
     */
    public abstract void setItem(@Nullable SkuItem item);

    @Nullable
    public SkuItem getItem() {
        return mItem;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters from the XML
     * are not resolved against any container.
     */
    @NonNull
    public static LayoutWarehouseSkuInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWarehouseSkuInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false hands inflateInternal a detached view tree; the returned
        // binding owns that tree, and the caller must add getRoot() to a container itself.
        return ViewDataBinding.<LayoutWarehouseSkuInfoBinding>inflateInternal(inflater, R.layout.layout_warehouse_sku_info, null, false, component);
    }

    @NonNull
    public static LayoutWarehouseSkuInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated card is added to root directly; with false, root is used
     * only to resolve layout parameters.
     */
    @Deprecated
    @NonNull
    public static LayoutWarehouseSkuInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutWarehouseSkuInfoBinding>inflateInternal(inflater, R.layout.layout_warehouse_sku_info, root, attachToRoot, component);
    }

    /**
     * The view is expected to be the root of a layout_warehouse_sku_info inflation, since the
     * lookup below is keyed by that layout id.
     */
    @NonNull
    public static LayoutWarehouseSkuInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWarehouseSkuInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the binding found or created for this layout id is of this type; a view
        // from another layout would not satisfy it.
        return (LayoutWarehouseSkuInfoBinding)bind(component, view, R.layout.layout_warehouse_sku_info);
    }
}
