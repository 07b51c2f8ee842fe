/*
 * combineTasks builds a single result task for two tasks. Both inputs register the same a4.b_2
 * listener on the static e_2 executor, and that listener holds the completion source, an
 * AtomicBoolean starting false and the a1.a_2 holder. The completion source's task is returned
 * right away.
 */
package app.task;

import a2.e_2;

import c5.i;
import c5.q_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackProgressAnimator {
    public static final e_2 helper = new e_2();

    public static q_2 combineTasks(q_2 t1, q_2 t2) {
        a1.a_2 holder = new a1.a_2(16);
        i completionSource = new i((a1.a_2) holder.r);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        a4.b_2 combineListener = new a4.b_2(completionSource, atomicBoolean, holder, 4);
        e_2 directExecutor = helper;
        t1.c(directExecutor, combineListener);
        t2.c(directExecutor, combineListener);
        return completionSource.a;
    }
}
