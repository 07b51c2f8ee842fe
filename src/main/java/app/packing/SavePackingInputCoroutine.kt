/*
 * Passes both code lists and both flags unchanged to the view model repository's savePackingInput
 * and returns its result.
 */
package app.packing

import com.beldetra.pda.data.dto.SkuItem

suspend fun savePackingInputCoroutine(
    viewModel: AfterSaleViewModel,
    inputCodes: List<Long>,
    materialCodes: List<SkuItem>,
    inputFlag: Boolean,
    materialFlag: Boolean
): Any? {
    return viewModel.dataRepository.savePackingInput(inputCodes, materialCodes, inputFlag, materialFlag)
}
