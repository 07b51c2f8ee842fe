/*
 * Exposes CheckStockViewModel's sendType field as a mutable Kotlin property reference. get reads
 * the nullable Integer directly, and set casts the incoming value to Integer and writes it back to
 * the field.
 */
package app.diff;

public final class SendTypeProperty extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public static final SendTypeProperty INSTANCE = new SendTypeProperty(CheckStockViewModel.class, "sendType", "getSendType()Ljava/lang/Integer;");

    @Override
    public final Object get(Object receiver) {
        return ((CheckStockViewModel) receiver).sendType;
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((CheckStockViewModel) receiver).sendType = (Integer) value;
    }

    public SendTypeProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
