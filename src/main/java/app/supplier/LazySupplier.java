/*
 * Memoizing supplier that calls its delegate once, then drops it and returns the cached result
 * from then on.
 */
package app.supplier;

import com.google.android.gms.internal.measurement.w5_2;

import java.util.Objects;

public final class LazySupplier implements Supplier2 {
    public volatile w5_2 delegate;
    public volatile boolean initialized;
    public Object value;

    @Override
    public final Object get() {
        // Double-checked locking: the volatile initialized flag is read without a lock on the fast
        // path, and value is written before initialized is set, so a thread that sees true also
        // sees the value. Clearing delegate afterwards releases it for garbage collection. If the
        // delegate throws, initialized stays false and the next call retries.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Supplier2 supplier = this.delegate;
                    Objects.requireNonNull(supplier);
                    Object obj = supplier.get();
                    this.value = obj;
                    this.initialized = true;
                    this.delegate = null;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        // delegate is read once, so a concurrent first get() that clears it can't change which
        // form this method prints partway through.
        w5_2 supplier = this.delegate;
        if (supplier == null) {
            String valueOf = String.valueOf(this.value);
            // 25 covers the 24-character prefix plus the closing angle bracket; the 19 below is
            // the 18-character prefix plus its parenthesis.
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        } else {
            obj = supplier;
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
