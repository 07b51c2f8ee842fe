package app.login

import com.beldetra.pda.data.DataRepository
import app.coroutines.CoroutineTask
import app.util.AppDataStore
import app.util.Preferences
import app.util.CommonLogger
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class LoginViewModel(private val dataRepository: DataRepository) : BaseViewModel() {

    /**
     * 利用 flow 对象的可观测性，监控数据，被观察者持有数据改变时，执行相应的回调。简化 UI 更新。
     *
     * 通过 StateFlow，可观察到当前数据的状态，
     */
    private val stateFlow = MutableStateFlow(LoginViewState("", "", true, false))
    val uiState = stateFlow.asStateFlow()

    /** The privacy checkbox of the login screen; attemptLogin refuses to log in while it is false. */
    fun setAgreePrivacyPolicy(agree: Boolean) {
        stateFlow.update { LoginViewState(it.account, it.password, it.agreement, agree) }
    }

    suspend fun loadSettings() {
        val response = dataRepository.loadSettings()
        if (!response.success) {
            return
        }

        // Null data clears the cache to an empty map. A failed response leaves the previous cache
        // untouched.
        Preferences.cache = response.data ?: emptyMap<String, String>()
    }

    suspend fun login(email: String, password: String, remember: Boolean): Boolean {
        // Logging is switched on only around login2 and switched off again on every exit path.
        val response = runCatching {
            Logger.enableLogging()
            dataRepository.login2(email, password, remember)
        }.getOrElse { throwable ->
            Logger.disableLogging()
            Logger.logInfo(throwable.message)
            CommonLogger.logError("login failed", throwable)
            // Any thrown error is logged and reported as false, never rethrown.
            return false
        }

        Logger.disableLogging()

        if (!response.success) {
            Logger.logInfo(response.error ?: "")
            Logger.disableLogging()
            return false
        }

        // Settings finish loading on the IO dispatcher before the account is recorded.
        // The account is saved only after a successful login.
        // CoroutineTask case 16 also stores the user info and resets the login-expired flag.
        (CoroutineTask(this, response, email, null) as suspend (Any?) -> Any?)(null)
        return true
    }
}
