/*
 * Holds the shared "#.##" decimal format used for price text, and a membership test on a string
 * list.
 */
package app.util;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class NumberFormats {
    /**
     * One instance shared by all callers; PriceTextHelper.formatPrice reconfigures and uses it.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * Returns true when any element equals str, ignoring case only when z is true; a null list
     * counts as empty. Example: ["Box","crate"] with "box" gives true when z is true and false
     * when z is false.
     */
    public static final boolean containsIgnoreCase(List list, String str, boolean z) {
        Object obj;
        Intrinsics.checkNotNullParameter(str, "target");
        List list2 = list;
        if (list2 == null) {
            list2 = kotlin.collections.EmptyList.INSTANCE;
        }
        Iterator it = list2.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (kotlin.text.StringsKt.equals(str, (String) obj, z)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        if (obj != null) {
            return true;
        }
        return false;
    }
}
