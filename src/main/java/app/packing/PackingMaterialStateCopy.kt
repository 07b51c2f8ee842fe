package app.packing

/**
 * Kotlin callers' copy() for the Java [PackingMaterialState]: every field not given keeps its
 * value. The first four parameters keep the constructor's order, so positional calls work too.
 */
fun PackingMaterialState.copy(
    orderType: Int = this.orderType,
    orderId: String = this.orderId,
    orderItemList: List<Any?> = this.orderItemList,
    packingMaterialList: List<Any?> = this.packingMaterialList,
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
