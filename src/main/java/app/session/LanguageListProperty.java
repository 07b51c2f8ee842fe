/*
 * Property reference to LanguageState's languageList, shared through INSTANCE.
 */
package app.session;

public final class LanguageListProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final LanguageListProperty INSTANCE = new LanguageListProperty(LanguageState.class, "languageList", "getLanguageList()Ljava/util/List;");

    @Override
    public final Object get(Object receiver) {
        // Reads the field directly, so a receiver of another type throws ClassCastException.
        return ((LanguageState) receiver).languageList;
    }

    public LanguageListProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
