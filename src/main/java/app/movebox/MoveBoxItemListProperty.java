/*
 * Kotlin read-only property reference to MoveBoxViewState.moveBoxItemList, shared as INSTANCE. get
 * returns the stored list object itself rather than a copy.
 */
package app.movebox;

public final class MoveBoxItemListProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final MoveBoxItemListProperty INSTANCE = new MoveBoxItemListProperty(MoveBoxViewState.class, "moveBoxItemList", "getMoveBoxItemList()Ljava/util/List;");

    @Override
    public Object get(Object obj) {
        return ((MoveBoxViewState) obj).moveBoxItemList;
    }

    public MoveBoxItemListProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
