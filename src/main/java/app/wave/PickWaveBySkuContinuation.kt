/*
 * A suspend wrapper that passes its arguments unchanged to the repository's pickWaveBySku2 and
 * returns its result.
 */
package app.wave

import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.SkuItem

internal suspend fun pickWaveBySkuContinuation(
    repo: DataRepository,
    skuCode: String,
    shopId: Long,
    batchNo: String,
    amount: Double,
    selectedItem: SkuItem
) = repo.pickWaveBySku2(skuCode, shopId, batchNo, amount, selectedItem)
