/*
 * Shows one SKU's stock figures and takes a counted quantity for it. On view creation it reads the
 * SkuItem from the fragment arguments, labels each field through I18n, and fills bin, area, SKU ID
 * and inventory from the item. Bin is shown only when the current warehouse has bins enabled, and
 * area only for Temp stock. The quantity field gets a text watcher seeded with the inventory
 * number and calls submit on its done action. submit checks that the typed quantity parses as a
 * double and then passes the item, quantity and submit_tips text onward with a SubmitListener.
 */
package com.beldetra.pda.ui.page.query;

import a9.BackClickListener;
import a9.FragmentOwnerProvider;
import a9.ParcelableCompat;
import a9.QtyTextWatcher;
import a9.RemarkChangeListener;
import a9.SingleCheckStockViewModel;
import a9.SubmitListener;
import a9.ViewModelFactoryProducer;
import a9.ViewModelProducer;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.databinding.FragmentSingleCheckStockBinding;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import fa.j_2;

import j8.PageRoute;
import j8.ToastUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import r9.FormatUtils;
import r9.I18n;
import r9.WarehouseManager;

import s4.ViewExtKt;

import t7.FragmentViewBindingDelegate;

@PageRoute("SingleCheckStock")
public final class SingleCheckStockFragment extends Hilt_SingleCheckStockFragment {
    /**
     * Holds the property handle for bind, which the binding delegate receives on every getBinding
     * call.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Read only through getBinding.
     */
    public final FragmentViewBindingDelegate bindingDelegate = new FragmentViewBindingDelegate(4, this);
    public final Lazy viewModel;
    /**
     * Null until onViewCreated reads the arguments, and still null if no arguments were supplied;
     * submit returns early while it is null.
     */
    public SkuItem skuItem;
    /**
     * Starts as an empty string and is handed to the remark input setup in onViewCreated.
     */
    public final MutableStateFlow remarkFlow;

    static {
        // The property name and JVM getter signature describe bind, so the delegate can be queried
        // with a KProperty.
        PropertyReference1Impl bindProperty = new PropertyReference1Impl(SingleCheckStockFragment.class, "bind",
                "getBind()Lcom/beldetra/pda/databinding/FragmentSingleCheckStockBinding;", 0);
        $$delegatedProperties = new KProperty[]{Reflection.property1(bindProperty)};
    }

