package app.home

import androidx.lifecycle.lifecycleScope
import app.simplelist.OnItemSelectListener
import com.beldetra.pda.data.dto.WarehouseList
import com.beldetra.pda.ui.page.home.HomeFragment
import kotlinx.coroutines.launch

// Passes the chosen warehouse on to the view model.
suspend fun HomeFragment.runSelectWarehouse(warehouse: WarehouseList.Warehouse) {
    // Saving to Preferences and updating the list state both happen inside selectWarehouse.
    homeViewModel.selectWarehouse(warehouse)
}

/**
 * The home warehouse picker's listener (the picker HomeSubMenuLauncher opens): the chosen row's
 * warehouse is selected in the view's scope. [warehouses] has the picker's rows in the same order.
 */
class WarehousePickListener(private val warehouses: List<*>, private val fragment: HomeFragment) : OnItemSelectListener {
    override fun onItemSelected(s: String?, i: Int) {
        val warehouse = warehouses[i] as WarehouseList.Warehouse
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.runSelectWarehouse(warehouse) }
    }
}
