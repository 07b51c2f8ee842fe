/*
 * Builds generated data-binding objects from views for fourteen layouts. A static table maps each
 * layout resource id to an index from 1 to 14. getDataBinder looks the id up, checks the root
 * view's tag against the string expected for that index, and constructs the matching binding
 * class. Unknown layout ids give null rather than an error, while a known layout whose root has a
 * missing or different tag throws. getLayoutId resolves a string key through LayoutIdMap, and
 * collectDependencies adds the data-binding library's base-adapters mapper.
 */
package com.beldetra.pda;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIdMap;

import com.beldetra.pda.databinding.FragmentAfterSaleBindingImpl;
import com.beldetra.pda.databinding.FragmentCheckBindingImpl;
import com.beldetra.pda.databinding.FragmentCheckStockBindingImpl;
import com.beldetra.pda.databinding.FragmentReceiveBindingImpl;
import com.beldetra.pda.databinding.FragmentGalvivexBindingImpl;
import com.beldetra.pda.databinding.FragmentWavePickBindingImpl;
import com.beldetra.pda.databinding.ItemExpressBindingImpl;
import com.beldetra.pda.databinding.ItemSeedBindingImpl;
import com.beldetra.pda.databinding.ItemSupplierBindingImpl;
import com.beldetra.pda.databinding.LayoutAftersaleSkuInfoBindingImpl;
import com.beldetra.pda.databinding.LayoutPackingMaterialBindingImpl;
import com.beldetra.pda.databinding.LayoutPickSeedInfoBindingImpl;
import com.beldetra.pda.databinding.LayoutSkuInfoBindingImpl;
import com.beldetra.pda.databinding.LayoutWarehouseSkuInfoBindingImpl;
import com.jushuitan.JustErp.pda.R;

