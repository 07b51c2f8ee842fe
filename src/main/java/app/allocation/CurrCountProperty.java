package app.allocation;

import ta.n_2;

public final class CurrCountProperty extends n_2 {
    /**
     * Single shared handle. The name and "()I" signature must match the int currCount getter.
     */
    public static final CurrCountProperty INSTANCE =
            new CurrCountProperty(AllocationInRegisterState.class, "currCount", "getCurrCount()I");

    public CurrCountProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }

    @Override
    public Object get(Object owner) {
        return ((AllocationInRegisterState) owner).currCount;
    }
}
