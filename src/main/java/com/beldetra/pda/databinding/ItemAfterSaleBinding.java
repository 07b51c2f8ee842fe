/*
 * Declares the after-sale item binding. Final fields hold the ten views taken from the layout, and
 * mItem keeps a SkuItem that subclasses fill through setItem. Every static inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, all with the
 * same layout key, and each result is cast to this type.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetra.pda.data.dto.SkuItem;

public abstract class ItemAfterSaleBinding extends ViewDataBinding {

    @NonNull
    public final TextView bin;
    @NonNull
    public final TextView binTitle;
    @NonNull
    public final ImageView deleteBtn;
    @NonNull
    public final TextView itemNumTitle;
    @NonNull
    public final LinearLayout itemNumWrapper;
    @NonNull
    public final TextView qty;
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
     * The views are stored exactly as given, and the subclass picks each one from its bindings
     * array by index, so the parameter order here must match its super call.
     */
    public ItemAfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bin, TextView binTitle, ImageView deleteBtn, TextView itemNumTitle, LinearLayout itemNumWrapper, TextView qty, TextView skuId, TextView skuIdTitle, TextView skuName, TextView skuNameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bin = bin;
        this.binTitle = binTitle;
        this.deleteBtn = deleteBtn;
        this.itemNumTitle = itemNumTitle;
        this.itemNumWrapper = itemNumWrapper;
        this.qty = qty;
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
    public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument call resolves to the overload that takes an Object component, so the
        // layout is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the new view is not added to root.
        return (ItemAfterSaleBinding) ViewDataBinding.inflateInternal(inflater, 2131427409, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAfterSaleBinding) ViewDataBinding.inflateInternal(inflater, 2131427409, null, false, component);
    }

    public static ItemAfterSaleBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ItemAfterSaleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAfterSaleBinding)bind(component, view, 2131427409);
    }
}
