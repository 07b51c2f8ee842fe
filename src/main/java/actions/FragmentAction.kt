package actions

import com.beldetra.pda.data.dto.ExpressGroup
import com.beldetra.pda.databinding.TeldaRioExpressGroupItemBinding
import com.beldetra.pda.ui.page.express_register.TeldaRioFragment

/**
 * An action on a screen that runs once the user confirms (ClickHandler hands it to
 * ActivityUtils.dispatchAction). Kind 2: a saved express-company group of the express register
 * screen is removed, its view from the group container and the group from the view model, as the
 * group's delete button does.
 */
class FragmentAction(
    private val fragment: TeldaRioFragment,
    private val groupBinding: TeldaRioExpressGroupItemBinding,
    private val group: ExpressGroup,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            fragment.binding.saveExpressGroup.removeView(groupBinding.root)
            fragment.viewModel.removeExpressGroup(group)
        }
    }
}
