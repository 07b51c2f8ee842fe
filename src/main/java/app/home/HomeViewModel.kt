/*
 * Holds the home screen's menu and warehouse state and loads it from the repository on the IO
 * dispatcher. On creation it loads settings into Preferences.cache, but only while that cache is
 * empty, and then sets Crashlytics custom keys for the account and for a company id read from a
 * cookie. refresh fetches the menu and the warehouse list when they are missing or when forced,
 * publishes them through the state flows and stores the list as JSON. loadingFlow brackets each
 * refresh with true and then false. selectWarehouse saves the choice and pushes it into the
 * warehouse state.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.util.AppDataStore
import app.util.Preferences
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.WarehouseList
import com.beldetra.pda.data.remote.CookieManager
import com.beldetra.pda.data.remote.ServiceGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.firebase.crashlytics.FirebaseCrashlytics

class HomeViewModel(private val repository: DataRepository) : BaseViewModel() {
    
    // Events (one-time)
    private val loadingState = MutableSharedFlow<Boolean>()
    /**
     * A shared flow with no replay, so a collector that subscribes after an emission never sees
     * it.
     */
    val loadingFlow = loadingState.asSharedFlow()
    
    // State Hub (persistent state)
    @JvmField
    val selectedWarehouseState = MutableStateFlow<Any?>(null)
    val selectedWarehouseFlow = selectedWarehouseState.asStateFlow()
    
    @JvmField
    val warehouseListState = MutableStateFlow(WarehouseState())
    val warehouseListFlow = warehouseListState.asStateFlow()
    
    init {
        viewModelScope.launch(Dispatchers.IO) {
                // A filled cache means settings were already loaded, so the load and the
                // Crashlytics keys are skipped.
                if (Preferences.cache.isNotEmpty() ) {
                    return@launch
                }

                val result = repository.loadSettings()
                if (result.success) {
                    // Null data stores an empty map, which keeps the cache empty, so the next view
                    // model tries the load again.
                    Preferences.cache = result.data ?: emptyMap<String, String>()

                    var value = ""
                    value = AppDataStore.putValue(value, "key_current_account") as String
                    FirebaseCrashlytics.getInstance().setCustomKey("user_account", value)

                    val cookies = CookieManager.getCookies("https://g.company.example")
                    var coId = ""
                    // The first cookie carrying the company id wins
                    cookies?.firstOrNull { cookie -> cookie.startsWith("g_u_co_id=") }?.let { cookie ->
                        coId = cookie.substringAfter("=").substringBefore(";")
                    }
                    FirebaseCrashlytics.getInstance().setCustomKey("g_u_co_id", coId)
                }
        }
    }


    /**
     * Example: with allowOverride false, a menu already set and a non-empty warehouse list, the
     * result is success(false) and nothing is fetched. With allowOverride true, both are refetched
     * and the result is success(true).
     */
    suspend fun refresh(allowOverride: Boolean): Result<Boolean> = withContext(Dispatchers.IO) {
        viewModelScope.launch { loadingState.emit(true) }
        val call = suspend call@{
            val needMenu = allowOverride || selectedWarehouseState.value == null
            val needWarehouse = allowOverride || warehouseListState.value.warehouses.isEmpty()
            if (!needMenu && !needWarehouse) {
                Logger.disableLogging()
                return@call false
            }

            if (needMenu) {
                val response = repository.fetchMenuList2()
                // Throwing skips the warehouse fetch and loadPCSetting. runCatching below turns
                // the exception into a failed Result.
                if (!response.success) throw IllegalStateException(response.error.orEmpty())
                selectedWarehouseState.update { response.data ?: emptyList<Any?>() }
            }
            if (needWarehouse) {
                val response = repository.fetchWarehouseList()
                if (!response.success) throw IllegalStateException(response.error.orEmpty())
                val warehouseList = response.data?.toWarehouseList()
                warehouseListState.update {
                    WarehouseState.copy(it, null, warehouseList?.warehouses ?: emptyList(), 1)
                }

                val responseData = warehouseList
                val moshi = ServiceGenerator.moshi
                val adapter = moshi.adapter(WarehouseList::class.java)
                val json = adapter.toJson(responseData)
                AppDataStore.putStringAsync("all_warehouse", json)
            }
        
            // Reached only when at least one of the two fetches ran.
            repository.loadPCSetting()
            allowOverride
        }
        val result = runCatching { call.invoke() }
        // Emitted after runCatching, so loading ends on failure as well.
        viewModelScope.launch { loadingState.emit(false) }
        return@withContext result
    }

    suspend fun selectWarehouse(warehouse: WarehouseList.Warehouse) = withContext(Dispatchers.IO) {
        // The choice is saved to Preferences before it reaches the state flow.
        Preferences.saveWarehouse(warehouse)
        warehouseListState.update { WarehouseState.copy(it, warehouse, null, 2) }
    }
}
