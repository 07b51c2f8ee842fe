/*
 * Mutable property reference to CheckViewState.checkedNum, shared as INSTANCE. get and set work on
 * the boxed Double, which may be null.
 */
package app.check;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class CheckedNumProperty extends MutablePropertyReference1Impl {
   public static final CheckedNumProperty INSTANCE;

   static {
      CheckedNumProperty property = new CheckedNumProperty(CheckViewState.class, "checkedNum", "getCheckedNum()Ljava/lang/Double;");
      INSTANCE = property;
   }

   @Override
   public final Object get(Object state) {
      return ((CheckViewState)state).checkedNum;
   }

   /**
    * set changes the given state in place. A non-Double value, even an Integer such as 3, throws
    * ClassCastException.
    */
   @Override
   public final void set(Object state, Object value) {
      ((CheckViewState)state).checkedNum = (Double)value;
   }

   public CheckedNumProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
