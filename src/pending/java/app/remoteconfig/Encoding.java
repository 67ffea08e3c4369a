/*
 * Holds one non-null encoding name as a value object. Two instances are equal when their names are
 * equal, the hash comes from the name alone, and toString renders Encoding{name="…"}.
 */
package app.remoteconfig;


public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // A null name is rejected at construction, so equals, hashCode and toString never see
        // null.
        if (name != null) {
            this.name = name;
        } else {
            NullChecks.throwNullPointer("name is null");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        String str = ((Encoding) obj).name;
        return this.name.equals(str);
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps equal names hashing equally.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return TextUtil.appendAndBuild(sb, this.name, "\"}");
    }
}
