package aftersale

/**
 * Outcome of [AfterSaleViewModel.loadAfterSaleList].
 */
sealed class AfterSaleType

/** Nothing to apply: no order number, a failed request, or no match (with a hint shown). */
object NoData : AfterSaleType()

/** Exactly one order matched and was applied. */
object Single : AfterSaleType()

/** Several orders matched; they wait in dataList for the user to pick one. */
object Multi : AfterSaleType()

/** An express-number lookup found no order; no hint is shown. */
object NoRecord : AfterSaleType()
