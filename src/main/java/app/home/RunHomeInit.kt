package app.home

import androidx.lifecycle.lifecycleScope
import app.util.LanguageStrings
import app.util.Preferences
import app.util.ToastUtil
import com.beldetra.pda.ui.page.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Reloads the home data and, after a short delay, hands the warehouse names to the UI on the
// main thread.
suspend fun HomeFragment.runHomeInit() {
    reloadHomeData()
    // After this pause the list is read once from the flow's current value, not collected, so a
    // load that finishes later is not shown.
    delay(500)

    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
        val warehouseList = homeViewModel.warehouseListFlow.value
            if (warehouseList.warehouses.isEmpty()) {
            ToastUtil.showShortToast(LanguageStrings.getString("no_warehouse"))
                return@launch
            }
            val currentId = warehouseList.warehouses.indexOf(warehouseList.selectedWarehouse)
            // Unnamed warehouses become empty strings, so each option keeps the same index as its
            // warehouse.
            val options = warehouseList.warehouses.map { it.name ?: "" }
            val hasWarehouse = Preferences.getSelectedWarehouse() != null
        withContext(Dispatchers.Main, HomeSubMenuLauncher(this@runHomeInit, hasWarehouse, ArrayList(options), currentId, warehouseList.warehouses, null) as suspend CoroutineScope.() -> Any?)
    }
}

/** The coroutine that runs [runHomeInit]: the warehouse text's click and a refresh that finds no saved warehouse start it. */
class HomeInitCoroutine(private val fragment: HomeFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.runHomeInit()
}
