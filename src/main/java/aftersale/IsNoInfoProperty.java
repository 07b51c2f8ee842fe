/*
 * Mutable property reference to ScanViewState.isNoInfo, shared through INSTANCE. get reads the
 * field from the receiver; set casts the value to Boolean and writes it into that state object in
 * place, so null is accepted.
 */
package aftersale;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class IsNoInfoProperty extends MutablePropertyReference1Impl {
   public static final IsNoInfoProperty INSTANCE = new IsNoInfoProperty(ScanViewState.class, "isNoInfo", "isNoInfo()Ljava/lang/Boolean;");

   @Override
   public final Object get(Object receiver) {
      return ((ScanViewState) receiver).isNoInfo;
   }

   @Override
   public final void set(Object receiver, Object value) {
      ((ScanViewState) receiver).isNoInfo = (Boolean) value;
   }

   public IsNoInfoProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
