package app.home

import com.beldetra.pda.data.dto.WarehouseList
import com.beldetra.pda.ui.page.home.HomeFragment

// Passes the chosen warehouse on to the view model.
suspend fun HomeFragment.runSelectWarehouse(warehouse: WarehouseList.Warehouse) {
    // Saving to Preferences and updating the list state both happen inside selectWarehouse.
    homeViewModel.selectWarehouse(warehouse)
}
