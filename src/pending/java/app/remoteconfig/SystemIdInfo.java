/*
 * Value object that ties a work-spec id and its generation to an integer system id. Equality and
 * hashing use all three fields.
 */
package app.remoteconfig;

public final class SystemIdInfo {
    public final int generation;
    public final int systemId;
    public final String workSpecId;

    /**
     * The argument order (id, generation, systemId) differs from the field order. The getClass
     * call rejects a null id with a NullPointerException.
     */
    public SystemIdInfo(String str, int i, int i2) {
        str.getClass();
        this.workSpecId = str;
        this.generation = i;
        this.systemId = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        // The id, generation and system id must all match.
        if (!ComposeUtils.isEqual(this.workSpecId, systemIdInfo.workSpecId) || this.generation != systemIdInfo.generation) {
            return false;
        }
        return this.systemId == systemIdInfo.systemId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.systemId) + CodeUtils2.mixHash(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        return StringBuilderUtils.appendLast(sb, this.systemId, ')');
    }
}
