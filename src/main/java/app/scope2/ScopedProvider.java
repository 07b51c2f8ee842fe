/*
 * Provider wrapper that calls the wrapped factory at most once and then returns the cached value.
 * It uses double-checked locking on volatile fields.
 */
package app.scope2;

import inject.Provider;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile ProviderFactory factory;
    public volatile Object instance;

    public static Provider of(ProviderFactory factory) {
        // An already scoped provider is returned as it is, so wrapping it twice adds no extra
        // layer.
        if ((Object) factory instanceof ScopedProvider) {
            return factory;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.instance = UNINITIALIZED;
        provider.factory = factory;
        return provider;
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        // Once instance holds a value, this check skips the lock entirely.
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                // The value is checked again under the lock, so two threads racing here call the
                // factory only once.
                if (obj == obj2) {
                    obj = this.factory.get();
                    Object obj3 = this.instance;
                    // If the factory re-entered get on the same thread and stored a different
                    // object, this throws. Getting the identical object back is accepted.
                    if (obj3 != UNINITIALIZED && obj3 != obj) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Scoped provider was invoked recursively returning different results: ");
                        sb.append(obj3);
                        sb.append(" & ");
                        sb.append(obj);
                        sb.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(sb.toString());
                    }
                    this.instance = obj;
                    // The factory is dropped after the first value, so it is never called again
                    // and can be garbage collected.
                    this.factory = null;
                }
            }
        }
        return obj;
    }
}
