/*
 * Exposes CheckStockViewModel's isSending field as a read-only Kotlin property reference. get
 * casts the receiver and reads the field directly.
 */
package app.diff;

public final class IsSendingProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final IsSendingProperty INSTANCE = new IsSendingProperty(CheckStockViewModel.class, "isSending", "isSending()Z");

    @Override
    public final Object get(Object receiver) {
        return ((CheckStockViewModel) receiver).isSending;
    }

    public IsSendingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
