/*
 * Wraps a Rect and bases equality and hashing on it, so two wrappers holding equal rects compare
 * equal and hash alike.
 */
package app.remoteconfig;

import androidx.compose.ui.geometry.Rect;

public final class ValueWrapper extends ColorStandards {
    public final Rect value;

    public ValueWrapper(Rect value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        // Null, or any object of another type, fails the instanceof check and returns false.
        if (this != object) {
            if (object instanceof ValueWrapper) {
                Rect other = ((ValueWrapper) object).value;
                if (this.value.equals(other)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final Rect getValue() {
        return value;
    }
}
