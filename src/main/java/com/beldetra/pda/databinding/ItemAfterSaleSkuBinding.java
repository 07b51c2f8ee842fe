/*
 * Declares the after-sale SKU row binding. Final fields hold the eight views, including the row's
 * own ConstraintLayout as itemView, and mItem keeps the SkuItem that subclasses fill through
 * setItem. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * in ViewDataBinding.bind, all with the same layout key, and each result is cast to this type.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.beldetra.pda.data.dto.SkuItem;

public abstract class ItemAfterSaleSkuBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemName;
    @NonNull
    public final TextView itemNameTitle;
    @NonNull
    public final ConstraintLayout itemView;
    @NonNull
    public final ImageView pic;
    @NonNull
    public final TextView skuId;
    @NonNull
    public final TextView skuIdTitle;
    @NonNull
    public final TextView skuName;
    @NonNull
    public final TextView skuNameTitle;

    protected SkuItem mItem;

    /**
     * The parameter order must match the subclass's super call, which picks each view from its
     * bindings array by index.
     */
    public ItemAfterSaleSkuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemName, TextView itemNameTitle, ConstraintLayout itemView, ImageView pic, TextView skuId, TextView skuIdTitle, TextView skuName, TextView skuNameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemName = itemName;
        this.itemNameTitle = itemNameTitle;
        this.itemView = itemView;
        this.pic = pic;
        this.skuId = skuId;
        this.skuIdTitle = skuIdTitle;
        this.skuName = skuName;
        this.skuNameTitle = skuNameTitle;
    }

    public abstract void setItem(@Nullable SkuItem item);

    @Nullable
    public SkuItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAfterSaleSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemAfterSaleSkuBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument call resolves to the overload that takes an Object component, so the
        // view is inflated without a parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemAfterSaleSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the new view is not added to root.
        return (ItemAfterSaleSkuBinding) ViewDataBinding.inflateInternal(inflater, 2131427410, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAfterSaleSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAfterSaleSkuBinding) ViewDataBinding.inflateInternal(inflater, 2131427410, null, false, component);
    }

    public static ItemAfterSaleSkuBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ItemAfterSaleSkuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAfterSaleSkuBinding)bind(component, view, 2131427410);
    }
}
