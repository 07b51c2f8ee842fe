package app.check

import com.beldetra.pda.data.dto.CheckData
import com.beldetra.pda.data.dto.CheckWave
import com.beldetra.pda.data.dto.SkuItem

/** Named-argument copy of the Java [CheckViewState] for Kotlin callers (`state.copy(total = 0.0)`). */
fun CheckViewState.copy(
    checkType: Int? = this.checkType,
    orderId: String = this.orderId,
    checkItemList: List<SkuItem>? = this.checkItemList,
    checkWave: CheckWave? = this.checkWave,
    checkData: CheckData? = this.checkData,
    inspectionNumber: Int = this.inspectionNumber,
    checkedNum: Double? = this.checkedNum,
    total: Double? = this.total,
    singleQty: Boolean = this.singleQty,
    packingMaterialMode: Boolean = this.packingMaterialMode,
    packingMaterialList: List<SkuItem> = this.packingMaterialList,
    cachedWaveIoIds: List<Long> = this.cachedWaveIoIds,
    batchWaveInputMode: Boolean = this.batchWaveInputMode,
): CheckViewState = CheckViewState(
    checkType, orderId, checkItemList, checkWave, checkData, inspectionNumber, checkedNum, total,
    singleQty, packingMaterialMode, packingMaterialList, cachedWaveIoIds, batchWaveInputMode
)
