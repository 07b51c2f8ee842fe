/*
 * Mutable property reference to CheckViewState.checkType, shared as INSTANCE. get can return null
 * because checkType is a nullable Integer.
 */
package app.check;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class CheckTypeProperty extends MutablePropertyReference1Impl {
   public static final CheckTypeProperty INSTANCE;

   static {
      CheckTypeProperty property = new CheckTypeProperty(CheckViewState.class, "checkType", "getCheckType()Ljava/lang/Integer;");
      INSTANCE = property;
   }

   @Override
   public final Object get(Object state) {
      return ((CheckViewState)state).checkType;
   }

   /**
    * set changes the state in place. A null value is stored as null, and a non-Integer value
    * throws ClassCastException.
    */
   @Override
   public final void set(Object state, Object value) {
      ((CheckViewState)state).checkType = (Integer)value;
   }

   public CheckTypeProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
