/*
 * A single class whose field q, fixed at construction, picks the behaviour of each interface
 * method, so one type serves as a mapper, a task callback, a component factory and a dispatcher
 * onto l_2 targets. apply either turns an n2 report into UTF-8 bytes or reads, from a SQLite
 * database, every transport context that has events. f returns registrar-built objects or
 * scheduled executors chosen by q, and b forwards a value to one of several methods of l_2. The
 * static e records a timestamped message and forwards a throwable if given. The a callback turns a
 * finished task into a delivered flag.
 */
package a7;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.a1_2;

import c4.g_2;

import app.ui.starticon.e0_2;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.beldetra.pda.App;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import k2.l_2;
import k2.m_2;
import k2.n_2;

import o.i3_2;

import o6.k_2;

import t6.o_2;
import t6.q_2;

import ta.i;

import v3.j_2;

import app.crashreport.n2;
import app.crashreport.t1_2;

public final class a_2 implements s3.d_2, g_2, e0_2, n6.e_2, m_2, m7.a_2, c5.e_2, c5.a_2, s3.f_2 {
    /**
     * Selector read by d, apply, b and f; each constructor sets it once, so an instance keeps one
     * behaviour for its whole life.
     */
    public final int q;

    public a_2(int kind) {
        this.q = kind;
    }

    public static void e(String message, Throwable tr) {
        App instance = App.instance;
        i.g(message, "content");
        q_2 core = t1_2.x().a;
        // Elapsed milliseconds since core.d; e.g. core.d = 1000 and now = 6000 gives 5000, which
        // travels with the message inside the o_2 task.
        long elapsedMillis = System.currentTimeMillis() - core.d;
        core.o.a.a(new o_2(core, elapsedMillis, message, 0));
        // The throwable is optional: a null tr records only the message.
        if (tr != null) {
            t1_2.x().a(tr);
        }
    }

    private final void g(m7.b_2 provider) {
    }

    @Override
    public void d(m7.b_2 provider) {
        int i = q;
        if (i != 17) {
            provider.get().getClass();
            throw new ClassCastException();
        }
    }

    @Override
    public void P(Exception e) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
    }

    @Override
    public Object a(c5.q_2 task) {
        boolean delivered;
        // On success the report file is deleted once the report is enqueued; a failed delete is
        // only logged and still counts as delivered, so true means enqueued, not cleaned up.
        if (task.g()) {
            t6.b_2 report = (t6.b_2) task.e();
            q6.b_2 logger = q6.b_2.a;
            logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.b);
            File file = report.c;
            if (file.delete()) {
                logger.b("Deleted report file: " + file.getPath());
            } else {
                logger.f("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            delivered = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.d());
            delivered = false;
        }
        return Boolean.valueOf(delivered);
    }

    @Override
    public void c(Exception e) {
    }

    @Override
    public Object apply(Object source) {
        int i = this.q;
        // q 0 serializes the report through x6.a_2.a.t and encodes the text as UTF-8; every other
        // q treats source as a SQLiteDatabase.
        if (i == 0) {
            n2 report = (n2) source;
            b_2.b.getClass();
            return x6.a_2.a.t(report).getBytes(Charset.forName("UTF-8"));
        }
        SQLiteDatabase input = (SQLiteDatabase) source;
        // Joining on events keeps only contexts with at least one event, and distinct collapses
        // the duplicate rows a context with several events would give.
        Cursor cursorRawQuery = input.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            while (cursorRawQuery.moveToNext()) {
                b4.d_2 builder = j_2.a();
                builder.z(cursorRawQuery.getString(1));
                // Column 2 holds the priority as an int, turned back into a priority value by
                // f4.a_2.b.
                builder.t = f4.a_2.b(cursorRawQuery.getInt(2));
                String string = cursorRawQuery.getString(3);
                // Extras are stored as Base64 text with default flags; a null column stays null
                // rather than becoming an empty array.
                builder.s = string == null ? null : Base64.decode(string, 0);
                arrayList.add(builder.h());
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when building a row throws.
            cursorRawQuery.close();
        }
    }

    @Override
    public void b(l_2 target, n_2 value) {
        // q 12, 13 and 14 each pass value to a different method of target, 15 calls b() and any
        // other q calls d(); value is ignored in those last two cases.
        switch (this.q) {
            case 12:
                target.f(value);
                break;
            case 13:
                target.g(value);
                break;
            case 14:
                target.e(value);
                break;
            case 15:
                target.b();
                break;
            default:
                target.d();
                break;
        }
    }

    @Override
    public Object f(a1_2 container) {
        // q 5 to 7 and 18 delegate to registrar functions on container, 19 to 21 return executors
        // held by ExecutorsRegistrar, 22 returns k_2.INSTANCE, and any other q builds a t7.b_2.
        switch (this.q) {
            case 5:
                return TransportRegistrar.c(container);
            case 6:
                return TransportRegistrar.b(container);
            case 7:
                return TransportRegistrar.a(container);
            case 18:
                return FirebaseInstallationsRegistrar.a(container);
            case 19:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 20:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 21:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 22:
                n6.n_2 lazyExecutor = ExecutorsRegistrar.a;
                return k_2.INSTANCE;
            default:
                // Gathers every t7.a_2 component the container holds as a set.
                Set libraryVersions = container.P(t7.a_2.class);
                t7.c_2 registrar = t7.c_2.b;
                // Double-checked lazy creation of the shared t7.c_2.b: the second read under the
                // class lock stops two threads from both creating and storing one.
                if (registrar == null) {
                    synchronized (t7.c_2.class) {
                        registrar = t7.c_2.b;
                        if (registrar == null) {
                            registrar = new t7.c_2(0);
                            t7.c_2.b = registrar;
                        }
                    }
                }
                return new t7.b_2(libraryVersions, registrar);
        }
    }

    /**
     * owner is not kept; q is fixed at 27, which sends apply, b and f to their non-special
     * branches.
     */
    public a_2(i3_2 owner) {
        this.q = 27;
    }
}
