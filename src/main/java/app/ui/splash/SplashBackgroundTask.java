/*
 * A no-argument function whose work depends on caseIndex: case 0 routes away from the splash
 * screen, case 1 runs a reader loop over a connection and then closes it with status codes, case 2
 * builds a value through zc.d_2.s, and the default gathers per-item results into an f_2. Any
 * Throwable from any branch is rethrown unchanged through sneakyThrow, so checked exceptions
 * escape invoke() undeclared.
 */
package app.ui.splash;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.ui.page.splash.SplashFragment;
import com.jushuitan.JustErp.pda.R;

import ee.p_2;
import ee.t_2;

import id.f_2;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.scope.g_2;
import app.scope.i;
import app.scope.v_2;

import sc.j_2;

import yc.k_2;

import zc.i0_2;
import zc.l0;
import zc.u0_2;

public final class SplashBackgroundTask implements sa.a_2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public SplashBackgroundTask(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * The fragment goes to first and the set to second, the reverse of the argument order, to
     * match the casts in case 0.
     */
    public SplashBackgroundTask(Set cacheAccountList, SplashFragment fragment) {
        this.caseIndex = 0;
        this.second = cacheAccountList;
        this.first = fragment;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.caseIndex) {
                case 0: {
                    SplashFragment fragment = (SplashFragment) this.first;
                    Set cacheAccountList = (Set) this.second;
                    // A null or empty cached account set navigates to login; one or more entries
                    // go to home.
                    if (cacheAccountList != null && !cacheAccountList.isEmpty()) {
                        a4_2.k(fragment).c(R.id.action_splash_to_home, null, null);
                    } else {
                        a4_2.k(fragment).c(R.id.action_splash_to_login, null, null);
                    }
                    return da.o_2.a;
                }
                case 1: {
                    p_2 connection = (p_2) this.first;
                    t_2 reader = (t_2) this.second;
                    ee.b_2 connectionErrorCode = ee.b_2.INTERNAL_ERROR;
                    ee.b_2 streamErrorCode = ee.b_2.INTERNAL_ERROR;
                    IOException errorException = null;
                    try {
                        // The first read must succeed or the preface error is raised; later reads
                        // repeat until a returns false.
                        if (!reader.a(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        while (reader.a(false, this)) {
                        }
                        // Clean end: NO_ERROR for the connection and CANCEL for streams. An
                        // IOException switches both to PROTOCOL_ERROR, and any other Throwable
                        // keeps INTERNAL_ERROR.
                        connectionErrorCode = ee.b_2.NO_ERROR;
                        streamErrorCode = ee.b_2.CANCEL;
                    } catch (IOException e) {
                        errorException = e;
                        connectionErrorCode = ee.b_2.PROTOCOL_ERROR;
                        streamErrorCode = ee.b_2.PROTOCOL_ERROR;
                    } finally {
                        // Runs on every exit, reporting the chosen codes to connection.a and then
                        // passing reader to yd.e_2.b, before any exception propagates.
                        connection.a(connectionErrorCode, streamErrorCode, errorException);
                        yd.e_2.b(reader);
                    }
                    return da.o_2.a;
                }
                case 2: {
                    i0_2.r.getClass();
                    i0_2 instance = i0_2.s;
                    l0 owner = ((i) this.first).B();
                    List by = Collections.EMPTY_LIST;
                    g_2 info = new g_2(0, this);
                    yc.b_2 noLocks = k_2.e;
                    ta.i.f(noLocks, "NO_LOCKS");
                    return zc.d_2.s(by, new j_2(noLocks, info), instance, owner, false);
                }
                default: {
                    f_2 set = new f_2();
                    v_2 descriptor = (v_2) this.first;
                    // Each element of descriptor.r() is mapped through e_4 with the second object
                    // and added to the result.
                    Iterator it = ((Collection<jb.t_2>) descriptor.r()).iterator();
                    while (it.hasNext()) {
                        set.add(((jb.t_2) it.next()).e_4((u0_2) this.second));
                    }
                    return set;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
