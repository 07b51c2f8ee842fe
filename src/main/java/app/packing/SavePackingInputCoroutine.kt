package app.packing

/**
 * Pass-through to the repository; the result comes back untyped as Any?.
 */
suspend fun savePackingInputCoroutine(
    viewModel: AfterSaleViewModel,
    inputCodes: ArrayList<String>,
    materialCodes: List<String>,
    inputFlag: Boolean,
    materialFlag: Boolean
): Any? {
    return viewModel.dataRepository.savePackingInput(inputCodes, materialCodes, inputFlag, materialFlag)
}
