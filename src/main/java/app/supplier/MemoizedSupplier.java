/*
 * Serializable memoizing supplier: the delegate is called on the first get() and its result is
 * cached. The delegate is kept, and the cache fields are transient, so a deserialized copy starts
 * uninitialized and calls the delegate again.
 */
package app.supplier;

import com.google.android.gms.internal.measurement.w5_2;

import java.io.Serializable;

public final class MemoizedSupplier implements Supplier2, Serializable {
    public final w5_2 delegate;
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizedSupplier(w5_2 delegate2) {
        this.delegate = delegate2;
    }

    @Override
    public final Object get() {
        // Same double-checked locking as LazySupplier: value is written before the volatile
        // initialized flag, so any thread that reads true sees the stored value without taking the
        // lock.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        // Before the first get() completes, the delegate itself is printed instead of a result.
        if (this.initialized) {
            String valueOf = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        } else {
            obj = this.delegate;
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
