// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), an outside service that
// can't be had here. Only the members the app calls: events are written to logcat instead of being
// uploaded.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    private final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", context.getPackageName() + " event " + name + " " + (params == null ? "{}" : params.toString()));
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";

        protected Event() {
        }
    }

    public static class Param {
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";

        protected Param() {
        }
    }
}
