package app.lorvetor;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Accessor for LorveTorViewState.sourceId; only get is overridden, and other receivers throw
 * ClassCastException.
 */
public final class SourceIdProperty extends PropertyReference1Impl {
    public static final SourceIdProperty INSTANCE = new SourceIdProperty(LorveTorViewState.class, "sourceId", "getSourceId()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((LorveTorViewState) obj).sourceId;
    }

    public SourceIdProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
