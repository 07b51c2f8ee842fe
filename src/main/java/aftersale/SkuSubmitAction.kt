/*
 * Handles submission of the SKU input on the after-sale screen by reading the fragment's
 * view-model state, then either rejecting the entry or passing it on. Without a source id, it
 * clears the SKU field and moves focus to the scan-number field. If the order has no info and no
 * owner is selected, it warns and clears the field. Reason type 2 only raises the quantity of an
 * item already in the list, while other types hand the SKU to the view model's scan handler. Every
 * branch reads the binding with !!, so invoke must run only while the fragment's view is bound.
 */
package aftersale

import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import app.common.ActivityUtils
import app.viewmodel.state.Logger
import app.util.containsCode
import app.util.LanguageStrings
import app.util.OwnerManager

class SkuSubmitAction(
    private val fragment: AfterSaleFragment
) {
    suspend operator fun invoke() {
        val scanState = fragment.viewModel.state.value
        val sourceId = scanState.sourceId
        val orderType = scanState.orderType
        // A null or empty id both count as blank, but an id made only of spaces does not.
        val isBlankSource = sourceId == null || sourceId.isEmpty()


        // Order types other than 0 and 1 still clear and refocus the fields but show no warning.
        if (isBlankSource) {
            // 清空 SKU ID 输入
            fragment.binding!!.ketSkuId.setInputContent("")
            fragment.binding!!.ketScanNumber.also { KeyboardEditTextLayout.postFocusDelayed(it) }

            // 根据订单类型提示
            if (orderType == 0) {
                // 物流单号
                Logger.logWarn(LanguageStrings.getString("please_enter_express_number"))
            } else if (orderType == 1) {
                // 线上订单号
                Logger.logWarn(LanguageStrings.getString("input_online_order_number"))
            }
        } else {
            val currentOwnerMeta = OwnerManager.selectedOwner
            // -1 means no owner is selected, whether selectedOwner itself or its partner_id is
            // null.
            val currentOwner = currentOwnerMeta?.partner_id ?: -1L
            if (scanState.isNoInfo == true && currentOwner == -1L) {
                // 未选择货主时提示
                Logger.logWarn(LanguageStrings.getString("input_owner"))
                fragment.binding!!.ketSkuId.setInputContent("")
            } else {
                // 获取 SKU 输入值
                val mSku = fragment.binding!!.ketSkuId.inputContent

                if (scanState.afterSaleReasonType == 2) {
                    // 仅从已有 afterSaleItemList 中查找
                    val match =
                        scanState.afterSaleItemList.firstOrNull { item ->
                            mSku.equals(item.sku_id, ignoreCase = true) ||
                                    containsCode(item.barcodes, mSku, true)
                        }

                    if (match != null) {
                        // For example, an r_qty of 2.0 becomes 3.0, and a null r_qty starts at
                        // 1.0. The typed text is passed, not the match's sku_id, even when it
                        // matched one of the barcodes.
                        val baseQty = match.r_qty?.plus(1.0) ?: 1.0
                        val price = match.sale_price
                        fragment.viewModel.updateItemQty(mSku, baseQty, price)
                    } else {
                        // 未找到，清空输入并提示
                        fragment.binding!!.ketSkuId.setInputContent("")
                        fragment.binding!!.ketSkuId.also { KeyboardEditTextLayout.postFocusDelayed(it) }
                        Logger.logInfo(LanguageStrings.getString("reject_cant_add_sku"))
                    }
                } else {
                    // 其他类型：交由 ViewModel 处理扫码，货主不一致时弹窗提示
                    fragment.viewModel.handleSkuScan(fragment.childFragmentManager, mSku) { scannedId ->
                        ActivityUtils.showConfirmDialog(
                            fragment,
                            LanguageStrings.getString("owner_not_requal"),
                            LanguageStrings.getString("current_selected") + ":\n\t" + OwnerManager.selectedOwner?.name + "\n" +
                                    LanguageStrings.getString("goods_owner") + ":\n\t" + scannedId
                        )
                    }
                    // 扫描完成后清空并聚焦 SKU 输入框
                    fragment.binding!!.ketSkuId.setInputContent("")
                    fragment.binding!!.ketSkuId
                        .also { KeyboardEditTextLayout.postFocusDelayed(it) }
                }
            }
        }
    }
}
