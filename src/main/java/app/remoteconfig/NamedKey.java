/*
 * Wraps one string so it can serve as a key. Equality and hashing follow that string, equals
 * treats two null keys as equal, and toString returns the string itself.
 */
package app.remoteconfig;


public final class NamedKey {
    public final String key;

    public NamedKey(String str) {
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NamedKey) {
            String str = this.key;
            String str2 = ((NamedKey) obj).key;
            return str == null ? str2 == null : str.equals(str2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
