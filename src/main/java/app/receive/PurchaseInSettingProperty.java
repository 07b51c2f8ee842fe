package app.receive;

import ta.n_2;

/**
 * Property reference to ReceiveViewState.purchaseInSetting. The descriptor "()I" means the getter
 * returns int.
 */
public final class PurchaseInSettingProperty
extends n_2 {
    public static final PurchaseInSettingProperty INSTANCE = new PurchaseInSettingProperty(ReceiveViewState.class, "purchaseInSetting", "getPurchaseInSetting()I");

    @Override
    public final Object get(Object object) {
        // Any object that is not a ReceiveViewState throws ClassCastException.
        return ((ReceiveViewState)object).purchaseInSetting;
    }

    public PurchaseInSettingProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
