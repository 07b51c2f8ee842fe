/*
 * Wraps another provider and stores its first result, using double-checked locking on the volatile
 * value field with UNINITIALIZED as the empty marker.
 */
package app.inject;

/** A lazily-initialized Scoped Provider. It caches the value after the first use. */
public final class ScopedLazyProvider implements ca.a_2, x7.a_2 {
  public static final Object UNINITIALIZED = new Object();
  public volatile ca.a_2 provider;
  public volatile Object value = UNINITIALIZED;

  public ScopedLazyProvider(ca.a_2 provider) {
    this.provider = provider;
  }

  public static ca.a_2 wrap(ScopedProvider p) {
    ca.a_2 result = p;
    if (!((Object) p instanceof ScopedLazyProvider)) {
      result = new ScopedLazyProvider(p);
    }
    return result;
  }

  @Override
  public final Object get() {
    Object result = value;
    // Fast path without the lock: once a value is stored, each call is a single volatile read.
    if (result == UNINITIALIZED) {
      Object tmp;
      synchronized (this) {
        tmp = value;
        if (tmp == UNINITIALIZED) {
          tmp = provider.get();

          // synchronized is reentrant, so a nested get on the same thread may already have stored
          // a value while provider.get ran; a different result there means a dependency cycle.
          Object currentInstance = value;
          if (currentInstance != UNINITIALIZED && currentInstance != tmp) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + tmp
                    + ". This is likely due to a "
                    + "circular dependency.");
          }

          value = tmp;
          // Releasing the delegate lets it be collected and ensures it is not called again.
          provider = null;
        }
      }
      return tmp;
    }
    return result;
  }
}
