/*
 * Runs one of two coroutine bodies, picked by the constructor that built it. The BooleanRef and
 * mode form (case 0) waits for the first stored preferences that satisfy BoolConfigFetcher and
 * returns them. The fragment form (case 1) refreshes the home data, shows a toast when the result
 * is true, then picks a warehouse. In case 1, failures are only logged and the result is Unit.
 */
package app.util

import app.home.HomeInitCoroutine
import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.datastore.preferences.core.Preferences as StoredPreferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class HomeRefreshLambda private constructor(
    private val caseIndex: Int,
    private val refresh: Boolean,
    private val refBool: Ref.BooleanRef? = null,
    private val mode: String? = null,
    private val fragment: HomeFragment? = null
): suspend (CoroutineScope) -> Any? {
    /**
     * Builds case 1; fragment must be set because case 1 dereferences it with !!.
     */
    constructor(fragment: HomeFragment, refresh: Boolean) : this(1, refresh, fragment = fragment)

    constructor(refBool: Ref.BooleanRef, mode: String, refresh: Boolean) : this(0, refresh, refBool, mode)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(coroutineScope: CoroutineScope): Any? = when (caseIndex) {
        0 -> {
            // read the stored preferences through the fetcher
            AppDataStore.dataStore.data.first(BoolConfigFetcher(refBool, mode, refresh, null) as suspend (StoredPreferences) -> Boolean)
        }
        else -> {
            // refresh the home data, then select the stored warehouse, the only one, or let the user choose
            val viewModel = fragment!!.homeViewModel
            // fold handles both outcomes of refresh, so a failed refresh never reaches warehouse
            // selection and only logs its message, or an empty string.
            viewModel.refresh(refresh).fold(onSuccess = {
                if (it) ToastUtil.showShortToast(LanguageStrings.getString("refresh_success"))
                val warehouses = viewModel.warehouseListFlow.value.warehouses
                val matching = warehouses.firstOrNull { warehouse ->
                    warehouse.wh_id == Preferences.getSelectedWarehouse()?.wh_id
                }
                if (matching != null) viewModel.selectWarehouse(matching)
                else if (warehouses.size == 1) {
                    // With exactly one warehouse, the home data is reloaded before that warehouse
                    // is selected.
                    fragment.reloadHomeData()
                    viewModel.selectWarehouse(warehouses[0])
                } else withContext(Dispatchers.IO, HomeInitCoroutine(fragment, null))
            }, onFailure = { Logger.logInfo(it.message ?: "") })
            // Case 1 yields Unit whichever branch ran.
            Unit
        }
    }
}
