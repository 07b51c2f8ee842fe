/*
 * Supplier that always returns the one value it was built with, and uses that value for equality,
 * hashing and toString.
 */
package app.supplier;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements Supplier2, Serializable {
    public final Object value;

    public InstanceSupplier(Object t) {
        this.value = t;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InstanceSupplier) {
            Object obj2 = ((InstanceSupplier) obj).value;
            Object obj3 = this.value;
            if (obj3 == obj2 || (obj3 != null && obj3.equals(obj2))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of a one-element array gives 31 plus the value's hash, or 31 for null,
        // which agrees with the null-safe equals above.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.value);
        // 22 reserves room for the 21-character prefix and the closing parenthesis.
        StringBuilder sb = new StringBuilder(valueOf.length() + 22);
        sb.append("Suppliers.ofInstance(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
