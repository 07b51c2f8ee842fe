// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), an outside service
// that can't be had here. Only the members the app calls: log lines, custom keys and recorded
// exceptions are kept on the device (logcat and memory) instead of being uploaded.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final int MAX_LOG_LINES = 64;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final ArrayDeque<String> logs = new ArrayDeque<>();
    private final List<Throwable> recorded = new ArrayList<>();
    private String userId = "";

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Keeps the last lines, as the real log goes with the next report. */
    public synchronized void log(String message) {
        if (logs.size() == MAX_LOG_LINES) {
            logs.removeFirst();
        }
        logs.addLast(message);
        Log.d(TAG, message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        recorded.add(throwable);
        Log.e(TAG, "non-fatal (user " + userId + ", keys " + customKeys + ", last logs " + logs + ")", throwable);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, boolean value) {
        setCustomKey(key, Boolean.toString(value));
    }

    public void setCustomKey(String key, int value) {
        setCustomKey(key, Integer.toString(value));
    }

    public void setCustomKey(String key, long value) {
        setCustomKey(key, Long.toString(value));
    }

    public void setCustomKey(String key, float value) {
        setCustomKey(key, Float.toString(value));
    }

    public void setCustomKey(String key, double value) {
        setCustomKey(key, Double.toString(value));
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
    }
}
