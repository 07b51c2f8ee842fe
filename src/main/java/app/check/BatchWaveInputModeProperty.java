/*
 * Read-only property reference to CheckViewState.batchWaveInputMode, shared through one INSTANCE.
 */
package app.check;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class BatchWaveInputModeProperty extends PropertyReference1Impl {
   public static final BatchWaveInputModeProperty INSTANCE;

   static {
      BatchWaveInputModeProperty property = new BatchWaveInputModeProperty(CheckViewState.class, "isBatchWaveInputMode", "isBatchWaveInputMode()Z");
      INSTANCE = property;
   }

   /**
    * get boxes the flag as a Boolean and needs a CheckViewState; any other type fails the cast
    * with ClassCastException.
    */
   @Override
   public final Object get(Object state) {
      return Boolean.valueOf(((CheckViewState)state).batchWaveInputMode);
   }

   public BatchWaveInputModeProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
