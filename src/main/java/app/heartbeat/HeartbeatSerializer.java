/*
 * Callable run on the controller's executor in one of two modes, each holding the controller's
 * monitor so a read and a write never interleave on the store. Mode 0 drains every stored
 * heartbeat, builds a JSON payload of agent and date lists with version "2", then gzips and
 * Base64-encodes it into a string. Any other mode stores one heartbeat stamped with the current
 * time and a tag made from the publisher's version string plus its joined library versions.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import app.libversion.LibraryVersionList;
import app.libversion.VersionStore;

import heartbeatstore.ActionCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatSerializer implements Callable {
    public final int mode;
    public final HeartbeatController owner;

    public HeartbeatSerializer(HeartbeatController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private final Object buildHeartbeatJson() throws IOException, JSONException {
        try {
            HeartbeatController controller = owner;
            synchronized (controller) {
                ActionCallback callback = (ActionCallback) controller.heartbeatStore.get();

                // Возвращает ArrayList<HeartbeatInfo> — напрямую можно итерировать
                ArrayList<HeartbeatInfo> heartbeats = callback.getHeartbeats();

                // Entries are cleared right after the read under the same lock, so each heartbeat
                // is returned by at most one call; if encoding later throws, the cleared entries
                // are not restored.
                callback.clearHeartbeats();

                JSONArray heartbeatsArray = new JSONArray();

                // Итерация по списку HeartbeatInfo
                for (int i = 0; i < heartbeats.size(); i++) {
                    HeartbeatInfo info = heartbeats.get(i);

                    JSONObject entry = new JSONObject();
                    entry.put("agent", info.userAgent);
                    // Each entry takes the form {"agent": ..., "dates": [...]}, with the dates
                    // copied into a nested JSON array.
                    entry.put("dates", new JSONArray(info.dates));

                    heartbeatsArray.put(entry);
                }

                JSONObject payload = new JSONObject();
                payload.put("heartbeats", heartbeatsArray);
                payload.put("version", "2");

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                Base64OutputStream b64Stream = new Base64OutputStream(baos, 11);

                try {
                    // Bytes pass through gzip first and then Base64, and end up in memory in baos.
                    GZIPOutputStream gzip = new GZIPOutputStream(b64Stream);
                    try {
                        gzip.write(payload.toString().getBytes("UTF-8"));
                    } catch (Throwable throwable) {
                        try {
                            gzip.close();
                        } catch (Throwable suppressed) {
                            throwable.addSuppressed(suppressed);
                        }
                        throw throwable;
                    }
                    // Closing gzip writes its trailer into the Base64 stream, which must happen
                    // before baos is read.
                    gzip.close();
                } catch (Throwable throwable) {
                    try {
                        b64Stream.close();
                    } catch (Throwable suppressed) {
                        throwable.addSuppressed(suppressed);
                    }
                    throw throwable;
                }
                b64Stream.close();
                // Возвращает строку с результатом Base64
                return baos.toString("UTF-8");
            }
        } catch (Throwable e) {
            // The original exception, checked or not, is rethrown unchanged; the throw statement
            // is never reached because sneakyThrow always throws.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (mode) {
            case 0:
                return buildHeartbeatJson();
            default:
                HeartbeatController controller = owner;
                synchronized (controller) {
                    ActionCallback callback = (ActionCallback) controller.heartbeatStore.get();
                    // The timestamp is taken under the controller's monitor, so stored heartbeats
                    // follow the order in which the lock is acquired.
                    long now = System.currentTimeMillis();
                    LibraryVersionList versions = (LibraryVersionList) controller.publisher.get();
                    String major = versions.versionString;
                    VersionStore store = versions.store;
                    // If the major string is "x" and joinVersions yields "y", the tag is "x y";
                    // with no library versions it is just "x".
                    String versionTag = !store.getVersions().isEmpty()
                            ? major + " " + LibraryVersionList.joinVersions(store.getVersions())
                            : major;
                    callback.storeHeartbeat(versionTag, now);
                    // Null is returned because this mode only writes, and flushHeartbeats discards
                    // the task anyway.
                    return null;
                }
        }
    }

    /**
     * The unchecked cast to T erases the exception's static type, so a checked exception escapes
     * without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
