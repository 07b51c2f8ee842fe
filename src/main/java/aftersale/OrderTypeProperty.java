/*
 * Mutable property reference to ScanViewState.orderType, shared through INSTANCE. set unboxes
 * through Number.intValue, so any numeric box works, a null value throws NullPointerException and
 * the state object changes in place.
 */
package aftersale;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class OrderTypeProperty extends MutablePropertyReference1Impl {
   public static final OrderTypeProperty INSTANCE = new OrderTypeProperty(ScanViewState.class, "orderType", "getOrderType()I");

   @Override
   public final Object get(Object receiver) {
      return ((ScanViewState) receiver).orderType;
   }

   @Override
   public final void set(Object receiver, Object value) {
      ((ScanViewState) receiver).orderType = ((Number) value).intValue();
   }

   public OrderTypeProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
