/*
 * Lazily creates one shared FirebaseAnalytics for the default FirebaseApp and hands it out through
 * getAnalytics. The volatile field and the lock object together make concurrent first calls build
 * it once.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.Intrinsics;

public abstract class FirebaseAnalyticsHolder {
    public static volatile FirebaseAnalytics analyticsInstance;
    public static final Object lock = new Object();

    /**
     * Returns a singleton instance of FirebaseAnalytics, initialized lazily.
     * Double-checked locking ensures only one instance is created across threads.
     */
    public static final FirebaseAnalytics getAnalytics() {
        if (analyticsInstance == null) {
            synchronized (lock) {
                if (analyticsInstance == null) {
                    // FirebaseApp.getInstance() returns the default app, which must already be
                    // initialized before the first call here.
                    FirebaseApp app = FirebaseApp.getInstance();
                    app.checkNotDeleted();

                    analyticsInstance = FirebaseAnalytics.getInstance(app.getApplicationContext());
                }
            }
        }
        // The volatile field is read once into a local, so the null check and the return see the
        // same value.
        FirebaseAnalytics analytics = analyticsInstance;
        Intrinsics.checkNotNull(analytics);
        return analytics;
    }
}
