package app.allocation;

import ta.n_2;

public final class InCountProperty extends n_2 {
    /**
     * Single shared handle. The name and "()I" signature must match the int inCount getter.
     */
    public static final InCountProperty INSTANCE =
            new InCountProperty(AllocationInRegisterState.class, "inCount", "getInCount()I");

    public InCountProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }

    @Override
    public Object get(Object owner) {
        return ((AllocationInRegisterState) owner).inCount;
    }
}
