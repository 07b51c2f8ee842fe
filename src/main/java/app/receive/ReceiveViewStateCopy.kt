package app.receive

import com.beldetra.pda.data.dto.BinDetail
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.data.dto.Supplier

/** Named-argument copy of the Java state class, as the receive view model and screen call it. */
fun ReceiveViewState.copy(
    binDetail: BinDetail? = this.binDetail,
    supplier: Supplier? = this.supplier,
    purchaseId: String? = this.purchaseId,
    displayOrderId: String? = this.displayOrderId,
    orderItems: List<SkuItem> = this.orderItems,
    purchaseInItemList: List<SkuItem> = this.purchaseInItemList,
    purchaseInSetting: Int = this.purchaseInSetting,
    purchaseOrderType: Int = this.purchaseOrderType,
    purchaseOrderIdType: Int = this.purchaseOrderIdType,
    currentSkuItem: SkuItem? = this.currentSkuItem,
    currentSkuItemQty: Double? = this.currentSkuItemQty,
) = ReceiveViewState.copy(
    this, binDetail, supplier, purchaseId, displayOrderId, orderItems, purchaseInItemList,
    purchaseInSetting, purchaseOrderType, purchaseOrderIdType, currentSkuItem, currentSkuItemQty, 0
)
