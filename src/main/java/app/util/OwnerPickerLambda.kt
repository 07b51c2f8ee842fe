package app.util

import app.simplelist.OnItemSelectListener
import app.simplelist.SimpleListPicker
import com.beldetra.pda.data.dto.WarehouseList
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

/**
 * Loads the owner list (refreshed or not) and shows it in a single choice picker
 * with the currently selected owner preselected, unless the fragment is gone.
 */
class OwnerPickerLambda(
    private val refresh: Boolean,
    private val fragment: FragmentManager,
    private val call: (suspend (WarehouseList.Owner) -> Boolean)?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val owners = if (refresh) {
            withContext(Dispatchers.IO, OwnerListLoader(2, null) as suspend CoroutineScope.() -> List<WarehouseList.Owner>)
        } else {
            withContext(Dispatchers.IO, OwnerListLoader2(2, null) as suspend CoroutineScope.() -> List<WarehouseList.Owner>)
        }
        // If nothing matches, indexOfFirst gives -1 and the first entry is preselected.
        val selectedIndex = owners.indexOfFirst { it.partner_id == OwnerManager.selectedOwner?.partner_id }
        val i = selectedIndex.takeIf { it >= 0 } ?: 0
        // The list loads on the IO dispatcher first, so the fragment is checked only after it
        // returns.
        if (!fragment.isDestroyed && !fragment.isStateSaved) {
            val dialog = SimpleListPicker().apply {
                this.title = LanguageStrings.getString("input_owner")
                // A null name shows as empty text, keeping item positions aligned with owners for
                // the callback.
                this.items = owners.map { it.name ?: "" }
                this.selectedIndex = i
                // An index outside the list is ignored (getOrNull); a picked owner is checked by
                // call and saved unless call returns true.
                this.listener = OnItemSelectListener { _, which ->
                    owners.getOrNull(which)?.let { owner -> OwnerManager.scope.launch { CheckOwnerLambda(call, owner)(this) } }
                }
            }
            dialog.show(fragment)
        }
    }
}
