/*
 * Runs many unrelated suspending jobs for screens and settings inside one SuspendLambda class, and
 * caseId chooses which job runs. Each job takes its inputs from param, argA and argB. A caller
 * builds an instance with one of the constructors and passes it to a coroutine builder as a
 * two-argument lambda. invoke then calls create, which copies the fields into a new instance bound
 * to the real continuation, and runs invokeSuspend on that copy. invokeSuspend keeps a state
 * machine for each case: state 0 starts the work, and a call that suspends saves its resume point
 * in state and returns COROUTINE_SUSPENDED. Values needed after the resume are saved in argA or
 * argB first, because locals are gone once the method returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.coroutines

import android.media.MediaPlayer
import android.text.Editable

import androidx.lifecycle.viewModelScope


import app.check.CheckWaveScanAction
import app.check.CheckViewState

import app.common.ActivityUtils
import app.checkstock.CheckStockUiState

import com.beldetra.pda.data.BaseResponse
import com.beldetra.pda.data.dto.TeldaRio
import com.beldetra.pda.data.dto.LoginResp
import com.beldetra.pda.data.dto.PickWave
import com.beldetra.pda.data.dto.WaveItem
import com.beldetra.pda.data.remote.ServiceGenerator
import com.beldetra.pda.databinding.FragmentCheckBinding
import com.beldetra.pda.databinding.FragmentCheckStockBinding
import com.beldetra.pda.ui.page.check.CheckFragment
import com.beldetra.pda.ui.page.check_stock.CheckStockFragment
import com.beldetra.pda.ui.page.express_register.SimplifyExpressItem
import com.beldetra.pda.ui.page.login.LoginFragment
import com.beldetra.pda.ui.page.wave.WaveListFragment
import com.beldetra.pda.ui.page.wave.WavePickFragment
import com.beldetra.pda.ui.page.wave.dialog.allocation.AutoAllocationSelectWarehouseDialog
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import com.beldetra.pda.ui.widget.dialog.input.InputDialogFragment
import com.jushuitan.JustErp.pda.R

import app.teldario.TeldaRioViewModel

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.createFailure
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import app.login.LoginViewModel

import app.util.AppDataStore
import app.util.CommonLogger
import app.util.LanguageStrings
import app.util.PriceTextHelper
import app.util.SoundPlayer
import app.util.ToastUtil
import app.viewmodel.state.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController
import views.ImageLoader
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

import app.util.Preferences as AppPreferences
import app.util.PingCanceller
import kotlinx.coroutines.CancellableContinuationImpl
import kotlin.coroutines.intrinsics.intercepted
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey



import app.wave.WavePickResult
import app.wave.BrateNoCoroutine
import app.wave.WaveViewState
import app.wave.WaveViewModel
import app.task.TaskHelper
import androidx.fragment.app.FragmentManager

/**
 * caseId never changes after construction, so each instance and every copy that create makes run
 * the same branch of invokeSuspend; the arity of 2 matches the receiver-and-continuation form that
 * invoke expects.
 */
