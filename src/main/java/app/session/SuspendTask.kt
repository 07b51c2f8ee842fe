package app.session

import app.lorvetor.LorveTorViewModel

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
                val uiState = request.stateFlowHolder.value

                // A blank supplier code is sent as null.
                val supplierCode = request.supplierCode.value.takeUnless { it.isBlank() }
                val mac = "PDA${request.mac}"
                val newPickPack = request.dataRepository.savePickPack3(mac, uiState.lorveTorItemList, supplierCode)

                return newPickPack
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                return (param as suspend () -> Any?)()
            }
        }
    }
}
