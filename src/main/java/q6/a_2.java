/*
 * Front for a component held in an AtomicReference: its query methods forward to that component
 * when one is present and otherwise answer with the shared default c or false. The constructor
 * passes an h_2 built from this instance to the publisher's a, and d logs the session id and
 * passes sessionId, timestamp and sessionData, wrapped in a j_2, to that same publisher.
 */
package q6;

import app.seed.h_2;

import android.util.Log;

import b4.j_2;

import java.util.concurrent.atomic.AtomicReference;

import n6.p_2;

import app.crashreport.k1_2;

public final class a_2 {
  public static final b_2 c = new b_2();
  public final AtomicReference<a_2> b = new AtomicReference<>(null);
  public final p_2 a;

  // Delegates to the registered component, or falls back to the shared default until one is set.
  public final b_2 a(String sessionId) {
    a_2 component = this.b.get();
    return component == null ? c : component.a(sessionId);
  }

  public final boolean b() {
    a_2 component = this.b.get();
    return component != null && component.b();
  }

  public final boolean c(String sessionId) {
    a_2 component = this.b.get();
    return component != null && component.c(sessionId);
  }

  public a_2(p_2 publisher) {
    this.a = publisher;
    publisher.a(
        new h_2(
            26,
            this));
  }

  public final void d(String sessionId, long timestamp, k1_2 sessionData) {
    String message = y1.a_2.q("Deferring native open session: ", sessionId);

    // Level 2 is Log.VERBOSE, so this only logs when verbose output is enabled for the
    // FirebaseCrashlytics tag.
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", message, null);
    }

    j_2 event = new j_2(sessionId, timestamp, sessionData);
    a.a(event);
  }
}
