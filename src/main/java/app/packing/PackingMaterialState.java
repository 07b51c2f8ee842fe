/*
 * Holds one immutable snapshot of the packing-material screen: the order, its item and material
 * lists, four switches and two counts. Changes are made by building a new snapshot through the
 * constructor or copy, so old and new snapshots can be compared with equals, which checks every
 * field in declaration order; hashCode and toString cover the same fields. The two lists must be
 * non-null at construction, while orderId is not checked there.
 */
package app.packing;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI state for PackingMaterialRegisterFragment.
 */
public final class PackingMaterialState {
    public final int orderType;
    public final String orderId;
    public final List orderItemList;
    public final List packingMaterialList;
    public final boolean appendPackingMaterial;
    public final boolean sendWhenSubmit;
    public final boolean packingMaterialLockState;
    public final int expressCount;
    public final double packingMaterialCount;
    public final boolean singlePackingMaterialMode;

    /**
     * Throws at once if either list is null; the lists are stored by reference, so later changes
     * to a passed list show through this snapshot.
     */
    public PackingMaterialState(int orderType, String orderId, List orderItemList, List packingMaterialList, boolean appendPackingMaterial, boolean sendWhenSubmit, boolean packingMaterialLockState, int expressCount, double packingMaterialCount, boolean singlePackingMaterialMode) {
        Intrinsics.checkNotNullParameter(orderItemList, "orderItemList");
        Intrinsics.checkNotNullParameter(packingMaterialList, "packingMaterialList");
        this.orderType = orderType;
        this.orderId = orderId;
        this.orderItemList = orderItemList;
        this.packingMaterialList = packingMaterialList;
        this.appendPackingMaterial = appendPackingMaterial;
        this.sendWhenSubmit = sendWhenSubmit;
        this.packingMaterialLockState = packingMaterialLockState;
        this.expressCount = expressCount;
        this.packingMaterialCount = packingMaterialCount;
        this.singlePackingMaterialMode = singlePackingMaterialMode;
    }

