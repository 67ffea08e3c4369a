/*
 * Immutable int wrapper compared and hashed only by its value; toString reports 0 as Polite, 1 as
 * Assertive and any other number as Unknown.
 */
package app.remoteconfig;

public final class Politeness {
    public final int value;

    public Politeness(int value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof Politeness) && this.value == ((Politeness) obj).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.value;
        return i == 0 ? "Polite" : i == 1 ? "Assertive" : "Unknown";
    }
}
