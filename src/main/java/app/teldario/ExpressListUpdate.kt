package app.teldario

import com.beldetra.pda.data.dto.ExpressScanItem
import com.beldetra.pda.ui.page.express_register.SimplifyExpressItem

/**
 * Adds the parcels that the express-number search found (the server already filtered them by
 * [companies]) to the scanned list, skipping waybills already in [current]. False when nothing
 * was found.
 */
internal fun applyExpressList(
    vm: TeldaRioViewModel,
    companies: List<SimplifyExpressItem>,
    found: List<ExpressScanItem>,
    current: List<ExpressScanItem>,
): Boolean {
    if (found.isEmpty()) return false
    val added = found.filter { item -> current.none { it.l_id == item.l_id } }
    // id 3 of TeldaRioStateUpdater replaces expressOrderIdList
    vm.updateState(TeldaRioStateUpdater(ArrayList(current + added), 3) as (com.beldetra.pda.ui.page.express_register.TeldaRioViewState) -> com.beldetra.pda.ui.page.express_register.TeldaRioViewState)
    return true
}
