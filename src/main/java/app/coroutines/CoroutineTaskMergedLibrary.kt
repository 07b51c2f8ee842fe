// R8 merged these library bodies into app.coroutines.CoroutineTask: Firebase sessions (case 17),
// paging (18 to 24), coroutines channel-flow and mutex internals (13, 14, 25), datastore-core (26,
// 27) and the ads measurement call (the else branch). They are moved here word for word, apart from
// the project cases, and stay out of the build: they reach library internals that no public API
// offers, and no project code builds these cases.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import android.content.Intent
import android.net.Uri
import android.os.Messenger
import android.util.Log
import android.view.InputEvent
import com.google.android.gms.internal.measurement.n6_2
import com.google.firebase.sessions.SessionLifecycleService
import express.ActorLambda
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import util.OperatorLambda
import v7.t0_2
import v7.w0_2
import wave.FlowOperator
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** The library part of [CoroutineTask]: its constructors, bodies, create branches and cases. */
internal class CoroutineTaskMergedLibrary(val caseId: Int, completion: Continuation<Any?>?, val param: Any?) {
    /**
     * argA and argB hold each case's inputs, and also the locals a case must keep across a
     * suspension. What they mean depends on caseId and on which constructor or create branch
     * filled them.
     */
    var argA: Any? = null
    var argB: Any? = null
    /**
     * Each case sets state before its suspending call, so a resume with that call's result lands
     * in the matching branch. A value that no branch expects throws IllegalStateException.
     */
    var state: Int = 0

