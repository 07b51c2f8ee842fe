package app.binding

import com.beldetra.pda.ui.page.move_box.MoveBoxFragment

/**
 * The move-box screen as its list rows know it: the row delete button (ItemClickListener 15)
 * reaches the fragment through [fragment] to confirm and remove the row.
 */
class MoveBoxBindingDelegate(@JvmField val fragment: MoveBoxFragment)
