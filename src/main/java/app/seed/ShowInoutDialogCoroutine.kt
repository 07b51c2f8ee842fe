/*
 * Shows an inout's items in a list dialog: its lines become SkuItem rows on the IO dispatcher,
 * tagged with the inout's warehouse, wave, order and owner, and the dialog opens on the fragment's
 * child manager with the one-based wave index as its title.
 */
package app.seed

import com.beldetra.pda.data.dto.SeedInfo
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.ui.page.seed.SeedFragment
import dialog.SkuListDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lists the inout's items for viewing only: seed_qty is 0 and qty keeps the item's full
 * quantity.
 */
suspend fun showInoutDialog(
    inout: SeedInfo.Inout,
    fragment: SeedFragment,
) {
    val skus =
        withContext(Dispatchers.IO) {
            // An inout with null items yields an empty row list instead of failing; a null
            // owner_id becomes 0.
            inout.items?.map { item ->
                SkuItem(
                    i_id = item.i_id,
                    io_id = item.io_id,
                    ioi_id = item.ioi_id,
                    sku_id = item.sku_id,
                    sku_type = item.sku_type,
                    name = item.name,
                    pic = item.pic,
                    qty_type = item.qty_type,
                    pv = item.pv,
                    seeded_qty = item.seeded_qty,
                    seed_qty = 0.0,
                    qty = item.qty,
                    status = null,
                    item_type = item.item_type,
                    wh_id = inout.wh_id,
                    w_id = inout.w_id,
                    wave_idx = inout.wave_idx,
                    o_id = inout.o_id,
                    owner_id = inout.owner_id ?: 0,
                )
            }
        } ?: emptyList()

    val dialog = SkuListDialog(8)
    // Example: wave_idx 2 titles the dialog "3", and a null wave_idx gives "1".
    dialog.title = ((inout.wave_idx ?: 0) + 1).toString()
    dialog.items = skus
    // Carries the fragment's lastSourceId into the dialog.
    dialog.sourceId = fragment.lastSourceId
    // Shown through the seed fragment's child fragment manager, so the dialog is attached to that
    // fragment.
    dialog.show(fragment.childFragmentManager)
}