    /**
     * Builds case 20 with the job in argA and the block in param. create later stores the receiver
     * value in argB, which invokeWithCallback reads as the scope.
     */
    constructor(job: md.a1_2, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : this(20, completion, block) {
        this.argA = job
    }

    /**
     * Builds case 24 with the channel in argA and the block in param. collectWithTransform pairs
     * that channel with the scope that create puts in argB.
     */
    constructor(channel: od.h_2, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : this(24, completion, block) {
        this.argA = channel
    }

    /**
     * Builds case 18 with the flow in argA and the w1.g_2 in param. The FlowCollector that
     * collectFlow needs arrives later in argB through create.
     */
    constructor(flow: Flow<Any?>, completion: Continuation<Any?>?, collector: w1.g_2) : this(18, completion, collector) {
        this.argA = flow
    }

    /**
     * Builds case 21 with the three-argument block in argA and the scope in param. The value
     * passed to the block comes in argB through create.
     */
    constructor(block: Function3<Any?, Any?, Any?, Any?>, scope: CollectScope, completion: Continuation<Any?>?) : this(21, completion, scope) {
        this.argA = block
    }

    /**
     * Builds case 27 with the data store in argA and the block in param. produceToChannel reads
     * both back and takes the scope from argB.
     */
    constructor(dataStore: z0.y_2, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : this(27, completion, block) {
        this.argA = dataStore
    }

    /**
     * Builds a w1.f_2 from the FlowCollector in argB and the w1.g_2 in param, then collects the
     * flow in argA through it. State 1 means the collect suspended, so a resume only rethrows a
     * failure and returns Unit.
     */
    private fun collectFlow(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                val collector = argB as FlowCollector<Any?>
                val flow = argA as Flow<Any?>
                val mapping = w1.f_2(collector, param as w1.g_2)
                state = 1
                // State is set to 1 before collect starts, so a resume after a suspension skips
                // re-collecting the flow.
                if (callSuspend { flow.collect(mapping) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Loads a list through the ce.k_2 in holder.q, starts the job in holder.t, then emits the
     * list's elements one by one to the FlowCollector. State 0 is a fresh run, state 1 resumes
     * with the loaded list as the result, and state 2 resumes after an emit.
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
                // The collector is saved in argA before e(this) runs, because state 1 must find it
                // there if the load suspends.
                val loaded = source.e(this)
                if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                (holder.t as md.a1_2).start()
                // The start call and the iterator appear on both the inline path and the state-1
                // path. Either way the job is started once per run, after the list is available
                // and before the first emit.
                iterator = (loaded as List<*>).iterator()
            }
            1 -> {
                collector = argA as FlowCollector<Any?>
                val loaded = result.getOrThrow()
                (holder.t as md.a1_2).start()
                iterator = (loaded as List<*>).iterator()
            }
            2 -> {
                iterator = argB as Iterator<*>
                collector = argA as FlowCollector<Any?>
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // argA, argB and state are refreshed before each emit so a state-2 resume continues this
        // loop at the next element. Example: with three items, no suspension in the load, and
        // every emit suspending, the method runs once at state 0 and three more times at state 2.
        // An empty list emits nothing and returns Unit.
        while (iterator.hasNext()) {
            val item = iterator.next()
            argA = collector
            argB = iterator
            state = 2
            if (callSuspend { collector.emit(item) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Hands ac.c_2(18, scope) to the job's k, then runs the block from param with the scope from
     * argB as its receiver. The task has one suspension point, the block.
     */
    private fun invokeWithCallback(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                val scope = argB as w1.i2_2
                (argA as md.a1_2).k(ac.c_2(18, scope))
                val block = param as Function2<Any?, Any?, Any?>
                state = 1
                if (block.invoke(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Calls the three-argument block with the scope from param and the value from argB. A state-1
     * resume only rethrows a failure from the block.
     */
    private fun combineWith(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                val value = argB
                val block = argA as Function3<Any?, Any?, Any?, Any?>
                val scope = param as CollectScope
                state = 1
                if (block.invoke(scope, value, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Turns the channel in argA into a flow with pd.v0_2.i, then collects it with a w1.d1_2 built
     * from param and the scope in argB.
     */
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
     * Handles one paging event from argB against the presenter in argA. States 1 and 2 resume the
     * m0_2 and REFRESH k0_2 presenter calls. States 3 and 4 belong to a non-refresh k0_2, and
     * states 5 and 6 to a j0_2. After a resume, phase picks which later block runs, so the
     * sequence continues from the middle.
     */
    private fun handlePagingLoad(result: Result<Any?>): Any? {
        // Part of the event handling to run next; 0 goes straight to the listener notification.
        var phase = 0
        when (state) {
            0 -> {
                val event = argB as w1.n0_2
                // An m0_2 event wraps its a into a single w1.n2 with 0 as second argument. That
                // page goes to the presenter with zero counts, a false flag and null extras.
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
                    // md.y_2.z is awaited only when j.g() is true. Otherwise phase 3 follows at
                    // once without suspending. The assignment after the if covers the inline path,
                    // and a suspended path comes back through state 3.
                    if ((argA as w1.d_2).j.g() as Boolean) {
                        state = 3
                        if (md.y_2.z(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    phase = 3
                } else if (event is w1.j0_2) {
                    // This is the same pattern for j0_2, using state and phase 5 in place of 3.
                    if ((argA as w1.d_2).j.g() as Boolean) {
                        state = 5
                        if (md.y_2.z(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    phase = 5
                } else if (event is w1.l0) {
                    (argA as w1.d_2).e.x(event.a, event.b)
                }
            }
            // A resume in state 1 or 2 leaves phase at 0, so only the listener notification at the
            // end still runs.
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
        // presenter.d.f turns the event into an update for presenter.c. State 4 is saved first so
        // a suspended call resumes straight into the phase-4 block.
        if (phase == 3) {
            val presenter = argA as w1.d_2
            val update = presenter.d.f(argB as w1.n0_2)
            state = 4
            if (presenter.c(update, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            phase = 4
        }
        // Applies the insert's e and f, then reads the current combined load states. A null value
        // there throws instead of continuing.
        if (phase == 4) {
            val insert = argB as w1.k0_2
            (argA as w1.d_2).e.x(insert.e, insert.f)
            val current = (((argA as w1.d_2).e.t as pd.q0_2).q as pd.b1_2).g() as w1.l_2?
            val loadStates = current?.d
                ?: throw IllegalStateException("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
            val prependEnd = loadStates.b.a
            val appendEnd = loadStates.c.a
            val loadType = insert.a_3
            // keepTriggering is false only for a PREPEND insert while prepend's a flag is set, or
            // an APPEND insert while append's a flag is set. Example: an APPEND insert with
            // appendEnd true gives false, so presenter.h is cleared below.
            val keepTriggering = !(loadType == w1.f0_2.PREPEND && prependEnd || loadType == w1.f0_2.APPEND && appendEnd)
            // all returns true for an empty page list, so an insert with no pages counts as all
            // empty.
            val allEmpty = insert.b.all { (it as w1.n2).b.isEmpty() }
            val presenter = argA as w1.d_2
            if (!keepTriggering) {
                presenter.h = false
            } else if (presenter.h || allEmpty) {
                // Example: with d.c = 10, d.b = 5, i_2 = 12 and some non-empty page, 10 <= 12 <=
                // 15, so h is cleared. With i_2 = 20, or with every page empty, b?.d gets d.a(20)
                // instead. When h is false and pages exist, neither happens.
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
            // This mirrors the phase-3 block for a drop event, saving state 6 before presenter.c.
            val update = presenter.d.f(argB as w1.n0_2)
            state = 6
            if (presenter.c(update, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            phase = 6
        }
        if (phase == 6) {
            val states = (argA as w1.d_2).e
            // The drop event's own load type says which direction's states to update.
            val loadType: w1.f0_2? = (argB as w1.j0_2).a
            // A drop event whose a is null makes !! throw NullPointerException here.
            val type = loadType!!
            val stateFlow = states.s as pd.b1_2
            // Reads the value, computes the next one, and writes it with f(previous, next). When f
            // returns false the loop starts over with a fresh read, and the listeners in r run
            // only after f succeeds.
            while (true) {
                val previous = stateFlow.g()
                val current = previous as w1.l_2?
                val source = current?.d ?: w1.e0_2.d
                val mediator = current?.e
                // Ordinals 0, 1 and 2 select the second argument 6, 5 and 3 for w1.e0_2.a. Any
                // other ordinal throws n6_2(0).
                val updated = when (type.ordinal) {
                    0 -> w1.e0_2.a(source, 6)
                    1 -> w1.e0_2.a(source, 5)
                    2 -> w1.e0_2.a(source, 3)
                    else -> throw n6_2(0)
                }
                val next = b4.d_2.g(states, current, updated, mediator)
                // When next equals current nothing is written and no listener in r runs, but
                // presenter.h is still cleared before the loop ends.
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
        // Runs after all the state work above. k0_2, j0_2 and m0_2 events, refresh inserts
        // included, notify every listener in f with no argument. An l0 event only reaches e.x and
        // notifies no one.
        val event = argB as w1.n0_2
        if (event is w1.k0_2 || event is w1.j0_2 || event is w1.m0_2) {
            for (listener in (argA as w1.d_2).f as CopyOnWriteArrayList<Function0<Any?>>) {
                listener.invoke()
            }
        }
        return Unit
    }

    /**
     * Pairs the scope in argB with the channel in argA as a w1.i2_2, then runs the block from
     * param with it as receiver.
     */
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
     * Calls guard.i with the scope's job and runs the block from param only when that returns
     * true. Once the block has run, guard.e runs with the same job, whether the block returned or
     * threw. Resumes come in state 1 after i, state 2 after the block, state 3 after e on success,
     * and state 4 after e on failure, with the throwable in argB.
     */
    private fun runGuarded(result: Result<Any?>): Any? {
        val guard = (argA as s0.h_2).r as be.h_2
        val job: md.a1_2
        var failure: Throwable? = null
        when (state) {
            0, 1 -> {
                val acquired: Any?
                if (state == 0) {
                    // The job is looked up under md.z0_2.q in the scope's context, and a context
                    // without it throws IllegalStateException.
                    val element = (argB as CoroutineScope).coroutineContext.get(md.z0_2.q)
                        ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
                    job = element as md.a1_2
                    // The job replaces the scope in argB because every later resume needs it for
                    // the final guard.e call.
                    argB = job
                    state = 1
                    acquired = guard.i(job, this)
                    if (acquired === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    job = argB as md.a1_2
                    acquired = result.getOrThrow()
                }
                // When i returns false the task ends with Unit: the block never runs and e is not
                // called.
                if (!(acquired as Boolean)) return Unit
                // Only the block's invocation is inside the try. A failure is kept in failure, so
                // guard.e still runs before it propagates.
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
                job = argB as md.a1_2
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
                // State 4 rethrows the saved failure once e has returned. If e itself failed,
                // getOrThrow throws that error instead.
                val error = argB as Throwable
                result.getOrThrow()
                throw error
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // On the failure path the throwable waits in argB during e. If e completes inline, the
        // failure is thrown at once.
        if (failure != null) {
            argB = failure
            state = 4
            if (guard.e(job, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            throw failure
        }
        // argB is cleared before the success-path e call, so state 3 holds nothing and only
        // rethrows.
        argB = null
        state = 3
        if (guard.e(job, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Reads the store's current state through md.y_2.y with store.c.l() and z0.m_2(store, null,
     * 2). A z0.d_2 state has its b emitted to the collector first. Then a flow chain built from
     * the store is handed with the collector to pd.v0_2.k.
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
            // State 2 resumes after the emit. current comes back from argB and emitted is set, so
            // the value is not emitted twice.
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
        if (!emitted) {
            if (current is z0.d_2) {
                val value = current.b
                argA = collector
                argB = current
                state = 2
                if (callSuspend { collector.emit(value) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else {
                // q0_2 throws IllegalStateException and k0_2 rethrows its own b. i0_2 ends the
                // task with Unit and builds no chain. Any other state type goes straight to the
                // chain below without emitting.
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
        // The chain joins z0.m_2(store, null, 0) with the store's updates flow, applies
        // OperatorLambda(2, 3, null), then maps with a2.f_2 built from current, wraps with
        // FlowOperator(6, ...) and attaches a9.o_2(store, null) through pd.n_2.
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
        // argA and argB are cleared before the last suspension, because state 3 only rethrows and
        // needs neither.
        argA = null
        argB = null
        state = 3
        if (pd.v0_2.k(collector, chain, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Packs the block from param, a new handle from md.y_2.a(), store.h.h() and the caller's
     * context into a z0.j0_2. It sends that to the actor's channel, then awaits the handle's r and
     * returns the answer as the task's result.
     */
    private fun produceToChannel(result: Result<Any?>): Any? {
        val store = argA as z0.y_2
        when (state) {
            0 -> {}
            // On a state-1 resume the awaited answer is returned directly as the task's value.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val scope = argB as CoroutineScope
        val ack = md.y_2.a()
        val current = store.h.h()
        val message = z0.j0_2(param as Function2<Any?, Any?, Any?>, ack, current, scope.coroutineContext)
        val actor = store.l
        val sent = (actor.t as od.h_2).h(message)
        // An m_2 send result rethrows its cause, or an od.r_2 naming a normal close when the cause
        // is null. An n_2 result throws IllegalStateException.
        if (sent is od.m_2) {
            val cause = sent.a
            throw cause ?: od.r_2("Channel was closed normally")
        }
        if (sent is od.n_2) {
            throw IllegalStateException("Check failed.")
        }
        // Only the caller that moves the counter in actor.u off 0 launches the ActorLambda(25,
        // null, actor) coroutine in actor.r. Example: the first message reads 0 and launches it,
        // and a second message reads 1 and launches nothing.
        if (((actor.u as s0.h_2).r as AtomicInteger).getAndIncrement() == 0) {
            md.y_2.q(actor.r as CoroutineScope, null, null, ActorLambda(25, null, actor), 3)
        }
        state = 1
        val answer = ack.r(this)
        if (answer === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return answer
    }


    /**
     * Builds the task that invokeSuspend will run, copying argA, argB and param and storing value
     * in argB, or in argA for 19 and 26. Cases 17, 23 and the else branch use the five-argument
     * constructor with argB before argA and drop value. The else branch creates case 28. Example:
     * case 18 calls CoroutineTask(flow, continuation, collector) and stores value in argB, which
     * collectFlow reads as the FlowCollector.
     */
    fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val task: CoroutineTask = when (caseId) {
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
                val created = CoroutineTask(argA as md.a1_2, param as Function2<Any?, Any?, Any?>, continuation)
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
     * Runs the body chosen by caseId. Cases 13, 14, 17 and the else branch are inline, and the
     * others delegate to the private methods above. Every path returns Unit, COROUTINE_SUSPENDED
     * or, for 27, the awaited answer.
     */
    fun invokeSuspend(result: Result<Any?>): Any? {
        val u1 = param
        return when (caseId) {
            13 -> {
                when (state) {
                    0 -> {
                        val scope = argB as CoroutineScope
                        val collector = argA as FlowCollector<Any?>
                        // param's f turns the scope into a channel. pd.v0_2.l then feeds the
                        // channel to the collector in argA with true as its flag.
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
                        // The pd.k_2 in argA is given the scope from argB and the collector from
                        // param through c. A state-1 resume only rethrows a failure.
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
            17 -> {
                val dependencies = argB as v7.p_2
                val settings = dependencies.b
                // State 2 means settings.b already ran, so the subscriber check is skipped and
                // only the enabled check remains.
                if (state != 2) {
                    val subscribers: Any?
                    when (state) {
                        0 -> {
                            state = 1
                            // w7.c_2.a.b returns a map of subscribers. An empty map logs and
                            // returns Unit without binding anything.
                            subscribers = w7.c_2.a.b(this)
                            if (subscribers === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> subscribers = result.getOrThrow()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val values = (subscribers as Map<*, *>).values
                    if (values.isEmpty()) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return Unit
                    }
                    val iterator = values.iterator()
                    // The loop stops at the first subscriber whose a.a() is true. If none is true,
                    // it logs and returns Unit the same way as an empty map.
                    do {
                        if (!iterator.hasNext()) {
                            Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                            return Unit
                        }
                    } while (!(iterator.next() as t6.j_2).a.a())
                    state = 2
                    if (settings.b(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    result.getOrThrow()
                }
                val localEnabled = settings.a.a()
                // The local setting wins, then settings.b.a(), and true when both are null.
                // Example: local null and remote false gives false, so only the disabled message
                // is logged.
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
                    // The process id as a string becomes the intent action. A Messenger over
                    // h.e_2(backgroundContext) rides along as the callback extra, and the package
                    // is pinned to the app's own.
                    intent.action = android.os.Process.myPid().toString()
                    intent.putExtra("ClientCallbackMessenger", messenger)
                    intent.`package` = context.packageName
                    // A SecurityException from bindService is logged and treated as a failed bind.
                    val bound = try {
                        context.bindService(intent, connection, 65)
                    } catch (e: SecurityException) {
                        Log.w("LifecycleServiceBinder", "Failed to bind session lifecycle service to application.", e)
                        false
                    }
                    // After a failed bind, unbindService is still called on the same connection.
                    // An IllegalArgumentException from it is logged, not thrown.
                    if (!bound) {
                        try {
                            context.unbindService(connection)
                        } catch (e: IllegalArgumentException) {
                            Log.w("LifecycleServiceBinder", "Session lifecycle service binding failed.", e)
                        }
                        Log.i("LifecycleServiceBinder", "Session lifecycle service binding failed.")
                    }
                    // The client goes into w0_2.s whether or not binding worked. If w0_2.r was
                    // set, it is cleared and client.R(1) is called once.
                    w0_2.s = client
                    if (w0_2.r) {
                        w0_2.r = false
                        client.R(1)
                    }
                    val app = dependencies.a
                    val listener = v7.l_2(1)
                    // app.a() runs before the v7.l_2(1) listener is added to app.j.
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
                        // Passes the Uri in argA and the InputEvent in param to the measurement
                        // object's f. A state-1 resume only rethrows a failure.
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

    /**
     * Case 0 of CoroutineTask held SavedStateHandle.getStateFlow(key, null) inlined through the
     * handle's internal maps; the case now calls collectKeyedResult, which uses the public API.
     */
    fun collectSavedState(result: Result<Any?>): Any? {
        // Gets an entry through (argB as s1.w_2).b.f.f() and returns Unit when it is null.
        // Otherwise it finds or creates the handle's flow for key and collects it through a
        // SavedStateCollector. Any state other than 0 returns Unit.
        val u1 = param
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
                            // A key already in the t map takes its flow from t, and any other key
                            // uses the s map. Apart from that, the two branches build the flow the
                            // same way.
                            if (flows.containsKey(key)) {
                                var mutable = flows[key]
                                if (mutable == null) {
                                    // A key missing from the regular map is added with null first,
                                    // so the new flow starts from null. A stored key starts the
                                    // flow from its stored value.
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
                            // The collector gets the block from param, the handle and the key, and
                            // is wrapped as a9.m_2(collector, 15) for collect.
                            val collector = SavedStateCollector(u1 as Function2<Any?, Any?, Any?>, handle, key, 0)
                            state = 1
                            stateFlow.collect(a9.m_2(collector, 15), this)
                            // collect's own return value is not examined. The method reports
                            // suspension right after starting collection, whatever collect
                            // returned.
                            return COROUTINE_SUSPENDED
                        }
            }
        }
        return Unit
    }
}
