package allocation

import app.util.CommonLogger
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.WaveItem

/**
 * View model of the auto-allocation warehouse dialog: creates the auto-allocation wave for the
 * chosen warehouse and temporary area.
 */
class WarehouseViewModel(private val dataRepository: DataRepository) : BaseViewModel() {

    /** The created wave, or null when the request failed (the error is shown). */
    suspend fun createAllocation(warehouseId: String?, tempPackId: String?): WaveItem? {
        return runCatching {
            Logger.enableLogging()
            dataRepository.createAutoAllocation(warehouseId.orEmpty(), tempPackId.orEmpty())
        }.onFailure {
            Logger.disableLogging()
            CommonLogger.logError("create auto allocation failed", it)
        }.getOrNull()?.let { response ->
            Logger.disableLogging()
            if (!response.success) {
                Logger.logInfo(response.error)
                return null
            }
            response.data
        }
    }
}
