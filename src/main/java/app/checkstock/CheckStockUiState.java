/*
 * Holds the stock-check screen state: an init flag, the list of checked SKU items, a type code,
 * and the currently chosen bin, box and SKU. Equality, hashing and printing all cover these six
 * fields in the same order. The static copy builds a new instance, taking the old value of every
 * field whose mask bit is set.
 */
package app.checkstock;

import com.beldetra.pda.data.dto.BinItem;
import com.beldetra.pda.data.dto.SkuItem;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

public final class CheckStockUiState
{
    public final boolean init;
    public final List<SkuItem> checkItemList;
    public Integer type;
    public BinItem bin;
    @androidx.annotation.Nullable
    public String box;
    public SkuItem sku;

    public CheckStockUiState(boolean init, List<SkuItem> checkItemList, Integer type, BinItem bin, String box, SkuItem sku) {
        this.init = init;
        this.checkItemList = checkItemList;
        this.type = type;
        this.bin = bin;
        this.box = box;
        this.sku = sku;
    }

    /**
     * Mask bits 1, 2, 4, 8, 0x10 and 0x20 map to init, checkItemList, type, bin, box and sku, in
     * constructor order. A set bit keeps the old value and ignores the argument. For example, mask
     * 0x3E keeps all but init, so copy(s, true, null, null, null, null, null, 0x3E) only changes
     * init. Mask 0 takes every argument as given.
     */
    public static CheckStockUiState copy(CheckStockUiState checkstockuistate, boolean flag, List<SkuItem> list, Integer integer, BinItem binitem, String s, SkuItem skuitem, int i)
    {
        if((i & 1) != 0)
            flag = checkstockuistate.init;
        if((i & 2) != 0)
            list = checkstockuistate.checkItemList;
        if((i & 4) != 0)
            integer = checkstockuistate.type;
        if((i & 8) != 0)
            binitem = checkstockuistate.bin;
        if((i & 0x10) != 0)
            s = checkstockuistate.box;
        if((i & 0x20) != 0)
            skuitem = checkstockuistate.sku;
        // Dereferences the source state so that a null state throws here even when the mask is 0
        // and no field was read.
        checkstockuistate.getClass();
        return new CheckStockUiState(flag, list, integer, binitem, s, skuitem);
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof CheckStockUiState))
            return false;
        obj = (CheckStockUiState)obj;
        if(init != ((CheckStockUiState) (obj)).init)
            return false;
        if(!Intrinsics.areEqual(checkItemList, ((CheckStockUiState) (obj)).checkItemList))
            return false;
        if(!Intrinsics.areEqual(type, ((CheckStockUiState) (obj)).type))
            return false;
        if(!Intrinsics.areEqual(bin, ((CheckStockUiState) (obj)).bin))
            return false;
        if(!Intrinsics.areEqual(box, ((CheckStockUiState) (obj)).box))
            return false;
        return Intrinsics.areEqual(sku, ((CheckStockUiState) (obj)).sku);
    }

    public final int hashCode()
    {
        int j = init ? 1231 : 1237;
        // Folds the fields with multiplier 31 in declaration order. The boolean gives 1231 or 1237
        // and a null nullable field gives 0. checkItemList is hashed without a null check, so it
        // must not be null here.
        int k = (j = (j * 31 + checkItemList.hashCode()) * 31) + (type == null ? 0 : type.hashCode());
        j = (k = k * 31 + (bin == null ? 0 : bin.hashCode())) * 31 + (box == null ? 0 : box.hashCode());
        k = j * 31;
        if(sku != null)
            j = sku.hashCode();
        else
            j = 0;
        return k + j;
    }

    public final String toString()
    {
        StringBuilder key;
        String obj;
        // The printed label is CheckStockViewState rather than the class name, so searches in logs
        // must use that text.
        key = new StringBuilder("CheckStockViewState(init=");
        key.append(init);
        key.append(", checkItemList=");
        key.append(checkItemList);
        key.append(", type=");
        key.append(type);
        key.append(", bin=");
        key.append(bin);
        key.append(", box=");
        key.append(box);
        key.append(", sku=");
        key.append(sku);
        key.append(")");
        obj = key.toString();
        return obj;
    }
}
