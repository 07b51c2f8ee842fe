/*
 * Serializes values into JSON through android.util.JsonWriter. The field methods write a name and
 * then a value, while c and d write a bare value. encodeValue chooses by runtime type in a fixed
 * order: null, Number, array, Collection, Map, registered object encoder, registered value
 * encoder, enum, and finally the fallback encoder. Encoders get this same instance and call back
 * into it, so nested values go through the one shared writer. encodeField decides how a null field
 * is written, based on ignoreNulls.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import app.model.descriptor.b_2;
import app.model.descriptor.c_2;
import app.model.descriptor.d_2;
import app.model.descriptor.e_2;
import app.model.descriptor.f_2;
import app.model.descriptor.g_2;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes fields and values as JSON through a {@link JsonWriter}.
 */
public final class JsonEncoder implements e_2, g_2 {


    /**
     * When true, a null field is left out, name and all; when false, it is written as "name":
     * null.
     */
    public final boolean ignoreNulls;
    public final JsonWriter writer;
    /**
     * Both maps are looked up by the value's exact runtime class, so a subclass does not match an
     * entry registered for its parent.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final d_2 fallbackEncoder;

    public final boolean open;

    public JsonEncoder(Writer writer, HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder, boolean ignoreNulls) {
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    /**
     * Unlike the primitive overloads below, this goes through encodeField, so the ignoreNulls rule
     * applies.
     */
    @Override public e_2 a(c_2 field, Object value) throws IOException {
        encodeField(value, field.a);
        return this;
    }

    /**
     * Primitive values cannot be null, so the name is always written here, whatever ignoreNulls
     * says.
     */
    @Override public e_2 e(c_2 field, long value)
            throws IOException {
        checkOpen();
        writer.name(field.a);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override public e_2 f(c_2 field, int value)
            throws IOException {
        checkOpen();
        writer.name(field.a);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override public e_2 g(c_2 field, boolean value)
            throws IOException {
        checkOpen();
        writer.name(field.a);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override public e_2 b(c_2 field, double value)
            throws IOException {
        checkOpen();
        writer.name(field.a);
        checkOpen();
        writer.value(value);
        return this;
    }

    /**
     * Writes a value with no name. JsonWriter accepts this only inside an array or right after a
     * name, and throws IllegalStateException otherwise.
     */
    @Override public g_2 c(String value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override public g_2 d(boolean value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    public JsonEncoder encodeValue(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return this;
        }
        // Boxed numbers of any kind are written as numbers. JsonWriter throws
        // IllegalArgumentException for NaN or infinity unless it is lenient.
        if (value instanceof Number) {
            writer.value((Number) value);
            return this;
        }
        if (value.getClass().isArray()) {
            // NO_WRAP keeps the base-64 on one line with no trailing newline; for example, bytes
            // {1, 2, 3} become "AQID".
            if (value instanceof byte[]) { // byte[] is encoded as a base-64 string
                c(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
            } else { // int[], long[], double[], boolean[], T[]
                writer.beginArray();
                if (value instanceof int[]) {
                    for (int element : (int[]) value) {
                        writer.value(element);
                    }
                } else if (value instanceof long[]) {
                    for (long element : (long[]) value) {
                        checkOpen();
                        writer.value(element);
                    }
                } else if (value instanceof double[]) {
                    for (double element : (double[]) value) {
                        writer.value(element);
                    }
                } else if (value instanceof boolean[]) {
                    for (boolean element : (boolean[]) value) {
                        writer.value(element);
                    }
                } else if (value instanceof Number[]) {
                    for (Number element : (Number[]) value) {
                        encodeValue(element);
                    }
                } else {
                    // Any other reference array, such as String[], ends up here. Primitive arrays
                    // not handled above, such as short[], fail this cast with ClassCastException.
                    for (Object element : (Object[]) value) {
                        encodeValue(element);
                    }
                }
                writer.endArray();
            }
            return this;
        }
        if (value instanceof Collection<?>) {
            writer.beginArray();
            Collection<?> collection = (Collection<?>) value;
            for (Object element : collection) {
                encodeValue(element);
            }
            writer.endArray();
            return this;
        }
        // Entries are written as fields through encodeField, so ignoreNulls also drops null map
        // values. A key that is not a String is reported as b_2, with the cast failure attached as
        // its cause.
        if (value instanceof Map<?, ?>) {
            writer.beginObject();
            Map<?, ?> map = (Map<?, ?>) value;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Object key = entry.getKey();
                try {
                    String stringKey = (String) key;
                    encodeField(entry.getValue(), stringKey);
                } catch (ClassCastException e) {
                    throw new b_2(
                            String.format("Only String keys are currently supported in maps, " +
                                    "got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            writer.endObject();
            return this;
        }
        // The object is wrapped in braces here, so a registered object encoder writes only the
        // fields.
        d_2 objectEncoder = (d_2) this.objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            writer.beginObject();
            objectEncoder.a(value, this);
            writer.endObject();
            return this;
        }
        // A value encoder gets no surrounding braces and must write exactly one JSON value.
        f_2 valueEncoder = (f_2) this.valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            valueEncoder.a(value, this);
            return this;
        }
        // Enums are checked after the registered encoders, so an encoder registered for an enum
        // class takes priority. An IntEnum is written as its number; any other enum as its
        // constant name.
        if (value instanceof Enum<?>) {
            if (value instanceof IntEnum) {
                checkOpen();
                writer.value(((IntEnum)value).getValue());
            } else {
                checkOpen();
                writer.value(((Enum<?>)value).name());
            }
            return this;
        }
        // This is the fallback case, when no encoder has been found.


        this.writer.beginObject();
        // As with registered object encoders, the fallback writes only fields, and this method
        // supplies the braces around them.
        this.fallbackEncoder.a(value, this);
        this.writer.endObject();
        return this;
    }

    /**
     * With ignoreNulls on, a null value produces no output at all. Otherwise the name is always
     * written, followed by null or the encoded value.
     */
    public JsonEncoder encodeField(Object value, String name) throws IOException {
        if (ignoreNulls) {
            if (value != null) {
                checkOpen();
                writer.name(name);
                encodeValue(value);
            }
        } else {
            checkOpen();
            this.writer.name(name);
            if(value == null) {
                this.writer.nullValue();
            } else {
                encodeValue(value);
            }
        }
        return this;
    }

    /** Checks that this context may still be used. */
    public void checkOpen() {
        if (!open) {
            throw new IllegalStateException("Parent context used since this context was created." +
                    " Cannot use this context anymore.");
        }
    }

}
