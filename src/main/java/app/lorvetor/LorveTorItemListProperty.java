/*
 * Exposes LorveTorViewState.lorveTorItemList as a read-only property reference. It is created once
 * as INSTANCE from the owner class, the property name and the JVM signature of its List getter,
 * and get returns the field itself.
 */
package app.lorvetor;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Accessor for LorveTorViewState.lorveTorItemList; only get is overridden, and other receivers
 * throw ClassCastException.
 */
public final class LorveTorItemListProperty extends PropertyReference1Impl {
    public static final LorveTorItemListProperty INSTANCE = new LorveTorItemListProperty(LorveTorViewState.class, "lorveTorItemList", "getLorveTorItemList()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((LorveTorViewState) obj).lorveTorItemList;
    }

    public LorveTorItemListProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
