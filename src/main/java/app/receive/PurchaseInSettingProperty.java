/*
 * Kotlin property reference to ReceiveViewState.purchaseInSetting, shared through INSTANCE.
 */
package app.receive;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PurchaseInSettingProperty
extends PropertyReference1Impl {
    public static final PurchaseInSettingProperty INSTANCE = new PurchaseInSettingProperty(ReceiveViewState.class, "purchaseInSetting", "getPurchaseInSetting()I");

    @Override
    public final Object get(Object object) {
        // Reads the field directly; any argument that is not a ReceiveViewState throws
        // ClassCastException.
        return ((ReceiveViewState)object).purchaseInSetting;
    }

    public PurchaseInSettingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
