package app.remoteconfig;

import java.io.Serializable;

/**
 * Serializable holder for one fixed value. getValue returns that value, and toString uses
 * String.valueOf, so a null value prints as "null".
 */
public final class ValueBox implements ValueSource, Serializable {
    public final Object value;

    public ValueBox(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
