package app.packing

import com.beldetra.pda.data.dto.SkuItem

/**
 * Kotlin callers' copy() for the Java [PackingMaterialState]: every field not given keeps its
 * value. The first four parameters keep the constructor's order, so positional calls work too.
 */
@Suppress("UNCHECKED_CAST")
fun PackingMaterialState.copy(
    orderType: Int = this.orderType,
    orderId: String = this.orderId,
    orderItemList: List<SkuItem> = this.orderItemList as List<SkuItem>,
    packingMaterialList: List<SkuItem> = this.packingMaterialList as List<SkuItem>,
    appendPackingMaterial: Boolean = this.appendPackingMaterial,
    sendWhenSubmit: Boolean = this.sendWhenSubmit,
    packingMaterialLockState: Boolean = this.packingMaterialLockState,
    expressCount: Int = this.expressCount,
    packingMaterialCount: Double = this.packingMaterialCount,
    singlePackingMaterialMode: Boolean = this.singlePackingMaterialMode,
): PackingMaterialState = PackingMaterialState(
    orderType, orderId, orderItemList, packingMaterialList, appendPackingMaterial, sendWhenSubmit,
    packingMaterialLockState, expressCount, packingMaterialCount, singlePackingMaterialMode
)
