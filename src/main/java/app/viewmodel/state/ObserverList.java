/*
 * Holds a kind, a target and a list of observers, plus an optional callback.
 */
package app.viewmodel.state;

import host.FragmentHost;

import runtime.ScanCallback;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverList {

    public boolean enabled;

    public int kind;
    public Object target;
    /**
     * Copy-on-write, so iteration sees a snapshot even if observers are added or removed
     * meanwhile.
     */
    public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();
    public ScanCallback callback;

    public ObserverList(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A plain target starts disabled.
     */
    public ObserverList(int kind, Object target) {
        this(false);
        this.kind = kind;
        this.target = target;
    }

    /**
     * A FragmentHost target starts enabled.
     */
    public ObserverList(int kind, FragmentHost fragmentHost) {
        this(true);
        this.kind = kind;
        this.target = fragmentHost;
    }
}
