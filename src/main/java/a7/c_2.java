/*
 * A completion callback that settles the task source r with either the error it receives or the
 * report t. When s is true it first starts a thread running d_2 kind 0 on queue q and waits at
 * most two seconds for that thread to count down a shared latch. The report is then delivered
 * whether the wait ended early or timed out.
 */
package a7;

import c5.i;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import t6.y_2;

public final class c_2 implements s3.f_2 {
    public final f_2 q;
    public final i r;
    public final boolean s;
    public final t6.b_2 t;

    public c_2(f_2 queue, i completionSource, boolean awaitFlush, t6.b_2 report) {
        this.q = queue;
        this.r = completionSource;
        this.s = awaitFlush;
        this.t = report;
    }

    @Override
    public final void c(Exception exc) {
        i completionSource = this.r;
        boolean awaitFlush = this.s;
        f_2 queue = this.q;
        t6.b_2 report = this.t;
        // A non-null exc fails the source and skips any flush.
        if (exc != null) {
            completionSource.a(exc);
            return;
        }
        if (!awaitFlush) {
            completionSource.b(report);
            return;
        }
        // d_2 kind 0 counts this latch down even when its own work throws, so the wait usually
        // ends early and lasts the full timeout only if that thread stalls.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        new Thread(new d_2(0, queue, countDownLatch)).start();
        TimeUnit unit = TimeUnit.SECONDS;
        ExecutorService executorService = y_2.a;
        // Waits up to two seconds for the flush; interrupts are deferred until the wait is over.
        boolean interrupted = false;
        try {
            long remainingNanos = unit.toNanos(2L);
            long deadline = System.nanoTime() + remainingNanos;
            while (true) {
                try {
                    countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                    // The remaining time is recomputed from the fixed deadline, so repeated
                    // interrupts never stretch the total wait past two seconds.
                    remainingNanos = deadline - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        completionSource.b(report);
    }
}
