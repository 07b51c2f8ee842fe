package app.allocation;

import ta.n_2;

public final class BoxListProperty extends n_2 {
    /**
     * Single shared handle. The name and signature must match the boxList getter, or lookups by
     * signature disagree.
     */
    public static final BoxListProperty INSTANCE =
            new BoxListProperty(AllocationInRegisterState.class, "boxList", "getBoxList()Ljava/util/List;");

    public BoxListProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }

    @Override
    public Object get(Object owner) {
        return ((AllocationInRegisterState) owner).boxList;
    }
}
