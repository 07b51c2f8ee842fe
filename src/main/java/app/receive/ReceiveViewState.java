/*
 * Holds one snapshot of the receive screen: bin, supplier, order ids, the two SKU lists, three
 * integer settings, and the selected SKU with its quantity. Changes are made by building a new
 * instance through the static copy, whose bit mask keeps chosen fields from the old state. equals
 * and hashCode cover all eleven fields, so two snapshots with the same values compare equal. Every
 * field is final except currentSkuItemQty, which can be changed in place and then also changes
 * that object's equals and hashCode.
 */
package app.receive;

import com.beldetra.pda.data.dto.BinDetail;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.data.dto.Supplier;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiveViewState {

    public final BinDetail binDetail;

    public final Supplier supplier;

    public final String purchaseId;

    public final String displayOrderId;

    public final List<SkuItem> orderItems;

    /**
     * The constructor does not check this list, but copy rejects null and hashCode calls hashCode
     * on it directly, so a null list throws there.
     */
    public final List<SkuItem> purchaseInItemList;

    public final int purchaseInSetting;

    public final int purchaseOrderType;

    public final int purchaseOrderIdType;

    public final SkuItem currentSkuItem;

    public Double currentSkuItemQty;

    public ReceiveViewState(BinDetail binDetail, Supplier supplier, String purchaseId, String displayOrderId, List<SkuItem> orderItems, List<SkuItem> purchaseInItemList, int purchaseInSetting, int purchaseOrderType, int purchaseOrderIdType, SkuItem currentSkuItem, Double currentSkuItemQty) {
        // Only orderItems is null-checked here; as far as the constructor goes, every other
        // reference field may be null, including purchaseInItemList.
        Intrinsics.checkNotNullParameter(orderItems, "orderItems");
        this.binDetail = binDetail;
        this.supplier = supplier;
        this.purchaseId = purchaseId;
        this.displayOrderId = displayOrderId;
        this.orderItems = orderItems;
        this.purchaseInItemList = purchaseInItemList;
        this.purchaseInSetting = purchaseInSetting;
        this.purchaseOrderType = purchaseOrderType;
        this.purchaseOrderIdType = purchaseOrderIdType;
        this.currentSkuItem = currentSkuItem;
        this.currentSkuItemQty = currentSkuItemQty;
    }

    /** Copies the state; each set bit of mask keeps the state's own value for the matching parameter. */
    public static ReceiveViewState copy(ReceiveViewState state, BinDetail binDetail, Supplier supplier, String purchaseId, String displayOrderId, List<SkuItem> orderItems, List<SkuItem> purchaseInItemList, int purchaseInSetting, int purchaseOrderType, int purchaseOrderIdType, SkuItem currentSkuItem, Double currentSkuItemQty, int mask) {
        // Mask bits map to the parameters in order, from 1 for binDetail up to 1024 for
        // currentSkuItemQty; for example, mask 3 keeps binDetail and supplier from the state and
        // takes the other nine values from the arguments.
        BinDetail binDetail2 = (mask & 1) != 0 ? state.binDetail : binDetail;
        Supplier supplier2 = (mask & 2) != 0 ? state.supplier : supplier;
        String purchaseId2 = (mask & 4) != 0 ? state.purchaseId : purchaseId;
        String displayOrderId2 = (mask & 8) != 0 ? state.displayOrderId : displayOrderId;
        List<SkuItem> orderItems2 = (mask & 16) != 0 ? state.orderItems : orderItems;
        List<SkuItem> purchaseInItemList2 = (mask & 32) != 0 ? state.purchaseInItemList : purchaseInItemList;
        int purchaseInSetting2 = (mask & 64) != 0 ? state.purchaseInSetting : purchaseInSetting;
        int purchaseOrderType2 = (mask & 128) != 0 ? state.purchaseOrderType : purchaseOrderType;
        int purchaseOrderIdType2 = (mask & 256) != 0 ? state.purchaseOrderIdType : purchaseOrderIdType;
        SkuItem currentSkuItem2 = (mask & 512) != 0 ? state.currentSkuItem : currentSkuItem;
        Double currentSkuItemQty2 = (mask & 1024) != 0 ? state.currentSkuItemQty : currentSkuItemQty;
        // A null state throws NullPointerException here even when no mask bit read from it.
        state.getClass();
        // These checks run after masking, so a null list argument is fine when its bit is set and
        // the state's list is used.
        Intrinsics.checkNotNullParameter(orderItems2, "orderItems");
        Intrinsics.checkNotNullParameter(purchaseInItemList2, "purchaseInItemList");
        return new ReceiveViewState(binDetail2, supplier2, purchaseId2, displayOrderId2, orderItems2, purchaseInItemList2, purchaseInSetting2, purchaseOrderType2, purchaseOrderIdType2, currentSkuItem2, currentSkuItemQty2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiveViewState)) {
            return false;
        }
        ReceiveViewState other = (ReceiveViewState) obj;
        // Object fields use the null-safe Intrinsics.areEqual and the ints use ==;
        // currentSkuItemQty goes through Double.equals, so NaN equals NaN and 0.0 differs from
        // -0.0.
        return Intrinsics.areEqual(this.binDetail, other.binDetail) && Intrinsics.areEqual(this.supplier, other.supplier) && Intrinsics.areEqual(this.purchaseId, other.purchaseId) && Intrinsics.areEqual(this.displayOrderId, other.displayOrderId) && Intrinsics.areEqual(this.orderItems, other.orderItems) && Intrinsics.areEqual(this.purchaseInItemList, other.purchaseInItemList) && this.purchaseInSetting == other.purchaseInSetting && this.purchaseOrderType == other.purchaseOrderType && this.purchaseOrderIdType == other.purchaseOrderIdType && Intrinsics.areEqual(this.currentSkuItem, other.currentSkuItem) && Intrinsics.areEqual(this.currentSkuItemQty, other.currentSkuItemQty);
    }

    @Override
    public final int hashCode() {
        BinDetail binDetail = this.binDetail;
        // Each field is folded in as hash = (hash + fieldHash) * 31, with null counted as 0; the
        // last field is added without the final multiply, and overflow simply wraps around.
        int hash = (binDetail == null ? 0 : binDetail.hashCode()) * 31;
        Supplier supplier = this.supplier;
        hash = (hash + (supplier == null ? 0 : supplier.hashCode())) * 31;
        String purchaseId = this.purchaseId;
        hash = (hash + (purchaseId == null ? 0 : purchaseId.hashCode())) * 31;
        String displayOrderId = this.displayOrderId;
        hash = (hash + (displayOrderId == null ? 0 : displayOrderId.hashCode())) * 31;
        hash = (hash + this.orderItems.hashCode()) * 31;
        hash = ((((hash + this.purchaseInItemList.hashCode()) * 31 + this.purchaseInSetting) * 31 + this.purchaseOrderType) * 31 + this.purchaseOrderIdType) * 31;
        SkuItem skuItem = this.currentSkuItem;
        hash = (hash + (skuItem == null ? 0 : skuItem.hashCode())) * 31;
        Double qty = this.currentSkuItemQty;
        return hash + (qty != null ? qty.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces ReceiveViewState(name=value, ...) listing all eleven fields in declaration
        // order, with null fields printed as null.
        Double qty = this.currentSkuItemQty;
        StringBuilder sb = new StringBuilder("ReceiveViewState(binDetail=");
        sb.append(this.binDetail);
        sb.append(", supplier=");
        sb.append(this.supplier);
        sb.append(", purchaseId=");
        sb.append(this.purchaseId).append(", displayOrderId=").append(this.displayOrderId).append(", orderItems=");
        return sb.append(this.orderItems).append(", purchaseInItemList=").append(this.purchaseInItemList)
                .append(", purchaseInSetting=").append(this.purchaseInSetting)
                .append(", purchaseOrderType=").append(this.purchaseOrderType)
                .append(", purchaseOrderIdType=").append(this.purchaseOrderIdType)
                .append(", currentSkuItem=").append(this.currentSkuItem)
                .append(", currentSkuItemQty=").append(qty).append(")").toString();
    }
}
