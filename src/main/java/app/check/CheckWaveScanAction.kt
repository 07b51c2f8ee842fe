/*
 * Handles one scan in wave-check mode: finds the first listed item whose sku_id or barcodes match
 * the key case-insensitively and whose scanned quantity is still below plan, adds the quantity
 * capped at plan, builds a styled "(scanned/plan)" label, then writes the list and total back to
 * the view model's uiState. Returns true after an update, false when matches exist but are all
 * full, and null when the list is null or nothing matches.
 */
package app.check

import android.text.SpannableString
import android.text.Spanned
import app.util.LanguageStrings
import app.util.PriceTextHelper
import app.util.NumberFormats
import app.viewmodel.state.Logger
import com.beldetra.pda.data.dto.SkuItem
import kotlinx.coroutines.flow.update
import java.util.Locale

/**
 * 单一职责：处理波次检查模式下单个商品的扫描与状态更新
 */
class CheckWaveScanAction(
    private val viewModel: CheckViewModel,
    private val skuKey: String,
    private val quantity: Double
) {
    /**
     * 执行扫描操作
     * @return Boolean? 
     * - true: 扫描并处理成功
     * - false: 处理失败（超过计划数量）
     * - null: 列表为空或未找到有效匹配项
     */
    suspend operator fun invoke(): Boolean? {
        val currentState = viewModel.uiState
        // A null list returns null without logging anything.
        val allSkus = currentState.value.checkItemList ?: return null
        
        // 创建可修改的副本以便操作
        val mutableSkus = allSkus.toMutableList()
        
        // 1. 查找匹配项：SKU 或 条码，且数量未满
        val index = mutableSkus.indexOfFirst { item ->
            val plan = (item.qty ?: 0.0)
            // Missing qty or r_qty count as 0, so an item with no plan can never be picked here.
            val scanned = (item.r_qty ?: 0.0)
            (skuKey.equals(item.sku_id, ignoreCase = true) || NumberFormats.containsIgnoreCase(item.barcodes, skuKey, true)) && plan > scanned
        }
        
        if (index == -1) {
            // 没找到数量充足的，看看是不是有匹配但数量已满的
            val matchedButFull = mutableSkus.any { skuKey.equals(it.sku_id, ignoreCase = true) || NumberFormats.containsIgnoreCase(it.barcodes, skuKey, true) }
            // Reaching this check means every matching item is already full.
            if (matchedButFull) {
                Logger.logWarn(LanguageStrings.getString("excess_quantity"))
                return false
            } else {
                Logger.logInfo(LanguageStrings.getString("goods_not_in_wave"))
                return null
            }
        }
        
        val skuItem = mutableSkus[index]
        val planQty = skuItem.qty ?: 0.0
        val currentScanQty = skuItem.r_qty ?: 0.0
        var newScanQty = currentScanQty + quantity
        
        // 扫描数不超过计划数量
        if (newScanQty > planQty) {
            // Example: plan 5, scanned 4, quantity 3 gives 7, capped to 5.
            newScanQty = planQty
        }
        
        // 构建显示文本
        val displayedQty = PriceTextHelper.formatPrice(newScanQty)
        val allQty = PriceTextHelper.formatPrice(skuItem.qty)
        val fullText = String.format(Locale.US, "(%s/%s)", displayedQty, allQty)
        
        val startIndex = fullText.indexOf(displayedQty)
        val displaySpannable = SpannableString(fullText)
        // The scanned text always follows the leading "(", so for "(3/5)" the start is 1 and the
        // end is 1 + 1 = 2, styling only "3".
        val endExclusive = displayedQty.length + 1
        displaySpannable.setSpan(viewModel.errorSpan, startIndex, endExclusive, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        displaySpannable.setSpan(viewModel.boldSpan, startIndex, endExclusive, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        // 3. 更新列表
        mutableSkus[index] = skuItem.copy(
            r_qty = newScanQty,
            qtyDes = displaySpannable
        )
        
        // 4. 更新状态
        viewModel.uiState.update {
            // 计算总扫描数
            val totalCheckedNum = mutableSkus.sumOf { item: SkuItem -> item.r_qty ?: 0.0 }
            it.copy(
                checkItemList = mutableSkus,
                checkedNum = totalCheckedNum
            )
        }
        
        return true
    }
}
