package aftersale

import com.beldetra.pda.data.dto.AfterSaleItem
import com.beldetra.pda.data.dto.SkuItem

/**
 * Kotlin callers' copy() for the Java [ScanViewState]: every field not named keeps its value, and
 * questionType is always carried over, as in ScanViewState.copy$default.
 */
fun ScanViewState.copy(
    sourceId: String? = this.sourceId,
    afterSaleItemList: List<SkuItem> = this.afterSaleItemList,
    afterSale: AfterSaleItem.AfterSale? = this.afterSale,
    orderType: Int = this.orderType,
    afterSaleReasonType: Int = this.afterSaleReasonType,
    toReturnArea: Boolean = this.toReturnArea,
    isNoInfo: Boolean? = this.isNoInfo,
    totalNeedQty: Double? = this.totalNeedQty,
    totalCurrentQty: Double? = this.totalCurrentQty,
): ScanViewState = ScanViewState(
    sourceId, afterSaleItemList, afterSale, orderType, afterSaleReasonType, toReturnArea, isNoInfo,
    questionType, totalNeedQty, totalCurrentQty
)
