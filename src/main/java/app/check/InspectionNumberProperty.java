/*
 * Mutable property reference to CheckViewState.inspectionNumber, shared as INSTANCE. get boxes the
 * int, and set takes any Number.
 */
package app.check;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class InspectionNumberProperty extends MutablePropertyReference1Impl {
   public static final InspectionNumberProperty INSTANCE;

   static {
      InspectionNumberProperty property = new InspectionNumberProperty(CheckViewState.class, "inspectionNumber", "getInspectionNumber()I");
      INSTANCE = property;
   }

   @Override
   public final Object get(Object state) {
      return ((CheckViewState)state).inspectionNumber;
   }

   /**
    * intValue narrows, so a Double 3.9 is stored as 3 and a Long beyond int range wraps. A null
    * value throws NullPointerException.
    */
   @Override
   public final void set(Object state, Object value) {
      ((CheckViewState)state).inspectionNumber = ((Number)value).intValue();
   }

   public InspectionNumberProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
