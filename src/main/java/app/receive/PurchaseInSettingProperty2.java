/*
 * Read-only Kotlin property reference to the int purchaseInSetting of ReceiveViewState, shared
 * through INSTANCE; get boxes the value with Integer.valueOf because it must return Object.
 */
package app.receive;

public final class PurchaseInSettingProperty2 extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final PurchaseInSettingProperty2 INSTANCE = new PurchaseInSettingProperty2(ReceiveViewState.class, "purchaseInSetting", "getPurchaseInSetting()I");

    public PurchaseInSettingProperty2(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((ReceiveViewState) obj).purchaseInSetting);
    }
}
