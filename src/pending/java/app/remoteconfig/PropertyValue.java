/*
 * Pairs a property name with a raw value that is either a literal or an expression, where an
 * expression is a JsonArray or m12 instance. getValue hands back only literals; for null or
 * expression values it logs a warning and returns null. equals and hashCode compare the name
 * first, then the value, with Object[] values compared and hashed by deep content.
 */
package app.remoteconfig;

import com.google.gson.JsonArray;

import java.util.Arrays;

import org.maplibre.android.log.Logger;

public class PropertyValue {
    public final Object value;

    public final String name;

    public PropertyValue(Object value, String name) {
        this.name = name;
        this.value = value;
    }

    public final Object getValue() {
        // For example, a JsonArray value yields null plus a log line; name must be non-null here
        // and in equals and hashCode, or the calls on it throw.
        if (value == null || isExpression()) {
            Logger.w("Mbgl-PropertyValue", name.concat(" not a value, try PropertyValue#getExpression()"));
            return null;
        }
        return value;
    }

    public final boolean isExpression() {
        return value != null && (value instanceof JsonArray || value instanceof m12);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a plain
        // PropertyValue.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PropertyValue that = (PropertyValue) o;

        if (!name.equals(that.name)) {
            return false;
        }
        // Object arrays compare by content; they are unequal if the other value isn't an
        // Object[].
        return value != null ? (value instanceof Object[] ? that.value instanceof Object[] && Arrays.deepEquals((Object[]) value, (Object[]) that.value) : value.equals(that.value)) : that.value == null;
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        // Object arrays hash by content, matching equals.
        result = 31 * result + (value != null ? (value instanceof Object[] ? Arrays.deepHashCode((Object[]) value) : value.hashCode()) : 0);
        return result;
    }

    @Override
    public final String toString() {
        return String.format("%s: %s", name, value);
    }

}
