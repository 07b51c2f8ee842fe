@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.coroutines

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Messenger
import android.text.Editable
import android.util.Log
import android.view.InputEvent

import androidx.lifecycle.viewModelScope

import allocation.AllocationViewModel

import check.CheckQtyTask
import check.CheckUiState

import checkstock.CheckStockLambda
import checkstock.CheckStockUiState

import com.google.android.gms.internal.measurement.n6_2
import com.google.firebase.sessions.SessionLifecycleService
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

import express.ActorLambda
import app.teldario.TeldaRioViewModel

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.createFailure
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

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
import views.ImageLoader
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

import util.LoginState
import util.OperatorLambda
import app.util.PingCanceller
import kotlinx.coroutines.CancellableContinuationImpl
import kotlin.coroutines.intrinsics.intercepted
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey

import v7.t0_2
import v7.w0_2


import wave.FetchWaveTask
import wave.FlowOperator
import wave.PickResult
import wave.SeedTypeTask
import wave.WaveListViewModel
import wave.WavePickState
import wave.WavePickViewModel

/**
 * Holds many unrelated suspend bodies in one SuspendLambda of arity 2, chosen by caseId. Captured
 * values live in param, argA and argB, and state holds the resume point. Each case reads these
 * fields under its own fixed types, so the constructor and the matching create branch must fill
 * them the same way.
 */
