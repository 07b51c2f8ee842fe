package app.teldario

import app.coroutines.CoroutineTask
import app.util.CommonLogger
import app.viewmodel.state.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Looks up [signNumber] (CoroutineTask 12): its companies and parcels become the state. False when
 * the lookup fails or finds nothing.
 */
internal suspend fun updateSignNumber(vm: TeldaRioViewModel, signNumber: String): Boolean = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (CoroutineTask(12, null, vm, signNumber) as suspend CoroutineScope.() -> Any?)(this) == true
}

/**
 * Registers the scanned parcels: under the looked-up sign number while "continue sign number" is
 * on and one was found, else under a new one. False when the request fails.
 */
internal suspend fun submitExpressList(vm: TeldaRioViewModel): Boolean {
    val state = vm.viewState.value
    val res = try {
        Logger.enableLogging()
        val signData = state.signNumberData
        if (state.continueSignNumber && signData != null) {
            signData.items = state.expressOrderIdList.toMutableList()
            vm.dataRepository.submitTeldaRioWithSignNumber(signData)
        } else {
            vm.dataRepository.submitTeldaRio2(state.expressOrderIdList)
        }
    } catch (e: Throwable) {
        Logger.disableLogging()
        CommonLogger.logError("submit express register failed", e)
        return false
    }
    Logger.disableLogging()
    if (!res.success) {
        Logger.logInfo(res.error ?: "")
        return false
    }
    return true
}
