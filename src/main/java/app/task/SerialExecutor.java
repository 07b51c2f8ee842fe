/*
 * Chains jobs onto a shared tail task. enqueue and submit attach their work to the current tail
 * through tail.c on the wrapped executor and store the returned task as the new tail. They do this
 * under lock, so two callers cannot attach to the same tail. execute skips the chain and hands the
 * runnable straight to the executor.
 */
package app.task;

import c5.q_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import t6.k_2;
import t6.x_2;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    public final Object lock = new Object();
    public q_2 tail;

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
        // The chain starts from the task that h6.b_2.j(null) returns, and the first job is
        // attached to it.
        this.tail = h6.b_2.j(null);
    }

    public final q_2 enqueue(Runnable r) {
        q_2 c;

        synchronized (lock) {
            c = tail.c(executor, new x_2(3, r));
            tail = c;
        }
        return c;
    }

    public final q_2 submit(k_2 job) {
        synchronized (lock) {
            q_2 c = tail.c(executor, new x_2(2, job));
            tail = c;
            return c;
        }
    }

    @Override
    public final void execute(Runnable r) {
        executor.execute(r);
    }
}
