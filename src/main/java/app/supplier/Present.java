/*
 * Optional that holds a value: isPresent always reports true and get returns the stored value.
 */
package app.supplier;

public final class Present extends Optional2 {
    public final Object value;

    public Present(Object reference) {
        this.value = reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final boolean equals(Object object) {
        // Calls methods on value directly, so a null value makes equals and hashCode throw
        // NullPointerException; two Present objects are equal when their values are equal.
        if (object instanceof Present) {
            return this.value.equals(((Present) object).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The value's hash is offset by a fixed constant.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String obj = String.valueOf(this.value);
        // 13 covers the 12-character prefix "Optional.of(" and the closing parenthesis.
        StringBuilder sb = new StringBuilder(obj.length() + 13);
        sb.append("Optional.of(");
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
