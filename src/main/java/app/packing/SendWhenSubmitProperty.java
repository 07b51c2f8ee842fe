/*
 * Exposes PackingMaterialState's sendWhenSubmit flag as a Kotlin property reference; get boxes the
 * boolean, and the descriptor's trailing Z is the JVM code for a boolean return.
 */
package app.packing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SendWhenSubmitProperty extends PropertyReference1Impl {
    public static final SendWhenSubmitProperty instance = new SendWhenSubmitProperty(PackingMaterialState.class, "sendWhenSubmit", "getSendWhenSubmit()Z");
    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((PackingMaterialState) obj).sendWhenSubmit);
    }

    public SendWhenSubmitProperty(Class clazz, String str, String str2) {
        super(clazz, str, str2, 0);
    }
}
