/*
 * Schedules heartbeat work for one context on an executor: getHeartbeatsAsync runs a
 * HeartbeatSerializer in mode 0 to produce the encoded heartbeat payload, and flushHeartbeats runs
 * one in mode 1 to record a new entry. On API 24 and later both stop early with an
 * already-completed task while the device user is still locked, so nothing touches the store
 * before unlock.
 */
package app.heartbeat;

import android.content.Context;
import android.os.Build;

import compat.StorageUnlockChecker;

import firebasecore.HeartbeatStorage;
import firebasecore.TaskHelper;

import java.util.Set;
import java.util.concurrent.Executor;

import tasks.ResultTask;

import useragent.UserAgentPublisher;

public final class HeartbeatController implements HeartbeatProvider, HeartbeatFlusher {
    public final Context context;
    public final Executor executor;
    public final HeartbeatStorage heartbeatStore;
    public final UserAgentPublisher publisher;
    public final Set userAgents;

    public HeartbeatController(Context context, String persistenceName, Set userAgents, UserAgentPublisher publisher, Executor executor) {
        // The store is built here from the persistence name rather than passed in, so each
        // controller creates its own HeartbeatStorage.
        HeartbeatStorage storage = new HeartbeatStorage(context, persistenceName);
        this.heartbeatStore = storage;
        this.userAgents = userAgents;
        this.executor = executor;
        this.publisher = publisher;
        this.context = context;
    }

    public final ResultTask getHeartbeatsAsync() {
        boolean skipHeartbeat;
        // Direct-boot locking exists only from API 24, so on older devices the work always runs.
        if (Build.VERSION.SDK_INT < 24) {
            skipHeartbeat = false;
        } else {
            skipHeartbeat = !StorageUnlockChecker.isUserUnlocked(context);
        }

        if (skipHeartbeat) {
            // While the user is locked the task resolves at once to an empty string instead of a
            // payload.
            return TaskHelper.forResult("");
        }

        HeartbeatSerializer serializer = new HeartbeatSerializer(this, 0);

        return TaskHelper.call(executor, serializer);
    }

    public final void flushHeartbeats() {
        // With no registered user agents there is nothing to tag a heartbeat with, so no work is
        // scheduled.
        if (userAgents.size() <= 0) {
            TaskHelper.forResult(null);
            return;
        }

        boolean skipHeartbeat;
        if (Build.VERSION.SDK_INT < 24) {
            skipHeartbeat = false;
        } else {
            skipHeartbeat = !StorageUnlockChecker.isUserUnlocked(context);
        }

        if (skipHeartbeat) {
            TaskHelper.forResult(null);
        } else {
            HeartbeatSerializer serializer = new HeartbeatSerializer(this, 1);
            // The task is not returned, so the write finishes later on the executor and callers
            // cannot observe its outcome.
            TaskHelper.call(executor, serializer);
        }
    }
}
