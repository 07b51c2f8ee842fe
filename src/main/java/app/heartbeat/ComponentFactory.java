/*
 * One class serves many unrelated callback interfaces, with the kind code given to the constructor
 * choosing what createValue reads and returns. Two static helpers manage a shared timeout queue
 * kept in WatchdogTimeout: scheduleTimeout turns a timeout into an absolute due time and inserts
 * it into the heap, and takeNextTimeout is the consumer side that waits on
 * WatchdogTimeout.condition until the head entry is due, then removes and returns it. The other
 * overrides pick between local and remote versions, delegate component registration, and build
 * data-binding listeners.
 */
package app.heartbeat;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b0_2;
import androidx.databinding.d_2;
import androidx.databinding.w_2;
import androidx.lifecycle.a1_2;

import arrays.ArrayUtils;

import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.y7_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.ContainerFactory;

import config.ConfigHolder;

import flags.ConfigValues;
import flags.FlagProvider;
import flags.FlagSource;

import heap.TimeoutHeap;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import lookup.StringResolver;

import modules.VersionPolicy;
import modules.VersionSelection;
import modules.VersionSource;

import provider.ValueProvider;

import scroll.ScrollFeedbackHandler;

import watchdog.WatchdogThread;
import watchdog.WatchdogTimeout;

