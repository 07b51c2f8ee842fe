/*
 * Mutable property reference to ScanViewState.sourceId, shared through INSTANCE. get returns the
 * field, and set casts the value to String and writes it into the given state object in place,
 * without copy$default.
 */
package aftersale;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class SourceIdProperty extends MutablePropertyReference1Impl {
   public static final SourceIdProperty INSTANCE = new SourceIdProperty(ScanViewState.class, "sourceId", "getSourceId()Ljava/lang/String;");

   @Override
   public final Object get(Object receiver) {
      return ((ScanViewState) receiver).sourceId;
   }

   @Override
   public final void set(Object receiver, Object value) {
      ((ScanViewState) receiver).sourceId = (String) value;
   }

   public SourceIdProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
