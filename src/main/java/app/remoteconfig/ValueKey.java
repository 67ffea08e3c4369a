/*
 * Int wrapper whose equality and hash depend only on value.
 */
package app.remoteconfig;


public final class ValueKey {
    public final int value;

    public ValueKey(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        return obj instanceof ValueKey ? this.value == ((ValueKey) obj).value : false;
    }

    public final int hashCode() {
        // The hash is the int itself, so equal keys always hash equally.
        return this.value;
    }
}