    /**
     * Each set mask bit keeps the existing field instead of the argument: 1 orderType, 2 orderId,
     * 4 orderItemList, 8 packingMaterialList, 16 appendPackingMaterial, 32 sendWhenSubmit, 64
     * packingMaterialLockState, 128 expressCount, 256 packingMaterialCount, 512
     * singlePackingMaterialMode. For example mask 767 (1023 minus 256) keeps every field but takes
     * the new packingMaterialCount, and mask 0 takes all arguments.
     */
    public static PackingMaterialState copy(PackingMaterialState state, int orderType, String orderId, List orderItemList, List packingMaterialList, boolean appendPackingMaterial, boolean sendWhenSubmit, boolean packingMaterialLockState, int expressCount, double packingMaterialCount, boolean singlePackingMaterialMode, int mask) {
        int newOrderType = (mask & 1) != 0 ? state.orderType : orderType;
        String newOrderId = (mask & 2) != 0 ? state.orderId : orderId;
        List newOrderItemList = (mask & 4) != 0 ? state.orderItemList : orderItemList;
        List newPackingMaterialList = (mask & 8) != 0 ? state.packingMaterialList : packingMaterialList;
        boolean newAppendPackingMaterial = (mask & 16) != 0 ? state.appendPackingMaterial : appendPackingMaterial;
        boolean newSendWhenSubmit = (mask & 32) != 0 ? state.sendWhenSubmit : sendWhenSubmit;
        boolean newPackingMaterialLockState = (mask & 64) != 0 ? state.packingMaterialLockState : packingMaterialLockState;
        int newExpressCount = (mask & 128) != 0 ? state.expressCount : expressCount;
        double newPackingMaterialCount = (mask & 256) != 0 ? state.packingMaterialCount : packingMaterialCount;
        boolean newSinglePackingMaterialMode = (mask & 512) != 0 ? state.singlePackingMaterialMode : singlePackingMaterialMode;
        // Dereferences state so a null snapshot throws here even when the mask took no field from
        // it.
        state.getClass();
        // Unlike the constructor, copy also rejects a null orderId, whether it came from the
        // argument or from the old snapshot.
        Intrinsics.checkNotNullParameter(newOrderId, "orderId");
        Intrinsics.checkNotNullParameter(newOrderItemList, "orderItemList");
        Intrinsics.checkNotNullParameter(newPackingMaterialList, "packingMaterialList");
        return new PackingMaterialState(newOrderType, newOrderId, newOrderItemList, newPackingMaterialList, newAppendPackingMaterial, newSendWhenSubmit, newPackingMaterialLockState, newExpressCount, newPackingMaterialCount, newSinglePackingMaterialMode);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackingMaterialState)) {
            return false;
        }
        PackingMaterialState other = (PackingMaterialState) obj;
        if (this.orderType != other.orderType) {
            return false;
        } else if (!Intrinsics.areEqual(this.orderId, other.orderId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.orderItemList, other.orderItemList)) {
            return false;
        } else if (!Intrinsics.areEqual(this.packingMaterialList, other.packingMaterialList)) {
            return false;
        } else if (this.appendPackingMaterial != other.appendPackingMaterial) {
            return false;
        } else if (this.sendWhenSubmit != other.sendWhenSubmit) {
            return false;
        } else if (this.packingMaterialLockState != other.packingMaterialLockState) {
            return false;
        } else if (this.expressCount != other.expressCount) {
            return false;
        } else if (Double.compare(this.packingMaterialCount, other.packingMaterialCount) != 0) {
            return false;
        } else {
            return this.singlePackingMaterialMode == other.singlePackingMaterialMode;
        }
    }

    @Override
    public int hashCode() {
        // Combines fields with the multiply-by-31 chain in declaration order; booleans contribute
        // 1231 or 1237 as Boolean.hashCode does, so equal snapshots get equal hashes.
        int orderIdHash = (this.orderType * 31 + this.orderId.hashCode()) * 31;
        int orderItemListHash = (orderIdHash + this.orderItemList.hashCode()) * 31;
        int result = (((((orderItemListHash + this.packingMaterialList.hashCode()) * 31 + (this.appendPackingMaterial ? 1231 : 1237)) * 31
                + (this.sendWhenSubmit ? 1231 : 1237)) * 31 + (this.packingMaterialLockState ? 1231 : 1237)) * 31
                + this.expressCount) * 31;
        // Folds the count's 64 bits into an int by XORing the high half onto the low half, the
        // value Double.hashCode gives, which keeps hashCode consistent with the Double.compare
        // test in equals.
        long countBits = Double.doubleToLongBits(this.packingMaterialCount);
        return (result + (int) (countBits ^ countBits >>> 32)) * 31 + (this.singlePackingMaterialMode ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PackingMaterialState(orderType=");
        builder.append(this.orderType);
        builder.append(", orderId=");
        builder.append(this.orderId);
        builder.append(", orderItemList=");
        builder.append(this.orderItemList);
        builder.append(", packingMaterialList=");
        builder.append(this.packingMaterialList);
        // The label reads isAppendPackingMaterial although the field is appendPackingMaterial, so
        // searches in logged output must use that text.
        builder.append(", isAppendPackingMaterial=");
        builder.append(this.appendPackingMaterial);
        builder.append(", sendWhenSubmit=");
        builder.append(this.sendWhenSubmit);
        builder.append(", packingMaterialLockState=");
        builder.append(this.packingMaterialLockState);
        builder.append(", expressCount=");
        builder.append(this.expressCount);
        builder.append(", packingMaterialCount=");
        builder.append(this.packingMaterialCount);
        builder.append(", singlePackingMaterialMode=");
        builder.append(this.singlePackingMaterialMode);
        builder.append(")");
        return builder.toString();
    }
}
