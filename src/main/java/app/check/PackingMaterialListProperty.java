/*
 * Read-only property reference to CheckViewState.packingMaterialList, shared as INSTANCE. There is
 * no set because the field is final.
 */
package app.check;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PackingMaterialListProperty extends PropertyReference1Impl {
   public static final PackingMaterialListProperty INSTANCE;

   static {
      PackingMaterialListProperty property = new PackingMaterialListProperty(CheckViewState.class, "packingMaterialList", "getPackingMaterialList()Ljava/util/List;");
      INSTANCE = property;
   }

   /**
    * Returns the state's own list object, which is never null because the constructor rejects
    * null.
    */
   @Override
   public final Object get(Object state) {
      return ((CheckViewState)state).packingMaterialList;
   }

   public PackingMaterialListProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
