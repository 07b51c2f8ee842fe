/*
 * Read-only property handle for CheckViewState.packingMaterialMode, shared as the single static
 * packingModeProperty instance.
 */
package app.check;

import jvminternal.PropertyReference1Impl;

public final class PackingModePropertyReference extends PropertyReference1Impl {
    public static final PackingModePropertyReference packingModeProperty;

    public PackingModePropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        // The receiver is cast directly, so anything other than a CheckViewState throws
        // ClassCastException.
        return ((CheckViewState) receiver).packingMaterialMode;
    }

    static {
        packingModeProperty = new PackingModePropertyReference(CheckViewState.class, "isPackingMaterialMode", "isPackingMaterialMode()Z");
    }
}
