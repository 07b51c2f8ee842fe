package app.lorvetor;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Accessor for LorveTorViewState.targetId; only get is overridden, and other receivers throw
 * ClassCastException.
 */
public final class TargetIdProperty extends PropertyReference1Impl {
    public static final TargetIdProperty INSTANCE = new TargetIdProperty(LorveTorViewState.class, "targetId", "getTargetId()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((LorveTorViewState) obj).targetId;
    }

    public TargetIdProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
