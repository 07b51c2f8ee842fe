/*
 * Mutable property reference to CheckViewState.singleQty, shared as INSTANCE. get boxes the flag
 * as a Boolean.
 */
package app.check;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class SingleQtyProperty extends MutablePropertyReference1Impl {
   public static final SingleQtyProperty INSTANCE;

   static {
      SingleQtyProperty property = new SingleQtyProperty(CheckViewState.class, "isSingleQty", "isSingleQty()Z");
      INSTANCE = property;
   }

   @Override
   public final Object get(Object state) {
      return Boolean.valueOf(((CheckViewState)state).singleQty);
   }

   /**
    * set unboxes the value into the given state in place. null throws NullPointerException, and
    * any non-Boolean value throws ClassCastException.
    */
   @Override
   public final void set(Object state, Object value) {
      ((CheckViewState)state).singleQty = ((Boolean)value).booleanValue();
   }

   public SingleQtyProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
