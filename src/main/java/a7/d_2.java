/*
 * A Runnable whose field q picks one of fifteen small jobs, with r and s as its two operands cast
 * to whatever that job expects. Kind 0 passes a HIGHEST-priority context built from queue.h to
 * q_2.a().d.e and always counts down its latch, pairing with c_2's timed wait. Kind 13 persists a
 * non-fatal throwable for the open session. Other kinds finish a scheduler job, act on a
 * still-attached view, run tasks with thread settings, settle futures or hand a delegate to a
 * waiting handler.
 */
package a7;

import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.a1_2;

import c.h_2;
import c.l0;
import c.n_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import j1.w0_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import n6.o_2;
import n6.p_2;

import o.i3_2;

import t6.m_2;
import t6.s_2;

import v3.j_2;
import v3.q_2;

public final class d_2 implements Runnable {
    public final int q;
    public final Object r;
    public final Object s;

    /**
     * General constructor; callers must pass r and s of the types the chosen kind casts them to,
     * or run throws ClassCastException.
     */
    public d_2(int kind, Object target, Object argument) {
        this.q = kind;
        this.r = target;
        this.s = argument;
    }

    /**
     * Queues provider in lazySet.a while lazySet.b is still null, else resolves it at once into b;
     * holding the lock across check and add means a provider is never lost between them.
     */
    private final void a() {
        o_2 lazySet = (o_2) this.r;
        m7.b_2 provider = (m7.b_2) this.s;
        synchronized (lazySet) {
            if (lazySet.b == null) {
                lazySet.a.add(provider);
            } else {
                lazySet.b.add(provider.get());
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.q) {
            case 0:
                f_2 queue = (f_2) this.r;
                CountDownLatch countDownLatch = (CountDownLatch) this.s;
                // Any exception is swallowed so the countDown that follows always runs and the
                // waiter in c_2 is released.
                try {
                    a1_2 transport = queue.h;
                    s3.c_2 priority = s3.c_2.HIGHEST;
                    j_2 context = ((j_2) transport.q).b(priority);
                    q_2.a().d.e(context, 1);
                } catch (Exception unused) {
                }
                countDownLatch.countDown();
                return;
            case 1:
                // Calls jobFinished with false, telling the scheduler not to reschedule this job.
                int ignored = JobInfoSchedulerService.q;
                ((JobInfoSchedulerService) this.r).jobFinished((JobParameters) this.s, false);
                return;
            case 2:
                h.j_2 executor = (h.j_2) this.r;
                l0 callback = (l0) this.s;
                int i = n_2.J;
                // Wraps callback and executor in an h_2 of kind 0 and hands it to executor.q.a.
                executor.q.a(new h_2(0, callback, executor));
                return;
            case 3:
                WeakReference weakReference = (WeakReference) this.r;
                sa.b_2 action = (sa.b_2) this.s;
                // The view is held weakly; action runs only if it has not been collected and is
                // still attached to a window, otherwise the job does nothing.
                View view = (View) weakReference.get();
                if (view != null && view.isAttachedToWindow()) {
                    action.invoke(view);
                    return;
                }
                return;
            case 4:
                h.n_2 serialExecutor = (h.n_2) this.r;
                Runnable runnable = (Runnable) this.s;
                serialExecutor.getClass();
                // serialExecutor.a() sits in finally so it is called even when runnable throws.
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.a();
                }
            case 5:
                ((h0.b_2) this.r).i((Typeface) this.s);
                return;
            case 6:
                ArrayList arrayList = (ArrayList) this.r;
                w0_2 operation = (w0_2) this.s;
                // The contains check makes a second run a no-op, so the view state is applied once
                // per operation.
                if (arrayList.contains(operation)) {
                    arrayList.remove(operation);
                    View view2 = operation.c.V;
                    int i2 = operation.a;
                    ta.i.f(view2, "view");
                    // Applies the state code operation.a to the view of operation.c.
                    y1.a_2.d(view2, i2);
                    return;
                }
                return;
            case 7:
                p_2 optionalProvider = (p_2) this.r;
                m7.b_2 delegate = (m7.b_2) this.s;
                // provide may run only once: b must still hold the sentinel p_2.d. Under the lock
                // the pending handler is taken and cleared and the delegate stored, so later
                // readers see the delegate; handler.d then runs outside the lock.
                if (optionalProvider.b != p_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                m7.a_2 handler;
                synchronized (optionalProvider) {
                    handler = optionalProvider.a;
                    optionalProvider.a = null;
                    optionalProvider.b = delegate;
                }
                handler.d(delegate);
                return;
            case 8:
                a();
                return;
            case 9:
                ((md.i) this.r).C((nd.d_2) this.s);
                return;
            case 10:
                o6.a_2 threadFactory = (o6.a_2) this.r;
                Runnable runnable2 = (Runnable) this.s;
                // Sets the factory's priority c and, when present, thread policy d on the current
                // thread before the task, so both stay in effect while it runs.
                android.os.Process.setThreadPriority(threadFactory.c);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                return;
            case 11:
                Callable callable = (Callable) this.r;
                // The callable's result completes the future through j; any Exception from call
                // goes to k instead.
                v.h_2 future = (o6.h_2) ((m9.e_2) this.s).r;
                try {
                    future.j(callable.call());
                    return;
                } catch (Exception e) {
                    future.k(e);
                    return;
                }
            // Calls c on r with s as the key and Boolean.FALSE.
            case 12:
                ((m_2) this.r).c((String) this.s, Boolean.FALSE);
                return;
            case 13:
                t6.q_2 core = (t6.q_2) this.r;
                Throwable th = (Throwable) this.s;
                Map emptyMap = Collections.emptyMap();
                m_2 controller = core.g;
                Thread currentThread = Thread.currentThread();
                controller.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                s_2 exceptionHandler = controller.n;
                // Writing is skipped when controller.n exists and its flag e is set; otherwise the
                // time is kept in whole seconds, e.g. 12345 ms gives 12.
                if (exceptionHandler == null || !exceptionHandler.e.get()) {
                    long timestampSeconds = currentTimeMillis / 1000;
                    String sessionId = controller.e();
                    // Without an open session id the throwable is dropped after a warning.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    }
                    v6.c_2 event = new v6.c_2(sessionId, timestampSeconds, emptyMap);
                    i3_2 coordinator = controller.m;
                    coordinator.getClass();
                    StringBuilder sb = new StringBuilder("Persisting non-fatal event for session ");
                    sb.append(sessionId);
                    // The message is built every time but logged only when level 2, VERBOSE, is
                    // enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", sb.toString(), null);
                    }
                    // Hands the throwable, the current thread, the type "error" and the event to
                    // the coordinator, with false as the last flag.
                    coordinator.h(th, currentThread, "error", event, false);
                    return;
                }
                return;
            default:
                // Any other q calls g on the select with the clause and da.o_2.a.
                ud.f_2 select = (ud.f_2) this.r;
                ud.b_2 clause = (ud.b_2) this.s;
                da.o_2 unit = da.o_2.a;
                ((ud.e_2) select).g(clause, unit);
                return;
        }
    }

    /**
     * Constructor for kind 6; controller is accepted but not stored.
     */
    public d_2(ArrayList operations, w0_2 operation, j1.i controller) {
        this.q = 6;
        this.r = operations;
        this.s = operation;
    }

    /**
     * Constructor for kind 13; the empty-map local is not stored, since run builds its own empty
     * map.
     */
    public d_2(t6.q_2 core, Throwable throwable) {
        this.q = 13;
        Map emptyMap = Collections.EMPTY_MAP;
        this.r = core;
        this.s = throwable;
    }
}
