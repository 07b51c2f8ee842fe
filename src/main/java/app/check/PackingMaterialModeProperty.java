/*
 * Read-only property reference to CheckViewState.packingMaterialMode, shared as INSTANCE.
 */
package app.check;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PackingMaterialModeProperty extends PropertyReference1Impl {
   public static final PackingMaterialModeProperty INSTANCE;

   static {
      PackingMaterialModeProperty property = new PackingMaterialModeProperty(CheckViewState.class, "isPackingMaterialMode", "isPackingMaterialMode()Z");
      INSTANCE = property;
   }

   /**
    * Boolean.valueOf returns the shared TRUE or FALSE instance, so reading the flag creates no new
    * object.
    */
   @Override
   public final Object get(Object state) {
      return Boolean.valueOf(((CheckViewState)state).packingMaterialMode);
   }

   public PackingMaterialModeProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
