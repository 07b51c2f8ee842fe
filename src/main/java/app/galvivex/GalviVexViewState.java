/*
 * Value holder for eight fields: an item list, a type, the current SKU, a quantity, a bin, a box
 * pack id, an inventory count and a bin lock flag. copy builds a new state from an old one under a
 * bit mask, while equals, hashCode and toString each cover all eight fields in declaration order,
 * so two states with equal fields hash alike.
 */
package app.galvivex;

import com.beldetra.pda.data.dto.SkuItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * galvivexType, qty and bin are mutable and take part in equals and hashCode. Changing them after
 * the state is used as a hash key breaks lookups.
 */
public final class GalviVexViewState {
    public final List galvivexItemList;
    public Integer galvivexType;
    public final SkuItem currentSkuItem;
    public Double qty;
    public String bin;
    public final String boxPackId;
    public final Double inventoryCount;
    public final boolean binLockState;

    /**
     * Stores every argument as given, with no checks, so the state shares the caller's list
     * object.
     */
    public GalviVexViewState(List galvivexItemList, Integer galvivexType, SkuItem skuItem, Double d, String str, String str2, Double d2, boolean z) {
        this.galvivexItemList = galvivexItemList;
        this.galvivexType = galvivexType;
        this.currentSkuItem = skuItem;
        this.qty = d;
        this.bin = str;
        this.boxPackId = str2;
        this.inventoryCount = d2;
        this.binLockState = z;
    }

    // Each set bit of i keeps the matching field of galviVexViewState instead of the argument.
    public static GalviVexViewState copy(GalviVexViewState galviVexViewState, List list, Integer num, SkuItem skuItem, Double d, String str, String str2, Double d2, boolean z, int i) {
        // Bits run 1, 2, 4 up to 128 in constructor order; for example i = 24 (8 + 16) keeps qty
        // and bin from the old state and takes the other six fields from the arguments, while i =
        // 0 ignores the old state entirely.
        List galvivexItemList = (i & 1) != 0 ? galviVexViewState.galvivexItemList : list;
        Integer galvivexType = (i & 2) != 0 ? galviVexViewState.galvivexType : num;
        SkuItem currentSkuItem = (i & 4) != 0 ? galviVexViewState.currentSkuItem : skuItem;
        Double qty = (i & 8) != 0 ? galviVexViewState.qty : d;
        String bin = (i & 16) != 0 ? galviVexViewState.bin : str;
        String boxPackId = (i & 32) != 0 ? galviVexViewState.boxPackId : str2;
        Double inventoryCount = (i & 64) != 0 ? galviVexViewState.inventoryCount : d2;
        boolean binLockState = (i & 128) != 0 ? galviVexViewState.binLockState : z;
        // The result is always a new object, even when i is 255 and every field is kept.
        return new GalviVexViewState(galvivexItemList, galvivexType, currentSkuItem, qty, bin, boxPackId, inventoryCount, binLockState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof GalviVexViewState)) {
            return false;
        }
        GalviVexViewState galviVexViewState = (GalviVexViewState) obj;
        // binLockState is primitive and compared with ==. Every other field goes through areEqual.
        return Intrinsics.areEqual(this.galvivexItemList, galviVexViewState.galvivexItemList) && Intrinsics.areEqual(this.galvivexType, galviVexViewState.galvivexType) && Intrinsics.areEqual(this.currentSkuItem, galviVexViewState.currentSkuItem) && Intrinsics.areEqual(this.qty, galviVexViewState.qty) && Intrinsics.areEqual(this.bin, galviVexViewState.bin) && Intrinsics.areEqual(this.boxPackId, galviVexViewState.boxPackId) && Intrinsics.areEqual(this.inventoryCount, galviVexViewState.inventoryCount) && this.binLockState == galviVexViewState.binLockState;
    }

    @Override
    public final int hashCode() {
        // galvivexItemList is hashed without a null check, so it must be non-null. Every other
        // field hashes null as 0.
        int hashCode = this.galvivexItemList.hashCode() * 31;
        // Each step adds the next field's hash to the running total and multiplies by 31, so
        // swapping the values of two fields usually changes the result.
        Integer num = this.galvivexType;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        SkuItem skuItem = this.currentSkuItem;
        int hashCode3 = (hashCode2 + (skuItem == null ? 0 : skuItem.hashCode())) * 31;
        Double d = this.qty;
        int hashCode4 = (hashCode3 + (d == null ? 0 : d.hashCode())) * 31;
        String str = this.bin;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.boxPackId;
        int hashCode6 = (hashCode5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d2 = this.inventoryCount;
        // The boolean contributes 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses, added after the last multiplication.
        return ((hashCode6 + (d2 != null ? d2.hashCode() : 0)) * 31) + (this.binLockState ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Fields are read into locals first; StringBuilder.append prints a null field as the text
        // null.
        List list = this.galvivexItemList;
        Integer num = this.galvivexType;
        SkuItem skuItem = this.currentSkuItem;
        Double d = this.qty;
        String str = this.bin;
        String str2 = this.boxPackId;
        Double d2 = this.inventoryCount;
        boolean z = this.binLockState;
        StringBuilder sb = new StringBuilder("GalviVexViewState(galvivexItemList=");
        sb.append(list);
        sb.append(", galvivexType=");
        sb.append(num);
        sb.append(", currentSkuItem=");
        sb.append(skuItem);
        sb.append(", qty=");
        sb.append(d);
        sb.append(", bin=");
        // Output looks like GalviVexViewState(galvivexItemList=[], galvivexType=1, ...,
        // binLockState=false).
        sb.append(str).append(", boxPackId=").append(str2).append(", inventoryCount=");
        sb.append(d2);
        sb.append(", binLockState=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
