/*
 * Kotlin read-only property reference to MoveBoxViewState.sourceId, shared as INSTANCE. get casts
 * its argument and returns the field, and there is no setter because the field is final.
 */
package app.movebox;

public final class SourceIdProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final SourceIdProperty INSTANCE = new SourceIdProperty(MoveBoxViewState.class, "sourceId", "getSourceId()Ljava/lang/String;");

    @Override
    public Object get(Object obj) {
        return ((MoveBoxViewState) obj).sourceId;
    }

    public SourceIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