public final class ComponentFactory implements StringResolver, d_2, ScrollFeedbackHandler, ContainerFactory,
        ValueProvider, VersionPolicy, FlagProvider, FlagSource {
    public static ComponentFactory lastInstance;
    /**
     * Kinds 15, 23 and 29 have no case of their own and fall to createValue's default branch.
     */
    public static final ComponentFactory factory15 = new ComponentFactory(15);
    public static final ComponentFactory factory23 = new ComponentFactory(23);
    public static final ComponentFactory factory24 = new ComponentFactory(24);
    public static final ComponentFactory factory25 = new ComponentFactory(25);
    public static final ComponentFactory factory26 = new ComponentFactory(26);
    public static final ComponentFactory factory27 = new ComponentFactory(27);
    public static final ComponentFactory factory28 = new ComponentFactory(28);
    public static final ComponentFactory factory29 = new ComponentFactory(29);
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    public static final void scheduleTimeout(WatchdogTimeout timeout) {
        long timeoutNs;
        boolean hasDeadline;
        TimeoutHeap queue = WatchdogTimeout.queue;
        // The first call creates the head entry and starts the watchdog thread; as a daemon it
        // does not keep the process alive, and later calls find head set and skip this.
        if (WatchdogTimeout.head == null) {
            WatchdogTimeout.head = new WatchdogTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }

        long now = System.nanoTime();
        timeoutNs = timeout.timeoutNanos;
        hasDeadline = timeout.hasDeadline;
        // With both a timeout and a deadline the earlier one wins: now=1000, timeoutNanos=500 and
        // a deadline at 1300 give min(500, 300) + 1000 = 1300.
        if (timeoutNs != 0L && hasDeadline) {
            timeout.timeoutAt = Math.min(timeoutNs, timeout.deadlineNanoTime() - now) + now;
        } else if (timeoutNs != 0L) {
            timeout.timeoutAt = now + timeoutNs;
        } else {
            // Neither a timeout nor a deadline leaves nothing to schedule, so this path throws
            // AssertionError.
            if (!hasDeadline) {
                throw new AssertionError();
            }
            timeout.timeoutAt = timeout.deadlineNanoTime();
        }

        TimeoutHeap heap = WatchdogTimeout.queue;
        // Size is bumped before inserting and the entry goes at index size, so the first entry
        // lands at index 1, the slot takeNextTimeout reads as the earliest.
        int size = heap.size + 1;
        heap.size = size;
        WatchdogTimeout[] entries = (WatchdogTimeout[]) heap.array;
        // The slot at index size must exist before insertAt writes it, so growth happens once size
        // reaches the length; e.g. length 8 and size 8 grow to 16.
        if (size == entries.length) {
            // Grow the backing array when it is full
            WatchdogTimeout[] grown = new WatchdogTimeout[size * 2];
            ArrayUtils.copyInto(0, 0, 14, entries, grown);
            heap.array = grown;
        }

        heap.insertAt(size, timeout);

        // Wake the watchdog when the new timeout became the earliest one
        if (timeout.heapIndex == 1) {
            WatchdogTimeout.condition.signal();
        }
    }

    public static WatchdogTimeout takeNextTimeout() throws InterruptedException {
        TimeoutHeap heap = WatchdogTimeout.queue;
        // Slot 1 holds the earliest due entry; null there means the queue is empty.
        WatchdogTimeout next = ((WatchdogTimeout[]) heap.array)[1];
        if (next == null) {
            long startNs = System.nanoTime();
            // A wait can end early on a signal or spuriously, so head is returned only if the
            // queue is still empty and the full idle period really passed; otherwise null asks the
            // caller to look again.
            WatchdogTimeout.condition.await(WatchdogTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);

            if (((WatchdogTimeout[]) heap.array)[1] == null
                    && System.nanoTime() - startNs >= WatchdogTimeout.IDLE_TIMEOUT_NANOS) {
                return WatchdogTimeout.head;
            }

            return null;
        }

        // Not yet due: it waits the remaining nanoseconds and returns null, so the caller
        // re-checks in case an earlier entry was scheduled meanwhile.
        long remaining = next.timeoutAt - System.nanoTime();
        if (remaining > 0L) {
            WatchdogTimeout.condition.await(remaining, TimeUnit.NANOSECONDS);
            return null;
        }

        // A due entry leaves the heap and is marked with state 2 before it is handed back.
        heap.remove(next);
        next.state = 2;

        return next;
    }

    @Override
    public String resolveString(String first, String second) {
        return null;
    }

    @Override
    public Object createValue() {
        // kind picks which value is read: 24 returns a new Boolean, 25 the Boolean as read, 26 and
        // 28 Strings, 27 an int, and every other kind, including 18 from the ConfigHolder
        // constructor, the Long read from d7_2.U.
        switch (kind) {
            case 24: {
                x7_2 provider = (x7_2) w7_2.r.q.q;
                boolean enabled = (Boolean) y7_2.a.b();
                // new Boolean creates a fresh object instead of the shared Boolean.TRUE or FALSE,
                // so identity comparison against those constants fails.
                return new Boolean(enabled);
            }
            case 25: {
                List configs = ConfigValues.values;
                h9_2 provider = (h9_2) g9_2.r.q.q;
                Boolean enabled = (Boolean) i9_2.a.b();
                // getClass() throws NullPointerException when the read value is null, so a missing
                // value fails here rather than reaching the caller.
                enabled.getClass();
                return enabled;
            }
            case 26: {
                List configs = ConfigValues.values;
                b7_2.r.get();
                return (String) d7_2.l.b();
            }
            case 27: {
                List configs = ConfigValues.values;
                b7_2.r.get();
                // Narrowing the Long to int keeps only the low 32 bits; for example, 4294967297
                // becomes 1.
                return (int) ((Long) d7_2.q0.b()).longValue();
            }
            case 28: {
                List configs = ConfigValues.values;
                b7_2.r.get();
                return (String) d7_2.M.b();
            }
            default: {
                List configs = ConfigValues.values;
                b7_2.r.get();
                Long longVal = (Long) d7_2.U.b();
                // As in kind 25, a null Long fails here with NullPointerException.
                longVal.getClass();
                return longVal;
            }
        }
    }

    @Override
    public b0_2 e(ViewDataBinding binding, int i, ReferenceQueue referenceQueue) {
        // Only the r field of the new w_2 is returned; the w_2 itself is not kept here.
        w_2 listener = new w_2(binding, i, referenceQueue, 0);
        return listener.r;
    }

    @Override
    public Object registerComponents(a1_2 container) {
        return AnalyticsConnectorRegistrar.zza(container);
    }

    @Override
    public VersionSelection checkRemoteVersion(Context context, String s, VersionSource source) {
        // Both versions are fetched from the source, the remote one with true as its third
        // argument. Examples: local 3 and remote 5 give 1, local 5 and remote 5 give -1 so ties go
        // local, and both 0 give 0 even though 0 >= 0.
        VersionSelection selection = new VersionSelection();
        selection.localVersion = source.getLocalVersion(context, s);
        int remoteVersion = source.getRemoteVersion(context, s, true);
        selection.remoteVersion = remoteVersion;
        int localVersion = selection.localVersion;

        // 0: nothing available, -1: prefer local, 1: prefer remote
        if (localVersion == 0 && remoteVersion == 0) {
            selection.selection = 0;
        } else if (localVersion >= remoteVersion) {
            selection.selection = -1;
        } else {
            selection.selection = 1;
        }

        return selection;
    }

    @Override
    public void onScrollLimit(int i, int i1, int i2, boolean b) {
    }

    @Override
    public void onScrollProgress(int i, int i1, int i2, int i3) {
    }

    public ComponentFactory(ConfigHolder holder) {
        this.kind = 18;
        String name = ConfigHolder.NAME;
        new ConcurrentHashMap<>(3, 1.0F, 2);
    }
}
