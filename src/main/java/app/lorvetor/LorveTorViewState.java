/*
 * Value holder for the state of LorveTorFragment's form: two item lists, the out and in types,
 * source and target ids, the SKU, quantity, inventory count and the move-all flag. copy builds a
 * changed snapshot by taking each field from either the original or an argument according to a
 * mask bit. equals, hashCode and toString cover the same ten fields, so states with equal values
 * compare equal.
 */
package app.lorvetor;

import com.beldetra.pda.data.dto.SkuItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LorveTorViewState {
    /**
     * Both lists are compared with their own equals, so their contents decide equality, not their
     * identity.
     */
    public final List lorveTorItemList;
    public final List galvivexItemList;
    /**
     * outType and inType are the only fields that can be reassigned. Changing them on an existing
     * instance changes its equals and hashCode results, which matters if it is used as a key.
     */
    public Integer outType;
    public Integer inType;
    public final String sourceId;
    public final SkuItem sku;
    public final String qty;
    public final String targetId;
    public final Double inventoryCount;
    public final boolean isMoveAllGoods;

    /**
     * References are stored as given, with no null checks, but hashCode later requires both lists
     * to be non-null.
     */
    public LorveTorViewState(List lorveTorItemList, List galvivexItemList, Integer outType, Integer inType, String sourceId, SkuItem sku, String str, String targetId, Double inventoryCount, boolean isMoveAllGoods) {
        this.lorveTorItemList = lorveTorItemList;
        this.galvivexItemList = galvivexItemList;
        this.outType = outType;
        this.inType = inType;
        this.sourceId = sourceId;
        this.sku = sku;
        this.qty = str;
        this.targetId = targetId;
        this.inventoryCount = inventoryCount;
        this.isMoveAllGoods = isMoveAllGoods;
    }

    /**
     * A set mask bit keeps orig's value for that field: 1 lorveTorItemList, 4 outType, 8 inType,
     * 16 sourceId, 32 sku, 64 qty, 128 targetId, 256 inventoryCount, 512 isMoveAllGoods.
     */
    public static LorveTorViewState copy(LorveTorViewState orig, List lorveTorItemList, Integer outType, Integer inType, String sourceId, SkuItem sku, String qty, String targetId, Double inventoryCount, boolean isMoveAllGoods, int mask) {
        // With mask 0 every field except galvivexItemList comes from the arguments. With mask 1021
        // (bits 1 and 4 to 512) the result equals orig, and bit 2 changes nothing.
        List temp1 = (mask & 1) != 0 ? orig.lorveTorItemList : lorveTorItemList;
        // No mask bit applies here, so galvivexItemList is always taken from orig.
        List temp2 = orig.galvivexItemList;
        Integer temp3 = (mask & 4) != 0 ? orig.outType : outType;
        Integer temp4 = (mask & 8) != 0 ? orig.inType : inType;
        String temp5 = (mask & 16) != 0 ? orig.sourceId : sourceId;
        SkuItem temp6 = (mask & 32) != 0 ? orig.sku : sku;
        String temp7 = (mask & 64) != 0 ? orig.qty : qty;
        String temp8 = (mask & 128) != 0 ? orig.targetId : targetId;
        Double temp9 = (mask & 256) != 0 ? orig.inventoryCount : inventoryCount;
        boolean temp10 = (mask & 512) != 0 ? orig.isMoveAllGoods : isMoveAllGoods;
        // For example, mask 1020 keeps every field from orig except lorveTorItemList, which comes
        // from the argument.
        return new LorveTorViewState(temp1, temp2, temp3, temp4, temp5, temp6, temp7, temp8, temp9, temp10);
    }

    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal, and the boolean is compared last by value.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LorveTorViewState)) return false;
        LorveTorViewState other = (LorveTorViewState) o;
        if (!Intrinsics.areEqual(lorveTorItemList, other.lorveTorItemList)) return false;
        if (!Intrinsics.areEqual(galvivexItemList, other.galvivexItemList)) return false;
        if (!Intrinsics.areEqual(outType, other.outType)) return false;
        if (!Intrinsics.areEqual(inType, other.inType)) return false;
        if (!Intrinsics.areEqual(sourceId, other.sourceId)) return false;
        if (!Intrinsics.areEqual(sku, other.sku)) return false;
        if (!Intrinsics.areEqual(qty, other.qty)) return false;
        if (!Intrinsics.areEqual(targetId, other.targetId)) return false;
        if (!Intrinsics.areEqual(inventoryCount, other.inventoryCount)) return false;
        return isMoveAllGoods == other.isMoveAllGoods;
    }

    /**
     * hashCode folds the fields with a multiplier of 31 in the same order equals uses, so equal
     * states hash alike. galvivexItemList is also dereferenced directly, and the boolean adds 1231
     * or 1237 as Boolean.hashCode does.
     */
    public final int hashCode() {
        // lorveTorItemList is dereferenced without a null check, so it must not be null. Null
        // nullable fields add 0.
        int i = lorveTorItemList.hashCode() * 31;
        int res1 = (i + galvivexItemList.hashCode()) * 31;
        Integer outType = this.outType;
        int i2 = (res1 + (outType == null ? 0 : outType.hashCode())) * 31;
        Integer inType = this.inType;
        int i3 = (i2 + (inType == null ? 0 : inType.hashCode())) * 31;
        String str = this.sourceId;
        int i4 = (i3 + (str == null ? 0 : str.hashCode())) * 31;
        SkuItem skuItem = this.sku;
        int i5 = (i4 + (skuItem == null ? 0 : skuItem.hashCode())) * 31;
        String str2 = this.qty;
        int i6 = (i5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.targetId;
        int i7 = (i6 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Double d = this.inventoryCount;
        return ((i7 + (d != null ? d.hashCode() : 0)) * 31) + (this.isMoveAllGoods ? 1231 : 1237);
    }

    /**
     * The output looks like LorveTorViewState(name=value, ...) with every field in declaration
     * order, and null fields print as "null".
     */
    public final String toString() {
        Integer outType = this.outType;
        Integer inType = this.inType;
        StringBuilder sb = new StringBuilder("LorveTorViewState(lorveTorItemList=");
        sb.append(this.lorveTorItemList);
        sb.append(", galvivexItemList=");
        sb.append(this.galvivexItemList);
        sb.append(", outType=");
        sb.append(outType);
        sb.append(", inType=");
        sb.append(inType);
        sb.append(", sourceId=");
        sb.append(this.sourceId);
        sb.append(", sku=");
        sb.append(this.sku);
        sb.append(", qty=");
        sb.append(this.qty).append(", targetId=").append(this.targetId).append(", inventoryCount=");
        sb.append(this.inventoryCount);
        sb.append(", isMoveAllGoods=");
        sb.append(this.isMoveAllGoods);
        sb.append(")");
        return sb.toString();
    }
}
