/*
 * Runs one of several small no-argument actions, chosen by an integer type fixed at construction.
 * Each case casts the two untyped fields to the types it expects. The generic constructor accepts
 * any type, while the other two constructors fix types 10 and 9. Several cases gate their work on
 * lifecycle state or lock shared connection or back-stack state while updating it, and most return
 * a unit value. An unknown type falls to the default and throws IllegalStateException naming the
 * type.
 */
package app.coroutines;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import pd.b1_2;

import app.crashreport.t1_2;

/**
 * R8-merged LIBRARY cases of TaskAction, moved here word for word (out of the build): 0 is the
 * lifecycle "drop unless started" action, 1 to 3 okhttp's http2 connection listener and settings
 * merge, 7 a kotlin/coil pair wrapper, 8 the zoomimage engine log text, 9 and 10 the navigation
 * FragmentNavigator back-stack state. TaskAction keeps the project cases 4 to 6, 11, 12 and default.
 */
public final class TaskActionMergedLibrary implements sa.a_2 {
    /**
     * Chooses the case in invoke, so the objects in first and second must match the casts that
     * case makes or a ClassCastException follows.
     */
    public final int type;

    // Generic fields
    public final Object first;
    public final Object second;

    /**
     * Keeps the back-stack entries that come before the first one ta.i.c matches against entry,
     * dropping that entry and all after it. For example, [A, B, C] with entry B becomes [A], and
     * with no match all three stay. Holding state.a's monitor keeps the read and the write
     * together against other code locking the same object.
     */
    private final Object removeMatchingEntries() {
        s1.k_2 state = (s1.k_2) this.first;
        s1.h_2 entry = (s1.h_2) this.second;
        synchronized (state.a) {
            b1_2 backStack = state.b;
            Iterable entries = (Iterable) backStack.g();
            ArrayList kept = new ArrayList<>();
            for (Object next : entries) {
                // The break stops copying at the first match, so later entries are dropped even
                // when they do not match.
                if (ta.i.c(next, entry)) {
                    break;
                }
                kept.add(next);
            }
            backStack.i(null, kept);
        }
        return da.o_2.a;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) this.first;
                sa.a_2 action = (sa.a_2) this.second;
                // The action runs only when the owner's lifecycle state is at least STARTED;
                // otherwise it is dropped, not deferred.
                if (owner.g().d.compareTo(androidx.lifecycle.p_2.STARTED) >= 0) {
                    action.invoke();
                }
                return da.o_2.a;
            case 1:
                ee.p_2 connection = (ee.p_2) this.first;
                ee.x_2 stream = (ee.x_2) this.second;
                try {
                    // Declares the checked IOException for the catch below
                    if (false) {
                        throw (IOException) null;
                    }
                    // If the listener throws IOException, the failure is logged and stream.d is
                    // called with PROTOCOL_ERROR; an IOException from that call is swallowed so
                    // the case still returns.
                    connection.q.c(stream);
                } catch (IOException e) {
                    he.f_2 platform = he.f_2.a;
                    he.f_2.a.j("Http2Connection.Listener failure for " + connection.s, 4, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.d(ee.b_2.PROTOCOL_ERROR, e);
                    } catch (IOException e2) {
                    }
                }
                return da.o_2.a;
            case 2:
                e9.c_2 readerRunnable = (e9.c_2) this.first;
                ee.b0_2 settings = (ee.b0_2) this.second;
                // Holds the merged settings so the queued type 3 action and the write below read
                // the same object.
                ta.u_2 mergedRef = new ta.u_2();
                ee.p_2 connection2 = (ee.p_2) readerRunnable.s;
                long delta;
                ee.x_2[] streams = null;
                synchronized (connection2.M) {
                    synchronized (connection2) {
                        ee.b0_2 previous = connection2.H;
                        ee.b0_2 merged = new ee.b0_2();
                        merged.b(previous);
                        merged.b(settings);
                        mergedRef.q = merged;
                        // Casting both values to long before subtracting keeps the difference from
                        // overflowing int; for example, 65535 before and 1048576 after give a
                        // delta of 983041.
                        delta = ((long) merged.a()) - ((long) previous.a());
                        if (delta != 0L && !connection2.r.isEmpty()) {
                            // The streams are copied under the lock so they can be adjusted after
                            // both locks are released.
                            streams = (ee.x_2[]) connection2.r.values().toArray(new ee.x_2[0]);
                        }
                        ee.b0_2 newSettings = (ee.b0_2) mergedRef.q;
                        connection2.H = newSettings;
                        ae.c_2.c(connection2.z, connection2.s + " onSettings", new TaskAction(3, connection2, mergedRef));
                    }
                    try {
                        // A failure writing the merged settings fails the connection, with
                        // PROTOCOL_ERROR passed as both codes.
                        connection2.M.a((ee.b0_2) mergedRef.q);
                    } catch (IOException e3) {
                        ee.b_2 protocolError = ee.b_2.PROTOCOL_ERROR;
                        connection2.a(protocolError, protocolError, e3);
                    }
                }
                if (streams != null) {
                    int length = streams.length;
                    int index = 0;
                    // Each stream's u shifts by delta under that stream's own lock, and only a
                    // positive delta wakes threads waiting on the stream.
                    while (index < length) {
                        ee.x_2 stream2 = streams[index];
                        synchronized (stream2) {
                            stream2.u += delta;
                            if (delta > 0) {
                                stream2.notifyAll();
                            }
                            index++;
                        }
                    }
                }
                return da.o_2.a;
            case 3:
                ee.p_2 connection3 = (ee.p_2) this.first;
                // Reads the settings from the holder's q, which case 2 fills before queuing this
                // action.
                connection3.q.b(connection3, (ee.b0_2) ((ta.u_2) this.second).q);
                return da.o_2.a;
            case 7:
                return a.a_2.D(new da.h_2((r2.f_2) this.first, (ab.d_2) this.second));
            case 8:
                r3.t_2 engine = (r3.t_2) this.first;
                String message = (String) this.second;
                return "ZoomableEngine. " + message + ". animated started. transform=" + t1_2.V(engine.t) + ", userTransform=" + t1_2.V(engine.s);
            case 9:
                return removeMatchingEntries();
            case 10:
                s1.k_2 navigatorState = (s1.k_2) this.first;
                j1.s_2 fragment = (j1.s_2) this.second;
                // Calls navigatorState.c on every entry held in navigatorState.f.q, logging each
                // at verbose level only when u1.f_2.n() is true.
                for (s1.h_2 entry : (Iterable<s1.h_2>) ((b1_2) navigatorState.f.q).g()) {
                    if (u1.f_2.n()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared");
                    }
                    navigatorState.c(entry);
                }
                return da.o_2.a;
            default:
                throw new IllegalStateException("type " + this.type);
        }
    }

    /**
     * No check is made here that the type has a case; a bad type fails only when invoke runs.
     */
    public TaskActionMergedLibrary(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    public TaskActionMergedLibrary(s1.h_2 entry, s1.k_2 state, u1.f_2 navigator, j1.s_2 fragment) {
        this.type = 10;
        this.first = state;
        this.second = fragment;
    }

    public TaskActionMergedLibrary(s1.k_2 state, s1.h_2 entry, boolean z) {
        this.type = 9;
        this.first = state;
        this.second = entry;
    }
}
