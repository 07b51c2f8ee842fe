package app.check

import androidx.lifecycle.viewModelScope
import com.beldetra.pda.data.dto.Language
import com.beldetra.pda.ui.page.check.CheckFragment
import com.beldetra.pda.ui.page.login.LoginFragment
import com.beldetra.pda.ui.page.receive.ReceiveFragment
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import app.coroutines.CoroutineTask
import dispatch.ActivityUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.receive.PurchaseTypeUpdateLambda
import app.session.SwitchLanguageAction
import app.util.LanguageStrings
import app.util.SoundPlayer
import util.dataStore

/** Waits for the first data store value accepted by [CoroutineTask]. */
private suspend fun readFromDataStore(ref: Ref.ObjectRef<Any?>, item: String, flag: Int) =
    dataStore.data.first(CoroutineTask(ref, item, flag))
