/*
 * A serializable mutable flag whose text form is "true" or "false".
 */
package app.remoteconfig;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean enabled;

    @Override
    public String toString() {
        return String.valueOf(this.enabled);
    }
}