import app.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the index of their binding class.
    public static final SparseIntArray layoutIdToIndex;

    /**
     * Returns a new one-element list on each call, holding the base-adapters mapper as the only
     * other mapper this one depends on.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        // The capacity of 14 matches the entries below. Index 0 is never stored because
        // SparseIntArray.get returns 0 for a missing key, and both getDataBinder methods read 0 as unknown.
        SparseIntArray sparseIntArray = new SparseIntArray(14);
        layoutIdToIndex = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_after_sale, 1);
        sparseIntArray.put(R.layout.fragment_check, 2);
        sparseIntArray.put(R.layout.fragment_check_stock, 3);
        sparseIntArray.put(R.layout.fragment_receive, 4);
        sparseIntArray.put(R.layout.fragment_galvivex, 5);
        sparseIntArray.put(R.layout.fragment_wave_pick, 6);
        sparseIntArray.put(R.layout.item_express, 7);
        sparseIntArray.put(R.layout.item_seed, 8);
        sparseIntArray.put(R.layout.item_supplier, 9);
        sparseIntArray.put(R.layout.layout_aftersale_sku_info, 10);
        sparseIntArray.put(R.layout.layout_packing_material, 11);
        sparseIntArray.put(R.layout.layout_pick_seed_info, 12);
        sparseIntArray.put(R.layout.layout_sku_info, 13);
        sparseIntArray.put(R.layout.layout_warehouse_sku_info, 14);
    }

    /**
     * Resolves the binding for a single root view in three steps: map the layout id to an index,
     * require a non-null tag, then require the tag to equal the string expected for that index.
     * For example, R.layout.item_seed gives index 8, so the tag must be "layout/item_seed_0" and
     * an ItemSeedBindingImpl is returned, while any other tag throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // A layout id absent from the table reads as 0, so the i2 <= 0 test returns null for every
        // layout this mapper does not own.
        int i2 = layoutIdToIndex.get(i);
        if (i2 <= 0) {
            return null;
        }
        // The tag check runs only after the index check, so an untagged view of an unknown layout
        // still returns null instead of throwing.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case number must match the index stored for its layout in the static block, so
        // adding a layout needs both a table entry and a case here.
        switch (i2) {
            case 1:
                // Calling equals on the literal means a non-String tag does not fail here; it
                // simply fails the match and reaches the throw below.
                if ("layout/fragment_after_sale_0".equals(tag)) {
                    return new FragmentAfterSaleBindingImpl(component, view);
                }
                // The message is built by GeneralUtils.concatObject from the received tag and text
                // naming the expected layout.
                throw new IllegalArgumentException(GeneralUtils.concatObject(tag, "The tag for fragment_after_sale is invalid. Received: "));
            case 2:
                if ("layout/fragment_check_0".equals(tag)) {
                    return new FragmentCheckBindingImpl(component, view);
                }
                throw new IllegalArgumentException(GeneralUtils.concatObject(tag, "The tag for fragment_check is invalid. Received: "));
            case 3:
                if ("layout/fragment_check_stock_0".equals(tag)) {
                    return new FragmentCheckStockBindingImpl(component, view);
                }
                throw new IllegalArgumentException(GeneralUtils.concatObject(tag, "The tag for fragment_check_stock is invalid. Received: "));
            case 4:
                if ("layout/fragment_receive_0".equals(tag)) {
                    return new FragmentReceiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException(GeneralUtils.concatObject(tag, "The tag for fragment_receive is invalid. Received: "));
            case 5:
                if ("layout/fragment_galvivex_0".equals(tag)) {
                    return new FragmentGalvivexBindingImpl(component, view);
                }
                throw new IllegalArgumentException(GeneralUtils.concatObject(tag, "The tag for fragment_galvivex is invalid. Received: "));
            case 6:
                if ("layout/fragment_wave_pick_0".equals(tag)) {
                    return new FragmentWavePickBindingImpl(component, view);
                }
                throw new IllegalArgumentException(GeneralUtils.concatObject(tag, "The tag for fragment_wave_pick is invalid. Received: "));
            case 7:
                if ("layout/item_express_0".equals(tag)) {
                    return new ItemExpressBindingImpl(component, view);
                }
                throw new IllegalArgumentException(GeneralUtils.concatObject(tag, "The tag for item_express is invalid. Received: "));
            case 8:
                if ("layout/item_seed_0".equals(tag)) {
                    return new ItemSeedBindingImpl(component, view);
                }
                throw new IllegalArgumentException(GeneralUtils.concatObject(tag, "The tag for item_seed is invalid. Received: "));
            case 9:
                if ("layout/item_supplier_0".equals(tag)) {
                    return new ItemSupplierBindingImpl(component, view);
                }
                throw new IllegalArgumentException(GeneralUtils.concatObject(tag, "The tag for item_supplier is invalid. Received: "));
            case 10:
                if ("layout/layout_aftersale_sku_info_0".equals(tag)) {
                    return new LayoutAftersaleSkuInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(GeneralUtils.concatObject(tag, "The tag for layout_aftersale_sku_info is invalid. Received: "));
            case 11:
                if ("layout/layout_packing_material_0".equals(tag)) {
                    return new LayoutPackingMaterialBindingImpl(component, view);
                }
                throw new IllegalArgumentException(GeneralUtils.concatObject(tag, "The tag for layout_packing_material is invalid. Received: "));
            case 12:
                if ("layout/layout_pick_seed_info_0".equals(tag)) {
                    return new LayoutPickSeedInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(GeneralUtils.concatObject(tag, "The tag for layout_pick_seed_info is invalid. Received: "));
            case 13:
                if ("layout/layout_sku_info_0".equals(tag)) {
                    return new LayoutSkuInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(GeneralUtils.concatObject(tag, "The tag for layout_sku_info is invalid. Received: "));
            case 14:
                if ("layout/layout_warehouse_sku_info_0".equals(tag)) {
                    return new LayoutWarehouseSkuInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(GeneralUtils.concatObject(tag, "The tag for layout_warehouse_sku_info is invalid. Received: "));
            // Not reached while the table stores only 1 to 14; it returns null like an unknown
            // layout.
            default:
                return null;
        }
    }

    /**
     * Handles layouts bound from several root views. It never builds a binding: it returns null in
     * every case, and for a known layout it first checks the tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // Throws only when the array is non-empty, the layout id is in the table and the first
        // view has no tag; an empty array skips the check, so viewArr[0] is not read then.
        if (viewArr.length != 0 && layoutIdToIndex.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Maps a string key to a layout id through LayoutIdMap.layoutIdMap and returns 0 when the key
     * is absent.
     */
    @Override
    public final int getLayoutId(String str) {
        Integer num;
        if ((num = (Integer) LayoutIdMap.layoutIdMap.get(str)) == null) {
            return 0;
        }
        // The null case has already returned, so unboxing num here cannot throw.
        return num;
    }
}
