package app.galvivex;

/**
 * Read-only reference to galvivexItemList; get returns the stored list itself, not a copy.
 */
public final class GalvivexItemListProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final GalvivexItemListProperty galvivexItemListRef = new GalvivexItemListProperty(GalviVexViewState.class, "galvivexItemList", "getGalvivexItemList()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((GalviVexViewState) obj).galvivexItemList;
    }

    public GalvivexItemListProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
