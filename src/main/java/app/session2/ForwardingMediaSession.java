/*
 * MediaSessionApi implementation that passes every call straight to the delegate given at
 * construction and returns its results unchanged. It adds no state, checks or conversion, so its
 * behaviour, including errors and threading, is whatever the delegate does.
 */
package app.session2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import session.MediaSessionApi;

public final class ForwardingMediaSession extends BaseMediaSession {
    /**
     * Set once in the constructor and never null-checked; a null delegate makes every call throw
     * NullPointerException.
     */
    public final MediaSessionApi delegate;

    public ForwardingMediaSession(MediaSessionApi callback) {
        this.delegate = callback;
    }

    @Override
    public final void sendEvent(String event, String id, Bundle extras) {
        this.delegate.sendEvent(event, id, extras);
    }

    @Override
    public final long nextId() {
        return this.delegate.nextId();
    }

    @Override
    public final void clearEntry(String packageName, String className, Bundle extras) {
        this.delegate.clearEntry(packageName, className, extras);
    }

    @Override
    public final String currentName() {
        return this.delegate.currentName();
    }

    @Override
    public final String currentClassName() {
        return this.delegate.currentClassName();
    }

    @Override
    public final List queryEntries(String packageName, String className) {
        // The list comes from the delegate as it is, with no copy made here.
        return this.delegate.queryEntries(packageName, className);
    }

    @Override
    public final void putEntry(Bundle extras) {
        this.delegate.putEntry(extras);
    }

    @Override
    public final int maxLength(String name) {
        return this.delegate.maxLength(name);
    }

    @Override
    public final String appId() {
        return this.delegate.appId();
    }

    @Override
    public final void begin(String name) {
        this.delegate.begin(name);
    }

    @Override
    public final String instanceId() {
        return this.delegate.instanceId();
    }

    @Override
    public final Map properties(String origin, String prefix, boolean includeInternal) {
        // The map is returned as the delegate gives it, and all three arguments are forwarded
        // unchanged.
        return this.delegate.properties(origin, prefix, includeInternal);
    }

    @Override
    public final void end(String packageName) {
        this.delegate.end(packageName);
    }
}
