/*
 * Value wrapper around one string key. Equality and hash code both delegate to that string, so two
 * instances with equal strings behave as the same key in maps and sets. A null key makes equals
 * and hashCode throw NullPointerException.
 */
package app.remoteconfig;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(final String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof OpaqueKey && this.key.equals(((OpaqueKey)o).key));
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return CodeUtils2.concatThree("OpaqueKey(key=", this.key, ")");
    }
}