class CoroutineTask(val caseId: Int, completion: Continuation<Any?>?, val param: Any?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var argA: Any? = null
    var argB: Any? = null
    var state: Int = 0

    constructor(caseId: Int, completion: Continuation<Any?>?, param: Any?, argA: String?) : this(caseId, completion, param) {
        this.argA = argA
    }

    constructor(argA: Any?, param: Any?, completion: Continuation<Any?>?, caseId: Int) : this(caseId, completion, param) {
        this.argA = argA
    }

    constructor(argB: Any?, argA: Any?, param: Any?, completion: Continuation<Any?>?, caseId: Int) : this(caseId, completion, param) {
        this.argB = argB
        this.argA = argA
    }

    constructor(job: kotlinx.coroutines.Job, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : this(20, completion, block) {
        this.argA = job
    }

    constructor(channel: od.h_2, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : this(24, completion, block) {
        this.argA = channel
    }

    constructor(flow: Flow<Any?>, completion: Continuation<Any?>?, collector: w1.g_2) : this(18, completion, collector) {
        this.argA = flow
    }

    constructor(viewModel: LoginViewModel, response: BaseResponse<*>?, account: String?, completion: Continuation<Any?>?) : this(16, completion, response) {
        this.argB = viewModel
        this.argA = account
    }

    constructor(block: Function2<Any?, Any?, Any?>, text: String?, dialog: InputDialogFragment?, completion: Continuation<Any?>?) : this(7, completion, block) {
        this.argA = text
        this.argB = dialog
    }

    constructor(block: Function3<Any?, Any?, Any?, Any?>, scope: CollectScope, completion: Continuation<Any?>?) : this(21, completion, scope) {
        this.argA = block
    }

    // The default value is kept in the state field until the lambda runs.
    constructor(ref: Ref.IntRef, key: String?, defaultValue: Int, completion: Continuation<Any?>?) : this(9, completion, ref) {
        this.argA = key
        this.state = defaultValue
    }

    constructor(dataStore: z0.y_2, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : this(27, completion, block) {
        this.argA = dataStore
    }

    // Runs a suspending call on this continuation and returns its result or COROUTINE_SUSPENDED.
    private fun callSuspend(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    private fun collectFlow(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                val collector = argB as FlowCollector<Any?>
                val flow = argA as Flow<Any?>
                val mapping = w1.f_2(collector, param as w1.g_2)
                // state is set before collecting, because the collection may resume this
                // continuation before callSuspend returns.
                state = 1
                if (callSuspend { flow.collect(mapping) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Loads a list from the holder's source, starts the holder's job, then emits the items one by
     * one.
     */
    private fun emitItems(result: Result<Any?>): Any? {
        val holder = param as androidx.lifecycle.a1_2
        val iterator: Iterator<*>
        val collector: FlowCollector<Any?>
        when (state) {
            0 -> {
                collector = argA as FlowCollector<Any?>
                val source = holder.q as ce.k_2
                argA = collector
                state = 1
                val loaded = source.e(this)
                if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                (holder.t as kotlinx.coroutines.Job).start()
                iterator = (loaded as List<*>).iterator()
            }
            1 -> {
                collector = argA as FlowCollector<Any?>
                val loaded = result.getOrThrow()
                (holder.t as kotlinx.coroutines.Job).start()
                iterator = (loaded as List<*>).iterator()
            }
            2 -> {
                iterator = argB as Iterator<*>
                collector = argA as FlowCollector<Any?>
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (iterator.hasNext()) {
            val item = iterator.next()
            // The iterator is saved before each emit, so a resume at state 2 continues with the
            // next item. For example, a 3-item list that suspends on every emit resumes 3 times.
            argA = collector
            argB = iterator
            state = 2
            if (callSuspend { collector.emit(item) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    private fun invokeWithCallback(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                val scope = argB as w1.i2_2
                (argA as kotlinx.coroutines.Job).k(ac.c_2(18, scope))
                val block = param as Function2<Any?, Any?, Any?>
                state = 1
                if (block.invoke(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun combineWith(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                val value = argB
                val block = argA as Function3<Any?, Any?, Any?, Any?>
                val scope = param as CollectScope
                state = 1
                // The value given to invoke is passed to block as its second argument, together
                // with the CollectScope.
                if (block.invoke(scope, value, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun collectFiltered(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                val scope = argB as CoroutineScope
                val flow = pd.v0_2.i(argA as od.h_2)
                val collector = w1.d1_2(param as w1.f1_2, scope)
                state = 1
                if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Applies one paging event to the presenter in argA. phase picks the next section to run after
     * the when, so a resume at state 3 to 6 continues the right section without repeating earlier
     * ones.
     */
    private fun handlePagingLoad(result: Result<Any?>): Any? {
        // Part of the event handling to run next; 0 goes straight to the listener notification.
        var phase = 0
        when (state) {
            0 -> {
                val event = argB as w1.n0_2
                if (event is w1.m0_2) {
                    val presenter = argA as w1.d_2
                    val pages = a.a_2.D(w1.n2(event.a, 0))
                    val callback = (param as w1.l1).c
                    state = 1
                    if (w1.d_2.a(presenter, pages, 0, 0, false, null, null, callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (event is w1.k0_2 && event.a_3 == w1.f0_2.REFRESH) {
                    val presenter = argA as w1.d_2
                    val callback = (param as w1.l1).c
                    state = 2
                    if (w1.d_2.a(presenter, event.b, event.c, event.d, true, event.e, event.f, callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (event is w1.k0_2) {
                    // When presenter.j holds true, the code first suspends in md.y_2.z and then
                    // applies the update. Otherwise it goes straight to the update.
                    if ((argA as w1.d_2).j.g() as Boolean) {
                        state = 3
                        if (md.y_2.z(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    phase = 3
                } else if (event is w1.j0_2) {
                    if ((argA as w1.d_2).j.g() as Boolean) {
                        state = 5
                        if (md.y_2.z(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    phase = 5
                } else if (event is w1.l0) {
                    (argA as w1.d_2).e.x(event.a, event.b)
                }
            }
            1, 2 -> result.getOrThrow()
            3 -> {
                result.getOrThrow()
                phase = 3
            }
            4 -> {
                result.getOrThrow()
                phase = 4
            }
            5 -> {
                result.getOrThrow()
                phase = 5
            }
            6 -> {
                result.getOrThrow()
                phase = 6
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (phase == 3) {
            val presenter = argA as w1.d_2
            val update = presenter.d.f(argB as w1.n0_2)
            state = 4
            if (presenter.c(update, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            phase = 4
        }
        if (phase == 4) {
            val insert = argB as w1.k0_2
            (argA as w1.d_2).e.x(insert.e, insert.f)
            val current = (((argA as w1.d_2).e.t as pd.q0_2).q as pd.b1_2).g() as w1.l_2?
            val loadStates = current?.d
                ?: throw IllegalStateException("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
            val prependEnd = loadStates.b.a
            val appendEnd = loadStates.c.a
            val loadType = insert.a_3
            // Hints stop only when the insert's own direction has reached its end. For example, a
            // PREPEND insert while prepend end is true stops them, but an APPEND insert in that
            // same state keeps them going.
            val keepTriggering = !(loadType == w1.f0_2.PREPEND && prependEnd || loadType == w1.f0_2.APPEND && appendEnd)
            val allEmpty = insert.b.all { (it as w1.n2).b.isEmpty() }
            val presenter = argA as w1.d_2
            if (!keepTriggering) {
                presenter.h = false
            } else if (presenter.h || allEmpty) {
                // An index inside the presented range, from d.c to d.c + d.b inclusive, clears h.
                // For example, with d.c = 10 and d.b = 20, indexes 10 to 30 clear it, and 31
                // resends the hint for that index.
                if (!allEmpty && presenter.i_2 >= presenter.d.c && presenter.i_2 <= presenter.d.c + presenter.d.b) {
                    presenter.h = false
                } else {
                    presenter.b?.d(presenter.d.a(presenter.i_2))
                }
            }
            phase = 0
        }
        if (phase == 5) {
            val presenter = argA as w1.d_2
            val update = presenter.d.f(argB as w1.n0_2)
            state = 6
            if (presenter.c(update, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            phase = 6
        }
        if (phase == 6) {
            val states = (argA as w1.d_2).e
            // The load type is always null here, so this throws a NullPointerException.
            val loadType: w1.f0_2? = null
            val type = loadType!!
            val stateFlow = states.s as pd.b1_2
            while (true) {
                val previous = stateFlow.g()
                val current = previous as w1.l_2?
                val source = current?.d ?: w1.e0_2.d
                val mediator = current?.e
                val updated = when (type.ordinal) {
                    0 -> w1.e0_2.a(source, 6)
                    1 -> w1.e0_2.a(source, 5)
                    2 -> w1.e0_2.a(source, 3)
                    else -> throw n6_2(0)
                }
                val next = b4.d_2.g(states, current, updated, mediator)
                if (current != next) {
                    if (!stateFlow.f(previous, next)) continue
                    for (listener in states.r as CopyOnWriteArrayList<Function1<Any?, Any?>>) {
                        listener.invoke(next)
                    }
                }
                (argA as w1.d_2).h = false
                break
            }
        }
        // Change listeners run for these three event kinds. A w1.l0 event only updates load states
        // and does not notify them.
        val event = argB as w1.n0_2
        if (event is w1.k0_2 || event is w1.j0_2 || event is w1.m0_2) {
            for (listener in (argA as w1.d_2).f as CopyOnWriteArrayList<Function0<Any?>>) {
                listener.invoke()
            }
        }
        return Unit
    }

    private fun collectWithTransform(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                val scope = argB as CoroutineScope
                val producer = w1.i2_2(scope, argA as od.h_2)
                val block = param as Function2<Any?, Any?, Any?>
                state = 1
                if (block.invoke(producer, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Runs param only while guard is held for this job. The guard is released on both the normal
     * path (state 3) and the failing path (state 4). If it cannot be acquired, the block is
     * skipped and Unit is returned.
     */
    private fun runGuarded(result: Result<Any?>): Any? {
        val guard = (argA as s0.h_2).r as be.h_2
        val job: kotlinx.coroutines.Job
        var failure: Throwable? = null
        when (state) {
            0, 1 -> {
                val acquired: Any?
                if (state == 0) {
                    // The job must come from the scope's context, because the guard is keyed by it
                    // and the same job is passed to e() on release.
                    val element = (argB as CoroutineScope).coroutineContext.get(md.z0_2.q)
                        ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
                    job = element as kotlinx.coroutines.Job
                    argB = job
                    state = 1
                    acquired = guard.i(job, this)
                    if (acquired === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    job = argB as kotlinx.coroutines.Job
                    acquired = result.getOrThrow()
                }
                // A false result from i() means another holder has the guard. Nothing runs and
                // nothing is released.
                if (!(acquired as Boolean)) return Unit
                try {
                    val block = param as Function1<Any?, Any?>
                    argB = job
                    state = 2
                    if (block.invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    failure = e
                }
            }
            2 -> {
                job = argB as kotlinx.coroutines.Job
                try {
                    result.getOrThrow()
                } catch (e: Throwable) {
                    failure = e
                }
            }
            3 -> {
                result.getOrThrow()
                return Unit
            }
            4 -> {
                val error = argB as Throwable
                result.getOrThrow()
                throw error
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The failure is stored in argB before suspending in e(), so state 4 can rethrow the same
        // throwable after the release finishes.
        if (failure != null) {
            argB = failure
            state = 4
            if (guard.e(job, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            throw failure
        }
        argB = null
        state = 3
        if (guard.e(job, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Reads the store's current state in the context from store.c.l(). If it holds data, that
     * value is emitted first, then the update chain is collected. The z0.q0_2 state throws,
     * z0.k0_2 rethrows its stored error, and z0.i0_2 ends the flow with no emission.
     */
    private fun updateDataStore(result: Result<Any?>): Any? {
        val store = param as z0.y_2
        val collector: FlowCollector<Any?>
        val current: z0.p0_2
        var emitted = false
        when (state) {
            0 -> {
                collector = argA as FlowCollector<Any?>
                argA = collector
                state = 1
                val read = md.y_2.y(store.c.l(), z0.m_2(store, null, 2), this)
                if (read === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                current = read as z0.p0_2
            }
            1 -> {
                collector = argA as FlowCollector<Any?>
                current = result.getOrThrow() as z0.p0_2
            }
            2 -> {
                current = argB as z0.d_2
                collector = argA as FlowCollector<Any?>
                result.getOrThrow()
                emitted = true
            }
            3 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Skipped on resume from state 2, so the current value is never emitted twice.
        if (!emitted) {
            if (current is z0.d_2) {
                val value = current.b
                argA = collector
                argB = current
                state = 2
                if (callSuspend { collector.emit(value) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else {
                if (current is z0.q0_2) {
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                if (current is z0.k0_2) {
                    throw current.b
                }
                if (current is z0.i0_2) {
                    return Unit
                }
            }
        }
        val updates = store.h.r as pd.b1_2
        val readLatest = z0.m_2(store, null, 0)
        val withUpdates = pd.p_2(readLatest, updates)
        val operator = OperatorLambda(2, 3, null)
        val operated = pd.p_2(withUpdates, operator)
        val mapping = a2.f_2(22, null, current)
        val mapped = pd.v_2(operated, mapping, 0)
        val wrapped = FlowOperator(6, mapped)
        val completion = a9.o_2(store, null)
        val chain = pd.n_2(wrapped, completion)
        // Both fields are cleared before the final collect. The resume at state 3 needs neither of
        // them.
        argA = null
        argB = null
        state = 3
        if (pd.v0_2.k(collector, chain, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Sends one update message to the store's actor, then suspends until the message's ack
     * completes. The ack's value is returned.
     */
    private fun produceToChannel(result: Result<Any?>): Any? {
        val store = argA as z0.y_2
        when (state) {
            0 -> {}
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val scope = argB as CoroutineScope
        val ack = md.y_2.a()
        val current = store.h.h()
        val message = z0.j0_2(param as Function2<Any?, Any?, Any?>, ack, current, scope.coroutineContext)
        val actor = store.l
        val sent = (actor.t as od.h_2).h(message)
        // A closed channel rethrows its close cause, or a closed-channel error when it was closed
        // without one. Any other failed send fails the check.
        if (sent is od.m_2) {
            val cause = sent.a
            throw cause ?: od.r_2("Channel was closed normally")
        }
        if (sent is od.n_2) {
            throw IllegalStateException("Check failed.")
        }
        // Only the sender that moves the counter from 0 starts the consumer coroutine. Later
        // senders rely on that one while the count stays above zero.
        if (((actor.u as s0.h_2).r as AtomicInteger).getAndIncrement() == 0) {
            md.y_2.q(actor.r as CoroutineScope, null, null, ActorLambda(25, null, actor), 3)
        }
        state = 1
        // state is set before awaiting, so the resume at state 1 returns the ack's value directly.
        val answer = ack.r(this)
        if (answer === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return answer
    }

    /**
     * Returns a fresh instance on every invoke, so each run has its own state and fields and the
     * template instance stays unchanged. For most cases the value passed to invoke goes into argB
     * (argA for 19 and 26). Case 9 also carries its default over through the state argument. An
     * unknown caseId is rebuilt as 28, which reaches the else branch of invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val task: CoroutineTask = when (caseId) {
            0 -> CoroutineTask(argB, argA, param, continuation, 0)
            1 -> {
                val created = CoroutineTask(argA, param, continuation, 1)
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
            13 -> {
                val created = CoroutineTask(argA, param, continuation, 13)
                created.argB = value
                created
            }
            14 -> {
                val created = CoroutineTask(argA, param, continuation, 14)
                created.argB = value
                created
            }
            15 -> CoroutineTask(argB, argA, param, continuation, 15)
            16 -> CoroutineTask(argB as LoginViewModel, param as BaseResponse<*>?, argA as String?, continuation)
            17 -> CoroutineTask(argB, argA, param, continuation, 17)
            18 -> {
                val created = CoroutineTask(argA as Flow<Any?>, continuation, param as w1.g_2)
                created.argB = value
                created
            }
            19 -> {
                val created = CoroutineTask(19, continuation, param)
                created.argA = value
                created
            }
            20 -> {
                val created = CoroutineTask(argA as kotlinx.coroutines.Job, param as Function2<Any?, Any?, Any?>, continuation)
                created.argB = value
                created
            }
            21 -> {
                val created = CoroutineTask(argA as Function3<Any?, Any?, Any?, Any?>, param as CollectScope, continuation)
                created.argB = value
                created
            }
            22 -> {
                val created = CoroutineTask(argA, param, continuation, 22)
                created.argB = value
                created
            }
            23 -> CoroutineTask(argB, argA, param, continuation, 23)
            24 -> {
                val created = CoroutineTask(argA as od.h_2, param as Function2<Any?, Any?, Any?>, continuation)
                created.argB = value
                created
            }
            25 -> {
                val created = CoroutineTask(argA, param, continuation, 25)
                created.argB = value
                created
            }
            26 -> {
                val created = CoroutineTask(26, continuation, param)
                created.argA = value
                created
            }
            27 -> {
                val created = CoroutineTask(argA as z0.y_2, param as Function2<Any?, Any?, Any?>, continuation)
                created.argB = value
                created
            }
            else -> CoroutineTask(argB, argA, param, continuation, 28)
        }
        return task as Continuation<Unit>
    }

    /**
     * Case 9 never suspends, so its body runs to completion here and true is returned. Every other
     * case returns its body's value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1, p2 as Continuation<*>) as CoroutineTask
        if (caseId == 9) {
            task.invokeSuspend(Result.success(Unit))
            return true
        }
        return task.invokeSuspend(Result.success(Unit))
    }

    /**
     * Shared rule for every case: state 0 is the first entry. Before each suspending call, state
     * is set to the resume label and every later-needed local is saved into argA or argB, because
     * locals are lost once COROUTINE_SUSPENDED is returned. On resume, result.getOrThrow()
     * rethrows a failure of the call that suspended. Any other state value throws.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val u1 = param
        return when (caseId) {
            0 -> {
                val key = argA as String?
                when (state) {
                    0 -> {
                        val entry = (argB as s1.w_2).b.f.f() as s1.h_2?
                        if (entry != null) {
                            val handle = entry.b()
                            val impl = handle.b
                            val flows = impl.t as LinkedHashMap<String?, Any?>
                            val regular = impl.q as LinkedHashMap<String?, Any?>
                            val stateFlow: pd.q0_2
                            // Keys that already have a flow in t use that map. Any other key gets
                            // a flow in s. Either way the flow is seeded from the regular value.
                            if (flows.containsKey(key)) {
                                var mutable = flows[key]
                                if (mutable == null) {
                                    // An absent key is inserted as null, so the regular map always
                                    // holds every key that has a flow.
                                    if (!regular.containsKey(key)) {
                                        regular[key] = null
                                    }
                                    mutable = pd.v0_2.c(regular[key])
                                    flows[key] = mutable
                                }
                                stateFlow = pd.q0_2(mutable as pd.o0_2)
                            } else {
                                val mutableFlows = impl.s as LinkedHashMap<String?, Any?>
                                var mutable = mutableFlows[key]
                                if (mutable == null) {
                                    if (!regular.containsKey(key)) {
                                        regular[key] = null
                                    }
                                    mutable = pd.v0_2.c(regular[key])
                                    mutableFlows[key] = mutable
                                }
                                stateFlow = pd.q0_2(mutable as pd.o0_2)
                            }
                            val collector = SavedStateCollector(u1 as Function2<Any?, Any?, Any?>, handle, key, 0)
                            state = 1
                            stateFlow.collect(a9.m_2(collector, 15), this)
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                val fragment = argA as WaveListFragment
                val code = argB as String?
                val found: Any?
                when (state) {
                    0 -> {
                        val viewModel = fragment.viewModelDelegate.value as WaveListViewModel
                        argB = null
                        state = 1
                        found = callSuspend { viewModel.findWave(code) }
                        if (found === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> found = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val waveId = found as String?
                if (waveId == null) {
                    val dialog = (u1 as Ref.ObjectRef<*>).element as InputDialogFragment?
                    if (dialog != null) {
                        dialog.binding.etInput.setText("")
                        ie.g_2.R(dialog.binding.etInput)
                    }
                    return false
                }
                WaveListFragment.openWave(fragment, waveId)
                return true
            }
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
                        pickResult = callSuspend { viewModel.scanCode(code) }
                        if (pickResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        fragment = argB as WavePickFragment
                        pickResult = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                fragment.handlePickResult(pickResult as PickResult)
                return Unit
            }
            3 -> {
                val code = argA as String
                val viewModel = argB as WavePickViewModel
                val outcome: Any?
                when (state) {
                    0 -> {
                        val request = FetchWaveTask(viewModel, code, null, 0)
                        state = 1
                        outcome = h6.b_2.J(request, this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> outcome = (result.getOrThrow() as Result<*>).value
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val composeState = u1 as j1.k0_2
                if (outcome !is Result.Failure) {
                    val response = outcome as BaseResponse<*>
                    if (!response.success) {
                        ToastUtil.showLongToast(response.error)
                        return Unit
                    }
                    val data = response.data as PickWave? ?: return Unit
                    val pickItem = data.pick_item
                    // For non-allocation waves, a missing or empty from_bin only shows an error.
                    // The state is still updated below.
                    if (data.type != "AutoAllocation" && data.type != "Allocation") {
                        val fromBin = pickItem?.from_bin
                        if (fromBin == null || fromBin.length == 0) {
                            ToastUtil.showLongToast(LanguageStrings.getString("no_recommand_bin"))
                        }
                    }
                    val type = data.type
                    // Allocation flag: 1 for "AutoAllocation" or "Allocation", otherwise 0.
                    val allocation = if (type == "AutoAllocation" || type == "Allocation") 1 else 0
                    val pickState = viewModel.pickState
                    // Compare-and-set retry: if pickState changed between g() and f(), the update
                    // is rebuilt from the newer value. WavePickState.update may therefore run more
                    // than once.
                    do {
                        val current = pickState.g()
                        // A code that is not a number is stored as 0. For example, "W12" gives 0L.
                        val updated = WavePickState.update(
                            current as WavePickState, data.type, data.w_id, code.toLongOrNull() ?: 0L,
                            pickItem, null, allocation, 36
                        )
                    } while (!pickState.f(current, updated))
                    val seedType = data.seed_type
                    // The seed type is fetched on the IO dispatcher. SKU info is fetched only when
                    // sku_id is non-empty.
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = SeedTypeTask(pickItem, viewModel, seedType, null) as suspend CoroutineScope.() -> Unit)
                    val skuId = pickItem?.sku_id
                    val ownerId = pickItem?.owner_id
                    if (skuId != null && skuId.length != 0) {
                        viewModel.viewModelScope.launch(block = SkuInfoTask(viewModel, composeState, skuId, ownerId, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
                // A failed fetch is only logged and no message is shown.
                val error = (outcome as? Result.Failure)?.exception
                if (error != null) {
                    CommonLogger.logError("wave view model fetch pick wave failed", error)
                }
                return Unit
            }
            4 -> {
                val dialog = argB as AutoAllocationSelectWarehouseDialog
                val created: Any?
                when (state) {
                    0 -> {
                        ImageLoader.hideKeyboard(dialog)
                        val viewModel = dialog.viewModelDelegate.value as AllocationViewModel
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
                    // The new wave id is handed to the previous back stack entry under
                    // "create_auto_allocation_success" before d() is called on the controller.
                    val entry = NavHostFragment.findNavController(dialog).previousBackStackEntry
                    if (entry != null) {
                        val handle = entry.savedStateHandle
                        handle["create_auto_allocation_success"] = item.w_id.toString()
                    }
                    NavHostFragment.findNavController(dialog).navigateUp()
                }
                return Unit
            }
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
                            // Empty or non-numeric text counts as 0.0. For example, "abc" or "-2"
                            // shows the input_num prompt and gives false.
                            val qty = qtyText?.toDoubleOrNull() ?: 0.0
                            saved = if (qty <= 0.0) {
                                ToastUtil.showShortToast(LanguageStrings.getString("input_num"))
                                false
                            } else if (qty > 0.0 && sourceId.length > 0) {
                                callSuspend { withContext(Dispatchers.IO, CheckQtyTask(viewModel, qty, sourceId, null) as suspend CoroutineScope.() -> Any?) }
                            } else {
                                false
                            }
                            if (saved === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> saved = result.getOrThrow()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A null result clears both the SKU and quantity fields and focuses the SKU
                    // field.
                    val savedResult = saved as Boolean?
                    if (savedResult == null) {
                        (fragment.binding as FragmentCheckBinding).ketSkuId.setInputContent("")
                        (fragment.binding as FragmentCheckBinding).ketCheckNum.setInputContent("")
                        KeyboardEditTextLayout.focus((fragment.binding as FragmentCheckBinding).ketSkuId)
                        return Unit
                    }
                    // A false result clears only the quantity and focuses it again, so the same
                    // SKU can be retried.
                    if (savedResult == false) {
                        (fragment.binding as FragmentCheckBinding).ketCheckNum.setInputContent("")
                        KeyboardEditTextLayout.focus((fragment.binding as FragmentCheckBinding).ketCheckNum)
                        return Unit
                    }
                    val uiState = fragment.viewModel.uiState.value as CheckUiState
                    // Submission runs only when the checked quantity equals a non-zero stock
                    // quantity. For example, check 5 against stock 5 submits, while stock 0 or
                    // check 4 resets the fields and beeps.
                    if (uiState.checkQty != uiState.stockQty || uiState.stockQty == 0.0) {
                        (fragment.binding as FragmentCheckBinding).ketSkuId.setInputContent("")
                        (fragment.binding as FragmentCheckBinding).ketCheckNum.setInputContent("")
                        KeyboardEditTextLayout.focus((fragment.binding as FragmentCheckBinding).ketSkuId)
                        SoundPlayer.playSound(1)
                        return Unit
                    }
                    val viewModel = fragment.viewModel
                    state = 2
                    checked = callSuspend { viewModel.submitCheck() }
                    if (checked === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // After a successful submit, all three fields are cleared and focus returns to the
                // source id field.
                if (checked as Boolean) {
                    ToastUtil.showShortToast(LanguageStrings.getString("check_goods_success"))
                    (fragment.binding as FragmentCheckBinding).ketSourceId.setInputContent("")
                    (fragment.binding as FragmentCheckBinding).ketSkuId.setInputContent("")
                    (fragment.binding as FragmentCheckBinding).ketCheckNum.setInputContent("")
                    KeyboardEditTextLayout.focus((fragment.binding as FragmentCheckBinding).ketSourceId)
                }
                return Unit
            }
            6 -> {
                val fragment = u1 as CheckStockFragment
                val mode: Int?
                val box: String
                val exists: Any?
                when (state) {
                    0 -> {
                        box = (fragment.binding as FragmentCheckStockBinding).ketBox.inputContent
                        mode = (fragment.viewModel.uiState.value as CheckStockUiState).mode
                        // In mode 2 a bin must be chosen before any box is checked.
                        if (mode != null && mode == 2 && (fragment.viewModel.uiState.value as CheckStockUiState).bin == null) {
                            ToastUtil.showShortToast(LanguageStrings.getString("input_bin"))
                            KeyboardEditTextLayout.focus((fragment.binding as FragmentCheckStockBinding).ketBin)
                            return Unit
                        }
                        val viewModel = fragment.viewModel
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
                // For a box that does not exist, mode 1 with non-empty text asks whether to
                // continue. Every other case clears the box field.
                if (!(exists as Boolean)) {
                    if (box.length > 0 && mode != null && mode == 1) {
                        ab.f0_2.U(
                            fragment, LanguageStrings.getString("tips"), LanguageStrings.getString("box_not_exist_to_continue"), null,
                            CheckStockLambda(fragment, 2), ActionLambda(6, fragment, box), 4
                        )
                    } else {
                        (fragment.binding as FragmentCheckStockBinding).ketBox.setInputContent("")
                        KeyboardEditTextLayout.focus((fragment.binding as FragmentCheckStockBinding).ketBox)
                    }
                } else if (mode == null || mode != 1) {
                    if (mode != null && mode == 2) {
                        CheckStockFragment.onBoxChecked(fragment)
                        SoundPlayer.playSound(1)
                    }
                } else {
                    KeyboardEditTextLayout.focus((fragment.binding as FragmentCheckStockBinding).ketSkuId)
                }
                return Unit
            }
            7 -> {
                val accepted: Any?
                when (state) {
                    0 -> {
                        val block = u1 as Function2<Any?, Any?, Any?>
                        val text = argA as String?
                        state = 1
                        accepted = block.invoke(text, this)
                        if (accepted === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> accepted = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The input dialog is closed only when block returns true.
                if (accepted as Boolean) {
                    (argB as InputDialogFragment).dismiss()
                }
                return Unit
            }
            8 -> {
                var path = u1 as String?
                val mutex: Mutex
                when (state) {
                    0 -> {
                        // An empty path is only reported and returns without touching the player.
                        if (path == null || path.length == 0) {
                            CommonLogger.logWarning("audio util file path is null or empty")
                            val flag = true.toString()
                            FirebaseCrashlytics.getInstance().setCustomKey("audio_play_filepath_null", flag)
                            return Unit
                        }
                        val file = File(path)
                        // A zero-length file is deleted, and a missing file is skipped. Either way
                        // nothing is played.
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
                try {
                    // The previous player is released before a new one is created, so at most one
                    // player exists at a time.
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
                    // The mutex is unlocked in finally, so a failed setDataSource does not leave
                    // it locked.
                    mutex.unlock(null)
                }
                return Unit
            }
            9 -> {
                val prefs = argB as Preferences
                result.getOrThrow()
                val ref = u1 as Ref.IntRef
                val key = argA as String?
                val stored = prefs[intPreferencesKey(key ?: "")]
                ref.element = stored ?: state
                return true
            }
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
                        // The result is returned as is, so COROUTINE_SUSPENDED reaches the caller
                        // and state 1 returns the later value.
                        found = callSuspend { data.first(lookup) }
                    }
                    1 -> found = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return found
            }
            11 -> {
                val scope = argB as CoroutineScope
                when (state) {
                    0 -> {
                        val host = argA as String?
                        val callback = u1 as a3.j_2
                        argB = scope
                        state = 1
                        val continuation = CancellableContinuationImpl<Unit>(this.intercepted(), 1)
                        continuation.initCancellability()
                        val command = arrayOf("ping", host)
                        // Any earlier ping process is destroyed first, so only one runs at a time.
                        PriceTextHelper.process?.destroy()
                        try {
                            PriceTextHelper.process = ProcessBuilder(*command).redirectErrorStream(true).start()
                            continuation.invokeOnCancellation(PingCanceller)
                            val reader = BufferedReader(InputStreamReader(PriceTextHelper.process?.inputStream))
                            val line = Ref.ObjectRef<String>()
                            line.element = ""
                            // Posts every output line; ends when the stream is closed.
                            while (true) {
                                val next = reader.readLine()
                                line.element = next!!
                                // Each output line is posted to the callback in its own coroutine
                                // on the main dispatcher.
                                md.y_2.q(scope, Dispatchers.Main, null, a2.f_2(callback, line, null, 16), 2)
                            }
                        } catch (e: Exception) {
                            CommonLogger.logError("oops, error happened", e)
                            if (continuation.getResult() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            12 -> {
                val signNumber = argA as String?
                val viewModel = u1 as TeldaRioViewModel
                if (state != 0 && state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome: Any? = try {
                    val response: Any?
                    if (state == 0) {
                        Logger.showLoading()
                        val repository = viewModel.repository
                        argB = null
                        state = 1
                        response = callSuspend { repository.searchExpressSignNumber(signNumber) }
                        if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        response = result.getOrThrow()
                    }
                    response as BaseResponse<*>
                } catch (e: Throwable) {
                    createFailure(e)
                }
                // The loading indicator shown at state 0 is hidden on both the success path and
                // the failure path.
                if (outcome !is Result.Failure) {
                    val response = outcome as BaseResponse<*>
                    Logger.hideLoading()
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
                    // Ids and names are split on commas and paired by index, up to the shorter
                    // list. For example, "1,2,3" with "A,B" gives (1,A) and (2,B). A null lc_id
                    // gives no items at all.
                    val ids = if (lcId != null) lcId.split(",") else names
                    val lcName = data.lc_name
                    if (lcName != null) {
                        names = lcName.split(",")
                    }
                    val items: List<SimplifyExpressItem> = if (ids.size < names.size) {
                        ids.mapIndexed { index, id -> SimplifyExpressItem(id, names[index]) }
                    } else {
                        names.mapIndexed { index, name -> SimplifyExpressItem(ids[index], name) }
                    }
                    // Every loaded item is marked as not deletable before it enters the state.
                    data.items?.forEach {
                        it.set_PDA_LOCAL_DATA__canBeDeleted(false)
                    }
                    viewModel.setState(StateLambda(items, data, signNumber, 2))
                    return true
                }
                Logger.hideLoading()
                CommonLogger.logError("search express sign number failed", outcome.exception)
                return false
            }
            13 -> {
                when (state) {
                    0 -> {
                        val scope = argB as CoroutineScope
                        val collector = argA as FlowCollector<Any?>
                        val channel = (u1 as qd.e_2).f(scope)
                        state = 1
                        if (pd.v0_2.l(collector, channel, true, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            14 -> {
                when (state) {
                    0 -> {
                        val scope = argB as CoroutineScope
                        val source = argA as pd.k_2
                        val collector = u1 as FlowCollector<Any?>
                        state = 1
                        if (source.c(scope, collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                val fragment = argB as LoginFragment
                val loggedIn: Any?
                when (state) {
                    0 -> {
                        val viewModel = fragment.viewModelDelegate.value as LoginViewModel
                        val account = (argA as Editable).toString()
                        val password = (u1 as Editable).toString()
                        state = 1
                        loggedIn = callSuspend { viewModel.login(account, password, true) }
                        if (loggedIn === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> loggedIn = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Navigation to home happens only after a successful login.
                if (loggedIn as Boolean) {
                    ToastUtil.showShortToast(LanguageStrings.getString("login_success"))
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_login_to_home, null, null)
                }
                return Unit
            }
            16 -> {
                when (state) {
                    0 -> {
                        val viewModel = argB as LoginViewModel
                        state = 1
                        // afterLogin finishes before the user info and account are stored. A
                        // resume at state 2 returns at once, because nothing follows the last
                        // save.
                        if (callSuspend { LoginViewModel.afterLogin(viewModel) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val data = (u1 as BaseResponse<*>).data as LoginResp?
                val json = ServiceGenerator.moshi.adapter(LoginResp::class.java).toJson(data)
                // The login response is stored as JSON and the expired flag is reset before the
                // current account is saved.
                AppDataStore.putStringAsync("user_info", json)
                LoginState.expired.set(false)
                val account = argA as String?
                state = 2
                if (callSuspend { AppDataStore.dataStore.edit { it[stringPreferencesKey("key_current_account")] = account ?: "" } } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            17 -> {
                val dependencies = argB as v7.p_2
                val settings = dependencies.b
                if (state != 2) {
                    val subscribers: Any?
                    when (state) {
                        0 -> {
                            state = 1
                            subscribers = w7.c_2.a.b(this)
                            if (subscribers === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> subscribers = result.getOrThrow()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val values = (subscribers as Map<*, *>).values
                    // Nothing is bound unless at least one subscriber reports a.a() as true. An
                    // empty map and a map of all-false subscribers log the same message.
                    if (values.isEmpty()) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return Unit
                    }
                    val iterator = values.iterator()
                    do {
                        if (!iterator.hasNext()) {
                            Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                            return Unit
                        }
                    } while (!(iterator.next() as t6.j_2).a.a())
                    state = 2
                    // Settings are refreshed before they are read below.
                    if (settings.b(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    result.getOrThrow()
                }
                val localEnabled = settings.a.a()
                // The local setting wins. Otherwise the value from settings.b is used, and when
                // neither is set the default is enabled.
                val enabled = localEnabled ?: (settings.b.a() ?: true)
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val backgroundContext = argA as CoroutineContext
                    val client = b4.m_2(backgroundContext)
                    val binder = u1 as v7.v0_2
                    val messenger = Messenger(h.e_2(backgroundContext))
                    val connection = client.u as t0_2
                    val context = binder.a
                    val intent = Intent(context, SessionLifecycleService::class.java)
                    Log.d("LifecycleServiceBinder", "Binding service to application.")
                    // The action carries this process id, and the package is fixed to this app's
                    // own package.
                    intent.action = android.os.Process.myPid().toString()
                    intent.putExtra("ClientCallbackMessenger", messenger)
                    intent.`package` = context.packageName
                    val bound = try {
                        context.bindService(intent, connection, 65)
                    } catch (e: SecurityException) {
                        Log.w("LifecycleServiceBinder", "Failed to bind session lifecycle service to application.", e)
                        false
                    }
                    // After a failed bind the connection is unbound. An IllegalArgumentException
                    // from that unbind is only logged.
                    if (!bound) {
                        try {
                            context.unbindService(connection)
                        } catch (e: IllegalArgumentException) {
                            Log.w("LifecycleServiceBinder", "Session lifecycle service binding failed.", e)
                        }
                        Log.i("LifecycleServiceBinder", "Session lifecycle service binding failed.")
                    }
                    w0_2.s = client
                    // A pending flag set before the client was stored is cleared here and
                    // delivered once as R(1).
                    if (w0_2.r) {
                        w0_2.r = false
                        client.R(1)
                    }
                    val app = dependencies.a
                    val listener = v7.l_2(1)
                    app.a()
                    app.j.add(listener)
                }
                return Unit
            }
            18 -> collectFlow(result)
            19 -> emitItems(result)
            20 -> invokeWithCallback(result)
            21 -> combineWith(result)
            22 -> collectFiltered(result)
            23 -> handlePagingLoad(result)
            24 -> collectWithTransform(result)
            25 -> runGuarded(result)
            26 -> updateDataStore(result)
            27 -> produceToChannel(result)
            else -> {
                when (state) {
                    0 -> {
                        val measurement = (argB as z1.a_2).a
                        val uri = argA as Uri
                        val event = u1 as InputEvent
                        state = 1
                        if (measurement.f(uri, event, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