class CoroutineTask(val caseId: Int, completion: Continuation<Any?>?, val param: Any?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * General slots whose meaning depends on caseId: case 3 reads argA as the pick code and argB
     * as the WaveViewModel, while case 8 fills both only to keep the path and mutex across its
     * lock.
     */
    var argA: Any? = null
    var argB: Any? = null
    /**
     * Resume point of the state machine: 0 before the first run, 1 after the first suspension, and
     * 2 for the second suspension in cases 5 and 16; case 9 instead uses it to carry its default
     * value.
     */
    var state: Int = 0

    /**
     * Used by create for cases 2 and 12, where argA is the scanned code or the sign number.
     */
    constructor(caseId: Int, completion: Continuation<Any?>?, param: Any?, argA: String?) : this(caseId, completion, param) {
        this.argA = argA
    }

    /**
     * Used by create for cases 1 and 11; create then sets argB to the value passed to invoke.
     */
    constructor(argA: Any?, param: Any?, completion: Continuation<Any?>?, caseId: Int) : this(caseId, completion, param) {
        this.argA = argA
    }

    /**
     * Covers every case that carries two arguments: 0, 3, 4, 5, 10 and 15, plus the fallback in
     * create.
     */
    constructor(argB: Any?, argA: Any?, param: Any?, completion: Continuation<Any?>?, caseId: Int) : this(caseId, completion, param) {
        this.argB = argB
        this.argA = argA
    }

    /**
     * Fixes caseId to 16 and puts the login response in param, so invokeSuspend reads the response
     * from param, the view model from argB and the account from argA.
     */
    constructor(viewModel: LoginViewModel, response: BaseResponse<*>?, account: String?, completion: Continuation<Any?>?) : this(16, completion, response) {
        this.argB = viewModel
        this.argA = account
    }

    /**
     * Fixes caseId to 7; param holds the block that checks the input, and argB holds the dialog to
     * dismiss when the block accepts it.
     */
    constructor(block: Function2<Any?, Any?, Any?>, text: String?, dialog: InputDialogFragment?, completion: Continuation<Any?>?) : this(7, completion, block) {
        this.argA = text
        this.argB = dialog
    }

    // The default value is kept in the state field until the lambda runs.
    constructor(ref: Ref.IntRef, key: String?, defaultValue: Int, completion: Continuation<Any?>?) : this(9, completion, ref) {
        this.argA = key
        this.state = defaultValue
    }

    // Runs a suspending call on this continuation and returns its result or COROUTINE_SUSPENDED.
    private fun callSuspend(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Builds the instance that actually runs, copying this instance's fields to the constructor
     * that matches caseId and binding it to the given completion; value is the lambda's first
     * argument and is kept only where a case needs it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Any caseId not listed here, such as 13 or 14, is built as 28, and invokeSuspend has no
        // branch for 28, so it throws.
        val task: CoroutineTask = when (caseId) {
            0 -> CoroutineTask(argB, argA, param, continuation, 0)
            1 -> {
                val created = CoroutineTask(argA, param, continuation, 1)
                // Case 1 receives the scanned code through invoke's first argument, so the code
                // lands in argB here and not from the constructor.
                created.argB = value
                created
            }
            2 -> CoroutineTask(2, continuation, param, argA as String?)
            3 -> CoroutineTask(argB, argA, param, continuation, 3)
            4 -> CoroutineTask(argB, argA, param, continuation, 4)
            5 -> CoroutineTask(argB, argA, param, continuation, 5)
            6 -> CoroutineTask(6, continuation, param)
            7 -> CoroutineTask(param as Function2<Any?, Any?, Any?>, argA as String?, argB as InputDialogFragment?, continuation)
            8 -> CoroutineTask(8, continuation, param)
            9 -> {
                val created = CoroutineTask(param as Ref.IntRef, argA as String?, state, continuation)
                // Case 9 is started with a Preferences snapshot as the first argument; storing it
                // in argB lets invokeSuspend read the key from it without suspending.
                created.argB = value
                created
            }
            10 -> CoroutineTask(argB, argA, param, continuation, 10)
            11 -> {
                val created = CoroutineTask(argA, param, continuation, 11)
                created.argB = value
                created
            }
            12 -> {
                val created = CoroutineTask(12, continuation, param, argA as String?)
                created.argB = value
                created
            }
            15 -> CoroutineTask(argB, argA, param, continuation, 15)
            16 -> CoroutineTask(argB as LoginViewModel, param as BaseResponse<*>?, argA as String?, continuation)
            else -> CoroutineTask(argB, argA, param, continuation, 28)
        }
        // Every branch returns a CoroutineTask, which is a Continuation, so this cast only narrows
        // the declared type to what the override needs.
        return task as Continuation<Unit>
    }

    /**
     * p1 is the lambda's first argument and p2 is the caller's continuation; the work always runs
     * on the new copy and never on this instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1, p2 as Continuation<*>) as CoroutineTask
        // Case 9 always returns true to the caller, whatever invokeSuspend produced, so it serves
        // as a predicate that a snapshot has been consumed.
        if (caseId == 9) {
            task.invokeSuspend(Result.success(Unit))
            return true
        }
        return task.invokeSuspend(Result.success(Unit))
    }

    /**
     * Each case first checks state: 0 runs from the top, the resume labels call
     * result.getOrThrow() so an exception from the suspended call is rethrown here, and any other
     * value throws IllegalStateException.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // param is read once into a local so every case uses the value it was created with, even
        // after a later case has changed argA or argB.
        val u1 = param
        return when (caseId) {
            // Forwards each value saved under the key on the current back stack entry to the
            // suspending block held in param.
            0 -> {
                val key = argA as String?
                when (state) {
                    0 -> {
                        val entry = (argB as NavController).currentBackStackEntry
                        // With no current entry there is nothing to observe, so the case returns
                        // Unit at once without suspending.
                        if (entry != null) {
                            state = 1
                            // Same keyed collection as ext.observeNavResult: each value left under
                            // key in the entry's saved state goes to the block once.
                            if (callSuspend { collectKeyedResult(entry, key ?: "", u1 as suspend (Any?) -> Any?) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // Resumed after the collection finished; getOrThrow rethrows a failure from
                    // it, otherwise the case ends with Unit.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Creates a pick wave from the scanned code and returns true if it navigated to the
            // new wave, false if it only reset the input dialog.
            1 -> {
                val fragment = argA as WaveListFragment
                val code = argB as String?
                val found: Any?
                when (state) {
                    0 -> {
                        val viewModel = fragment.viewModel
                        // The code is already captured by the lambda below, so argB is cleared
                        // before suspending and is not needed on resume.
                        argB = null
                        state = 1
                        found = callSuspend { viewModel.createPickWave(code ?: "") }
                        if (found === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> found = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null id means the wave was not created; the dialog held in the ObjectRef in
                // param then has its input cleared and refocused so the user can scan again.
                val waveId = found as String?
                if (waveId == null) {
                    val dialog = (u1 as Ref.ObjectRef<*>).element as InputDialogFragment?
                    if (dialog != null) {
                        dialog.bind.etInput.setText("")
                        ImageLoader.focusInput(dialog.bind.etInput)
                    }
                    return false
                }
                fragment.navigateToBrateNo(waveId)
                return true
            }
            // Binds a box code to the current wave pick and passes the WavePickResult to the
            // fragment.
            2 -> {
                val fragment: WavePickFragment
                val pickResult: Any?
                when (state) {
                    0 -> {
                        fragment = u1 as WavePickFragment
                        val viewModel = fragment.viewModel
                        val code = argA as String?
                        argB = fragment
                        state = 1
                        pickResult = callSuspend { viewModel.bindBox(code ?: "") }
                        if (pickResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        fragment = argB as WavePickFragment
                        pickResult = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                fragment.handleUiState(pickResult as WavePickResult)
                return Unit
            }
            // Fetches the pick wave for the code in argA, writes it into WaveViewModel.uiState,
            // and starts the follow-up loads for the seed type and the SKU.
            3 -> {
                val code = argA as String
                val viewModel = argB as WaveViewModel
                val outcome: Any?
                when (state) {
                    0 -> {
                        // runSafely wraps the repository call, so failures come back as a Result
                        // value and are not thrown through this state machine.
                        val request = suspend { TaskHelper.runSafely { viewModel.dataRepository.fetchPickWave(code) } }
                        state = 1
                        val fetched = callSuspend(request)
                        if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        // value is the raw boxed field of Result: either the BaseResponse itself
                        // or a Result.Failure, which the checks below tell apart.
                        outcome = (fetched as Result<*>).value
                    }
                    1 -> outcome = (result.getOrThrow() as Result<*>).value
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val composeState = u1 as FragmentManager
                if (outcome !is Result.Failure) {
                    val response = outcome as BaseResponse<*>
                    // A response that is not a success only shows its error and stops; it is not
                    // logged as a failure.
                    if (!response.success) {
                        ToastUtil.showLongToast(response.error)
                        return Unit
                    }
                    val data = response.data as PickWave? ?: return Unit
                    val pickItem = data.pick_item
                    // Only types other than AutoAllocation and Allocation need a source bin, so a
                    // missing or empty from_bin warns the user but does not stop the update.
                    if (data.type != "AutoAllocation" && data.type != "Allocation") {
                        val fromBin = pickItem?.from_bin
                        if (fromBin == null || fromBin.length == 0) {
                            ToastUtil.showLongToast(LanguageStrings.getString("no_recommand_bin"))
                        }
                    }
                    val type = data.type
                    // The two allocation types set the allocation flag to 1 and every other type
                    // sets it to 0: type "Allocation" gives 1, type "Normal" gives 0.
                    val allocation = if (type == "AutoAllocation" || type == "Allocation") 1 else 0
                    val pickState = viewModel.uiState
                    // A compare-and-set loop on the state flow: if another writer changes the
                    // value between the read and the set, the copy is rebuilt from the new value,
                    // so no update is lost; a code such as "12a" is stored as 0.
                    do {
                        val current = pickState.value
                        val updated = WaveViewState.`copy$default`(
                            current, data.type, data.w_id, code.toLongOrNull() ?: 0L,
                            pickItem, null, allocation, 36
                        )
                    } while (!pickState.compareAndSet(current, updated))
                    // Seed totals are set before the seed job is launched, so that job works from
                    // this wave's totals.
                    viewModel.setTotalSeeds(data.inouts)
                    val seedType = data.seed_type
                    // Runs the seed work on the IO dispatcher in the view model's scope, so it
                    // does not block this coroutine and is cancelled with the view model.
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = BrateNoCoroutine(pickItem, viewModel, seedType, null) as suspend CoroutineScope.() -> Unit)
                    val skuId = pickItem?.sku_id
                    val ownerId = pickItem?.owner_id
                    // SKU details are fetched only when the pick item has a non-empty sku_id; the
                    // owner id is passed on as it is, even when null.
                    if (skuId != null && skuId.length != 0) {
                        viewModel.viewModelScope.launch { fetchSkuInfoInto(viewModel, composeState, skuId, ownerId) }
                    }
                }
                // Only a Result.Failure carries an exception, so a successful response never
                // reaches the logger.
                val error = (outcome as? Result.Failure)?.exception
                if (error != null) {
                    CommonLogger.logError("wave view model fetch pick wave failed", error)
                }
                return Unit
            }
            // Creates an allocation from the chosen warehouse, then passes the new wave id back to
            // the previous screen and closes this dialog.
            4 -> {
                val dialog = argB as AutoAllocationSelectWarehouseDialog
                val created: Any?
                when (state) {
                    0 -> {
                        // The keyboard is hidden before the request starts, so it does not stay
                        // open over the result.
                        ImageLoader.hideKeyboard(dialog)
                        val viewModel = dialog.viewModel
                        val warehouse = argA as String?
                        val extra = u1 as String?
                        state = 1
                        created = callSuspend { viewModel.createAllocation(warehouse, extra) }
                        if (created === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> created = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val item = created as WaveItem?
                if (item != null) {
                    // The id is written to the previous entry's SavedStateHandle before
                    // navigateUp, so the screen below can read the create_auto_allocation_success
                    // key when it becomes current again; a null item keeps the dialog open.
                    val entry = NavHostFragment.findNavController(dialog).previousBackStackEntry
                    if (entry != null) {
                        val handle = entry.savedStateHandle
                        handle["create_auto_allocation_success"] = item.w_id.toString()
                    }
                    NavHostFragment.findNavController(dialog).navigateUp()
                }
                return Unit
            }
            // Records one checked quantity for the source id in param, then submits the whole
            // check once the checked count matches the total.
            5 -> {
                val fragment = argB as CheckFragment
                val checked: Any?
                if (state == 2) {
                    checked = result.getOrThrow()
                } else {
                    val saved: Any?
                    when (state) {
                        0 -> {
                            val viewModel = fragment.viewModel
                            val qtyText = argA as String?
                            val sourceId = u1 as String
                            state = 1
                            // Text that does not parse counts as 0.0: "abc" or null shows the
                            // input_num toast and is treated as a failed save, as is a positive
                            // quantity with an empty source id.
                            val qty = qtyText?.toDoubleOrNull() ?: 0.0
                            saved = if (qty <= 0.0) {
                                ToastUtil.showShortToast(LanguageStrings.getString("input_num"))
                                false
                            } else if (qty > 0.0 && sourceId.length > 0) {
                                // CheckWaveScanAction runs on the IO dispatcher, and withContext
                                // brings its result back to this coroutine's context.
                                callSuspend { withContext(Dispatchers.IO) { CheckWaveScanAction(viewModel, sourceId, qty)() } }
                            } else {
                                false
                            }
                            if (saved === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> saved = result.getOrThrow()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A null save result clears both the SKU and quantity fields and focuses the
                    // SKU field, while false, further down, clears only the quantity field.
                    val savedResult = saved as Boolean?
                    if (savedResult == null) {
                        (fragment.binding as FragmentCheckBinding).ketSkuId.setInputContent("")
                        (fragment.binding as FragmentCheckBinding).ketCheckNum.setInputContent("")
                        KeyboardEditTextLayout.postFocusDelayed((fragment.binding as FragmentCheckBinding).ketSkuId)
                        return Unit
                    }
                    if (savedResult == false) {
                        (fragment.binding as FragmentCheckBinding).ketCheckNum.setInputContent("")
                        KeyboardEditTextLayout.postFocusDelayed((fragment.binding as FragmentCheckBinding).ketCheckNum)
                        return Unit
                    }
                    val uiState = fragment.viewModel.uiState.value as CheckViewState
                    // The check is complete only when checkedNum equals total and total is
                    // nonzero: 3.0 of 5.0 resets the fields for the next SKU, and 0.0 of 0.0 also
                    // resets.
                    if (uiState.checkedNum != uiState.total || uiState.total == 0.0) {
                        (fragment.binding as FragmentCheckBinding).ketSkuId.setInputContent("")
                        (fragment.binding as FragmentCheckBinding).ketCheckNum.setInputContent("")
                        KeyboardEditTextLayout.postFocusDelayed((fragment.binding as FragmentCheckBinding).ketSkuId)
                        SoundPlayer.playSound(1)
                        return Unit
                    }
                    val viewModel = fragment.viewModel
                    // state becomes 2 before the submit call, so a resume goes to the check at the
                    // top of this case and skips the scan step.
                    state = 2
                    checked = callSuspend { viewModel.submitCheckByLogistics() }
                    if (checked === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // On a successful submit, all three fields are cleared and focus returns to the
                // source id field for the next check.
                if (checked as Boolean) {
                    ToastUtil.showShortToast(LanguageStrings.getString("check_goods_success"))
                    (fragment.binding as FragmentCheckBinding).ketSourceId.setInputContent("")
                    (fragment.binding as FragmentCheckBinding).ketSkuId.setInputContent("")
                    (fragment.binding as FragmentCheckBinding).ketCheckNum.setInputContent("")
                    KeyboardEditTextLayout.postFocusDelayed((fragment.binding as FragmentCheckBinding).ketSourceId)
                }
                return Unit
            }
            // Checks that the typed box exists and then moves focus or asks for confirmation,
            // depending on the type in CheckStockUiState.
            6 -> {
                val fragment = u1 as CheckStockFragment
                val mode: Int?
                val box: String
                val exists: Any?
                when (state) {
                    0 -> {
                        box = (fragment.binding as FragmentCheckStockBinding).ketBox.inputContent
                        mode = (fragment.viewModel.uiState.value as CheckStockUiState).type
                        // Type 2 needs a bin before any box check, so without one the user is
                        // asked for a bin and no request is made.
                        if (mode != null && mode == 2 && (fragment.viewModel.uiState.value as CheckStockUiState).bin == null) {
                            ToastUtil.showShortToast(LanguageStrings.getString("input_bin"))
                            KeyboardEditTextLayout.postFocusDelayed((fragment.binding as FragmentCheckStockBinding).ketBin)
                            return Unit
                        }
                        val viewModel = fragment.viewModel
                        // The box and the type are saved in argA and argB because the branch after
                        // checkBox needs them once the coroutine resumes.
                        argA = box
                        argB = mode
                        state = 1
                        exists = callSuspend { viewModel.checkBox(box) }
                        if (exists === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        mode = argB as Int?
                        box = argA as String
                        exists = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // For a missing box, only type 1 with a non-empty box asks whether to continue;
                // confirming runs TaskAction 6 with the box, and cancelling clears and refocuses
                // the box field. Every other missing box is cleared at once.
                if (!(exists as Boolean)) {
                    if (box.length > 0 && mode != null && mode == 1) {
                        ActivityUtils.showConfirmDialog(
                            fragment, LanguageStrings.getString("tips"), LanguageStrings.getString("box_not_exist_to_continue"), {
                                (fragment.binding as FragmentCheckStockBinding).ketBox.setInputContent("")
                                KeyboardEditTextLayout.postFocusDelayed((fragment.binding as FragmentCheckStockBinding).ketBox)
                            },
                            null, TaskAction(6, fragment, box) as () -> Unit
                        )
                    } else {
                        (fragment.binding as FragmentCheckStockBinding).ketBox.setInputContent("")
                        KeyboardEditTextLayout.postFocusDelayed((fragment.binding as FragmentCheckStockBinding).ketBox)
                    }
                } else if (mode == null || mode != 1) {
                    // For a box that exists, type 1 moves focus to the SKU field, type 2 calls
                    // onBoxChecked and plays sound 1, and any other type does nothing.
                    if (mode != null && mode == 2) {
                        fragment.onBoxChecked()
                        SoundPlayer.playSound(1)
                    }
                } else {
                    KeyboardEditTextLayout.postFocusDelayed((fragment.binding as FragmentCheckStockBinding).ketSkuId)
                }
                return Unit
            }
            // Runs the block held in param with the dialog text, and dismisses the dialog only
            // when the block returns true.
            7 -> {
                val accepted: Any?
                when (state) {
                    0 -> {
                        val block = u1 as Function2<Any?, Any?, Any?>
                        val text = argA as String?
                        state = 1
                        // The block is called with this instance as its continuation, so if it
                        // suspends, its result comes back through the resume branch of this case.
                        accepted = block.invoke(text, this)
                        if (accepted === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> accepted = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (accepted as Boolean) {
                    (argB as InputDialogFragment).dismiss()
                }
                return Unit
            }
            // Plays the audio file at the path in param, replacing the shared MediaPlayer in
            // SoundPlayer.
            8 -> {
                var path = u1 as String?
                val mutex: Mutex
                when (state) {
                    0 -> {
                        // A null or empty path is logged and flagged in Crashlytics, and nothing
                        // is played.
                        if (path == null || path.length == 0) {
                            CommonLogger.logWarning("audio util file path is null or empty")
                            val flag = true.toString()
                            FirebaseCrashlytics.getInstance().setCustomKey("audio_play_filepath_null", flag)
                            return Unit
                        }
                        val file = File(path)
                        // A missing or zero-length file is not playable; an empty file is deleted,
                        // so it is not tried again later.
                        if (!file.exists() || file.length() == 0L) {
                            CommonLogger.logWarning("audio util file not exist or empty -> " + path)
                            if (file.exists()) {
                                file.delete()
                            }
                            return Unit
                        }
                        FirebaseCrashlytics.getInstance().setCustomKey("audio_play_filepath", path)
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        val canRead = file.canRead()
                        // Records whether the file is readable as a Crashlytics key, so a later
                        // playback crash report shows it.
                        FirebaseCrashlytics.getInstance().setCustomKey("audio_play_file_canRead", canRead.toString())
                        // The mutex is held while SoundPlayer.mediaPlayer is replaced, so two plays never
                        // swap the shared player at the same time. path and mutex are saved
                        // because they are needed after the resume.
                        mutex = SoundPlayer.scope
                        argB = mutex
                        argA = path
                        state = 1
                        if (callSuspend { mutex.lock(null) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        path = argA as String?
                        mutex = argB as Mutex
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Any old player is released before a new one is made, so at most one player is
                // held at a time. On a failure the new player is released too, so none is left
                // half set up.
                try {
                    SoundPlayer.mediaPlayer?.release()
                    SoundPlayer.mediaPlayer = null
                    val player = MediaPlayer()
                    SoundPlayer.mediaPlayer = player
                    player.setDataSource(path)
                    SoundPlayer.playMedia(player)
                } catch (e: Exception) {
                    CommonLogger.logError("setDataSource failed for: " + path, e)
                    FirebaseCrashlytics.getInstance().setCustomKey("audio_setDataSource_failed", true.toString())
                    FirebaseCrashlytics.getInstance().recordException(e)
                    SoundPlayer.mediaPlayer?.release()
                    SoundPlayer.mediaPlayer = null
                } finally {
                    // The unlock is in finally, so the mutex is released even if setDataSource or
                    // playMedia throws; otherwise every later play would wait forever on the lock.
                    mutex.unlock(null)
                }
                return Unit
            }
            // Reads an int preference from the snapshot in argB into the IntRef in param, falling
            // back to the default held in state.
            9 -> {
                val prefs = argB as Preferences
                result.getOrThrow()
                val ref = u1 as Ref.IntRef
                val key = argA as String?
                val stored = prefs[intPreferencesKey(key ?: "")]
                // A missing key gives the default: with state 5 and no stored value, the ref
                // becomes 5; a null key is looked up under the empty key.
                ref.element = stored ?: state
                return true
            }
            // Loads one string preference into the ObjectRef in argB, using the string in param as
            // the default.
            10 -> {
                val found: Any?
                when (state) {
                    0 -> {
                        val data = AppDataStore.dataStore.data
                        val ref = argB as Ref.ObjectRef<Any?>
                        val key = argA as String?
                        val default = u1 as String?
                        // The first snapshot fills ref with the stored string, or the default.
                        val lookup: suspend (Preferences) -> Boolean = { prefs ->
                            ref.element = prefs[stringPreferencesKey(key ?: "")] ?: default
                            true
                        }
                        state = 1
                        // first with a predicate that always returns true stops after the first
                        // snapshot; if the call suspends, found is COROUTINE_SUSPENDED, and that
                        // is returned as it is.
                        found = callSuspend { data.first(lookup) }
                    }
                    1 -> found = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return found
            }
            // Runs the ping command for the host in argA and posts each output line to the
            // callback in param on the main dispatcher.
            11 -> {
                val scope = argB as CoroutineScope
                when (state) {
                    0 -> {
                        val host = argA as String?
                        val callback = u1 as (String) -> Unit
                        argB = scope
                        state = 1
                        // A cancellable continuation lets the PingCanceller handler run when this
                        // coroutine is cancelled.
                        val continuation = CancellableContinuationImpl<Unit>(this.intercepted(), 1)
                        continuation.initCancellability()
                        val command = arrayOf("ping", host)
                        // Any ping process still running from an earlier call is destroyed first,
                        // and the new process replaces it in PriceTextHelper.process.
                        PriceTextHelper.process?.destroy()
                        var started: Process? = null
                        try {
                            // redirectErrorStream merges stderr into stdout, so error output from
                            // ping reaches the callback through the same reader.
                            started = ProcessBuilder(*command).redirectErrorStream(true).start()
                            PriceTextHelper.process = started
                            continuation.invokeOnCancellation(PingCanceller.INSTANCE as (Throwable?) -> Unit)
                            val reader = BufferedReader(InputStreamReader(started.inputStream))
                            val line = Ref.ObjectRef<String>()
                            line.element = ""
                            // Posts every output line; ends when the stream is closed.
                            while (true) {
                                val next = reader.readLine()
                                line.element = next ?: break
                                // Each line is captured by its own launch, so the callback sees
                                // the lines in the order they were read.
                                scope.launch(Dispatchers.Main) { callback(next) }
                            }
                        } catch (e: Exception) {
                            CommonLogger.logError("oops, error happened", e)
                            // After an error, the case returns COROUTINE_SUSPENDED only if the
                            // continuation has no result yet; otherwise it ends with Unit.
                            if (continuation.getResult() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } finally {
                            // The stream is closed and the process destroyed on every path,
                            // including after an exception.
                            started?.inputStream?.close()
                            started?.destroy()
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Looks up an express sign number, turns the returned company ids and names into a
            // list, and writes the result into the view model state.
            12 -> {
                val signNumber = argA as String?
                val viewModel = u1 as TeldaRioViewModel
                if (state != 0 && state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Both a thrown exception and a failed resume become a Result failure through
                // createFailure, so the handling below deals with only two outcomes.
                val outcome: Any? = try {
                    val response: Any?
                    if (state == 0) {
                        // Logging is turned on only for this request; both outcome paths below
                        // turn it off again.
                        Logger.enableLogging()
                        val repository = viewModel.dataRepository
                        argB = null
                        state = 1
                        response = callSuspend { repository.searchExpressSignNumber(signNumber ?: "") }
                        if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        response = result.getOrThrow()
                    }
                    response as BaseResponse<*>
                } catch (e: Throwable) {
                    createFailure(e)
                }
                if (outcome !is Result.Failure) {
                    val response = outcome as BaseResponse<*>
                    Logger.disableLogging()
                    // A response that is not a success shows its error, or an empty toast if the
                    // error is null, and returns false without changing the state.
                    if (!response.success) {
                        ToastUtil.showShortToast(response.error ?: "")
                        return false
                    }
                    val data = response.data as TeldaRio?
                    if (data == null) {
                        ToastUtil.showLongToast(LanguageStrings.getString("sign_number_data_not_found"))
                        return false
                    }
                    val lcId = data.lc_id
                    var names: List<String> = emptyList()
                    // With no lc_id, the id list is empty; the name list stays empty unless
                    // lc_name is present.
                    val ids = if (lcId != null) lcId.split(",") else names
                    val lcName = data.lc_name
                    if (lcName != null) {
                        names = lcName.split(",")
                    }
                    // Pairs are built over the shorter list by index: lc_id "1,2,3" with lc_name
                    // "A,B" gives (1,A) and (2,B), and lists of equal size pair every entry.
                    val items: List<SimplifyExpressItem> = if (ids.size < names.size) {
                        ids.mapIndexed { index, id -> SimplifyExpressItem(id, names[index]) }
                    } else {
                        names.mapIndexed { index, name -> SimplifyExpressItem(ids[index], name) }
                    }
                    // Every order from the search is marked as not deletable before it goes into
                    // the state.
                    data.items?.forEach {
                        it._PDA_LOCAL_DATA__canBeDeleted = false
                    }
                    // updateState copies the current state, so fields not named here keep their
                    // values.
                    viewModel.updateState { it.copy(expressCompanyList = items, expressOrderIdList = data.items ?: emptyList(), signNumber = signNumber, signNumberData = data) }
                    return true
                }
                Logger.disableLogging()
                CommonLogger.logError("search express sign number failed", outcome.exception)
                return false
            }
            // Logs in with the account and password fields and, on success, shows a toast and
            // navigates to the home destination.
            15 -> {
                val fragment = argB as LoginFragment
                val loggedIn: Any?
                when (state) {
                    0 -> {
                        val viewModel = fragment.authViewModel
                        // Both fields are Editable, so they are turned into strings before the
                        // suspending call, and the call gets plain text.
                        val account = (argA as Editable).toString()
                        val password = (u1 as Editable).toString()
                        state = 1
                        loggedIn = callSuspend { viewModel.login(account, password, true) }
                        if (loggedIn === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> loggedIn = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (loggedIn as Boolean) {
                    ToastUtil.showShortToast(LanguageStrings.getString("login_success"))
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_login_to_home, null, null)
                }
                return Unit
            }
            // Finishes a login: loads the settings, saves the response's LoginResp as JSON, and
            // stores the current account.
            16 -> {
                when (state) {
                    0 -> {
                        val viewModel = argB as LoginViewModel
                        state = 1
                        // The settings load runs on the IO dispatcher; the steps after it run only
                        // once it has finished.
                        if (callSuspend { withContext(Dispatchers.IO) { viewModel.loadSettings() } } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    // State 2 is the resume after the account write below, so the only thing left
                    // is to rethrow a failure.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The user data is stored as JSON made with the shared Moshi instance, through a
                // write that does not wait.
                val data = (u1 as BaseResponse<*>).data as LoginResp?
                val json = ServiceGenerator.moshi.adapter(LoginResp::class.java).toJson(data)
                AppDataStore.putStringAsync("user_info", json)
                // Clearing the loaded flag means later reads of AppPreferences load the settings
                // again, and do not keep values from before the login.
                AppPreferences.loaded.set(false)
                val account = argA as String?
                state = 2
                // state is set to 2 before the edit, so a resume goes to the state 2 branch and
                // does not save the user data again; a null account is stored as an empty string.
                if (callSuspend { AppDataStore.dataStore.edit { it[stringPreferencesKey("key_current_account")] = account ?: "" } } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
