package app.session

import app.lorvetor.LorveTorViewModel
import com.beldetra.pda.data.dto.SkuItem

/**
 * type 0 needs a LogoutViewModel and type 1 a LorveTorViewModel; any other type runs param as a
 * suspend function. A mismatched param throws ClassCastException.
 */
class SuspendTask(val type: Int, private val param: Any?) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (type) {
            0 -> {
                val request = (param as LogoutViewModel).dataRepository.logout2()
                return request
            }
            1 -> {
                val request = (param as LorveTorViewModel)
                val uiState = request.uiState.value

                // A blank supplier code is sent as null.
                val supplierCode = request.remarkFlow.value.takeUnless { it.isBlank() }
                val mac = "PDA${request.userName}"
                @Suppress("UNCHECKED_CAST")
                val newPickPack = request.dataRepository.savePickPack3(mac, uiState.lorveTorItemList as List<SkuItem>, supplierCode)

                return newPickPack
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                return (param as suspend () -> Any?)()
            }
        }
    }
}
