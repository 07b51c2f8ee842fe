/*
 * Four shared instances, one per variant, each fetch an Executor from the given container under a
 * different marker class (a_2, c_2, b_2 or d_2) and return it wrapped in a new s0_2.
 */
package factory;

import androidx.lifecycle.a1_2;

import java.util.concurrent.Executor;

import m6.a_2;
import m6.b_2;
import m6.c_2;
import m6.d_2;

import md.s0_2;

import n6.e_2;
import n6.r_2;

import ta.i;

public final class ExecutorFactory implements e_2 {

    public static final ExecutorFactory INSTANCE = new ExecutorFactory(0);
    public static final ExecutorFactory SECOND_INSTANCE = new ExecutorFactory(1);
    public static final ExecutorFactory THIRD_INSTANCE = new ExecutorFactory(2);
    public static final ExecutorFactory FOURTH_INSTANCE = new ExecutorFactory(3);
    /**
     * Values 0, 1 and 2 select a_2, c_2 and b_2; any other value uses d_2.
     */
    public final int variant;

    public ExecutorFactory(int variant) {
        this.variant = variant;
    }

    // Wraps the executor registered under the qualifier chosen by the variant in a dispatcher.
    @Override
    public final Object f(a1_2 container) {
        switch (this.variant) {
            case 0: {
                // The same lookup pattern repeats in each case with only the marker class
                // changing.
                Object executor = container.f(new r_2(a_2.class, Executor.class));
                i.f(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                // The cast throws ClassCastException if the container returns something that is
                // not an Executor.
                return new s0_2((Executor) executor);
            }
            case 1: {
                Object executor = container.f(new r_2(c_2.class, Executor.class));
                i.f(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new s0_2((Executor) executor);
            }
            case 2: {
                Object executor = container.f(new r_2(b_2.class, Executor.class));
                i.f(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new s0_2((Executor) executor);
            }
            default: {
                Object executor = container.f(new r_2(d_2.class, Executor.class));
                i.f(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new s0_2((Executor) executor);
            }
        }
    }
}
