/*
 * Holds either a Payload value or a Throwable error; each constructor sets one and leaves the
 * other null.
 */
package app.remoteconfig;

import java.util.Arrays;

public final class Result {

    public final Throwable error;
    public final Payload value;

    public Result(Throwable t) {
        error = t;
        value = null;
    }

    public Result(Payload v) {
        value = v;
        error = null;
    }

    @Override public boolean equals(Object obj){
        if (this == obj) return true;
        if (obj instanceof Result){
            Result other = (Result) obj;
            // Values count as equal only when they are the same instance. Errors compare by
            // toString, so two separate IOException("x") objects make equal Results. hashCode uses
            // the same two parts.
            if (this.value != null && this.value == other.value) return true;
            if (this.error != null && other.error!= null && this.error.toString().equals(other.error.toString())) return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(
                new Object[]{this.value, this.error == null ? null : this.error.toString()});
    }
}
