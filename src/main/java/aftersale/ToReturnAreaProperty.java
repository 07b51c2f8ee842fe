/*
 * Mutable property reference to ScanViewState.toReturnArea, shared through INSTANCE. set casts to
 * Boolean and unboxes into the primitive field, so a null value throws NullPointerException and
 * the state changes in place.
 */
package aftersale;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ToReturnAreaProperty extends MutablePropertyReference1Impl {
   public static final ToReturnAreaProperty INSTANCE = new ToReturnAreaProperty(ScanViewState.class, "toReturnArea", "getToReturnArea()Z");

   @Override
   public final Object get(Object receiver) {
      return ((ScanViewState) receiver).toReturnArea;
   }

   @Override
   public final void set(Object receiver, Object value) {
      ((ScanViewState) receiver).toReturnArea = (Boolean) value;
   }

   public ToReturnAreaProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
