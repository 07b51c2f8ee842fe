/*
 * Mutable property reference to CheckViewState.checkItemList, shared as INSTANCE, so callers can
 * read or replace the list on a given state object.
 */
package app.check;

import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class CheckItemListProperty extends MutablePropertyReference1Impl {
   public static final CheckItemListProperty INSTANCE;

   static {
      CheckItemListProperty property = new CheckItemListProperty(CheckViewState.class, "checkItemList", "getCheckItemList()Ljava/util/List;");
      INSTANCE = property;
   }

   @Override
   public final Object get(Object state) {
      return ((CheckViewState)state).checkItemList;
   }

   /**
    * set writes into the state object itself and changes it in place, rather than making a new
    * state with CheckViewState.copy. A non-List value throws ClassCastException.
    */
   @Override
   public final void set(Object state, Object value) {
      ((CheckViewState)state).checkItemList = (List)value;
   }

   public CheckItemListProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
