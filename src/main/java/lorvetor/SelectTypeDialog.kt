package lorvetor

import app.simplelist.OnItemSelectListener
import app.simplelist.SimpleListPicker
import com.beldetra.pda.ui.page.move_goods.LorveTorFragment

/**
 * The out-type ([outType] true) or in-type picker of the move-goods screen. Items are the view
 * model's options in order; the picked position maps to the option key at the same position.
 */
class SelectTypeDialog(
    private val fragment: LorveTorFragment,
    private val title: String,
    private val outType: Boolean,
) {
    fun show() {
        val viewModel = fragment.viewModel
        val moveType = viewModel.initType.value
        // The out-type picker opens only under move types 2 and 0.
        if (outType && moveType != 2 && moveType != 0) return
        val options = if (outType) viewModel.outTypeOptions() else viewModel.inTypeOptions()
        val keys = options.keys.toList()
        val picker = SimpleListPicker()
        picker.title = title
        picker.items = options.values.toList()
        picker.selectedIndex = if (outType) fragment.lorveTorType else fragment.selectedIndex
        picker.listener = OnItemSelectListener { _, i ->
            if (outType) {
                fragment.lorveTorType = i
                viewModel.selectOutType(keys[i])
            } else {
                fragment.selectedIndex = i
                viewModel.selectInType(keys[i])
            }
        }
        picker.show(fragment.childFragmentManager)
    }
}