    public SingleCheckStockFragment() {
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(2, this);
        j_2 owner = new j_2(ownerProducer);
        ViewModelProducer storeProducer = new ViewModelProducer(owner, 4);
        // createViewModelLazy defers creating the ViewModel until first access; the store and
        // extras producers share one owner built from the same owner provider.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SingleCheckStockViewModel.class),
                storeProducer,
                new ViewModelProducer(owner, 5),
                new ViewModelFactoryProducer(2, this, owner));
        remarkFlow = StateFlowKt.MutableStateFlow("");
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On Android 13 and later the item is read through a compat helper; earlier versions read
        // key_single_check_stock_sku_item with the untyped getParcelable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Bundle args = getArguments();
            skuItem = args != null ? (SkuItem) ParcelableCompat.getSkuItem(args) : null;
        } else {
            Bundle args = getArguments();
            skuItem = args != null ? (SkuItem) args.getParcelable("key_single_check_stock_sku_item") : null;
        }


        getBinding().includeTitleBar.title.setText(I18n.get("check_stock"));
        ViewExtKt.setOnClick(getBinding().includeTitleBar.back, new BackClickListener(0, this));


        getBinding().ketBin.setInputTitle(I18n.get("bin"));
        getBinding().ketSkuId.setInputTitle(I18n.get("sku_id"));
        getBinding().ketInventory.setInputTitle(I18n.get("inventory_qty"));
        getBinding().ketQty.setInputTitle(I18n.get("num"));
        getBinding().ketQty.setInputHint(I18n.get("input_num"));

        KeyboardEditTextLayout ketInput = getBinding().includeRemark.ketInput;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        e5_2.e(ketInput, viewLifecycleOwner, this.remarkFlow, I18n.get("remark"), I18n.get("input_hint"), false,
                new RemarkChangeListener(0, this));

        // Prefer the item's own bin, then its fallback bin, else leave empty
        String bin;
        // Example: bin "A-01" is used as is; a null bin with default bin "B-02" gives "B-02"; no
        // item at all gives "".
        if (skuItem == null || (bin = skuItem.bin) == null) {
            bin = skuItem != null ? skuItem.getDefaultBin() : null;
            if (bin == null) {
                bin = "";
            }
        }
        getBinding().ketBin.setInputContent(bin);
        View ketBin = getBinding().ketBin;
        WarehouseList.Warehouse warehouse = WarehouseManager.getCurrentWarehouse();
        // Bin stays hidden when no warehouse is current or binEnabled is null or false, although
        // its content was still set above.
        ketBin.setVisibility(warehouse != null && Intrinsics.areEqual(warehouse.binEnabled, Boolean.TRUE) ? View.VISIBLE : View.GONE);

        // The area field is only shown for temporary stock
        boolean isTemp = Intrinsics.areEqual(skuItem != null ? skuItem.binType : null, "Temp");
        View ketArea = getBinding().ketArea;
        ketArea.setVisibility(isTemp ? View.VISIBLE : View.GONE);
        // Area content is filled only for Temp items; for other items the field stays hidden and
        // its content is left untouched.
        if (isTemp) {
            getBinding().ketArea.setInputTitle(I18n.get("independent_area"));
            getBinding().ketArea.setInputContent(skuItem != null && skuItem.area != null ? skuItem.area : "");
        }

        getBinding().ketSkuId.setInputContent(skuItem != null && skuItem.skuId != null ? skuItem.skuId : "");
        getBinding().ketInventory.setInputContent(FormatUtils.format(skuItem != null ? skuItem.inventoryQty : null));
        // A missing inventory becomes 0.0 for the watcher, while the display line above formats
        // the raw value, which may be null.
        double inventoryNum = skuItem != null && skuItem.inventoryQty != null ? skuItem.inventoryQty : 0.0;
        getBinding().ketQty.getEditText().addTextChangedListener(new QtyTextWatcher(this, inventoryNum));
        // The done or key action on the quantity field runs the same checks as the submit path.
        getBinding().ketQty.setOnKeyOrImeActionDone((actionId) -> {
            submit();
            return null;
        });

        KeyboardEditTextLayout ketQty = getBinding().ketQty;
        // The keyboard opens on the quantity field so the count can be typed at once.
        KeyboardEditTextLayout.showKeyboard(ketQty);
    }

    @Override
    public final void onBackPressed() {
        j4_2.q(this).d();
    }

    @Override
    public final void submit() {
        SkuItem sku = this.skuItem == null ? null : this.skuItem;
        if (sku == null) {
            return;
        }

        String qtyStr = this.getBinding().ketQty.getInputContent();
        // Empty input and unparseable input get the same handling: a toast asking for a number,
        // then the keyboard reopened on the quantity field.
        if (qtyStr.length() == 0) {
            ToastUtils.show(I18n.get("input_num"));
            KeyboardEditTextLayout ketQty = this.getBinding().ketQty;
            KeyboardEditTextLayout.showKeyboard(ketQty);
            return;
        }

        Double qty = StringsKt.toDoubleOrNull(qtyStr);
        if (qty == null) {
            ToastUtils.show(I18n.get("input_num"));
            KeyboardEditTextLayout ketQty = this.getBinding().ketQty;
            KeyboardEditTextLayout.showKeyboard(ketQty);
            return;
        }

        // Only a parsed quantity gets this far; the SkuItem and qty are captured in the
        // SubmitListener for later use.
        a4_2.I(
                this,
                I18n.get("submit_tips"),
                null,
                null,
                null,
                new SubmitListener(this, sku, qty, 0),
                14);
    }

    public final FragmentSingleCheckStockBinding getBinding() {
        // Casts the delegate's untyped result to the concrete binding class, using the bind
        // property handle from the static array.
        return (FragmentSingleCheckStockBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }
}
