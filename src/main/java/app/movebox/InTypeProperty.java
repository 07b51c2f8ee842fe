/*
 * Kotlin mutable property reference to MoveBoxViewState.inType, shared as INSTANCE. get reads the
 * field directly, and set writes it after casting the new value to Integer, so any other type
 * throws ClassCastException.
 */
package app.movebox;

public final class InTypeProperty extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public static final InTypeProperty INSTANCE = new InTypeProperty(MoveBoxViewState.class, "inType", "getInType()Ljava/lang/Integer;");

    @Override
    public Object get(Object obj) {
        return ((MoveBoxViewState) obj).inType;
    }

    @Override
    public void set(Object obj, Object obj2) {
        ((MoveBoxViewState) obj).inType = (Integer) obj2;
    }

    public InTypeProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
