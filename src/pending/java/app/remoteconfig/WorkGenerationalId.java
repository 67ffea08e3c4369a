/*
 * Value that identifies a work spec by its id string plus a generation number; two values are
 * equal only when both the id and the generation match.
 */
package app.remoteconfig;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        // workSpecId is compared with null handling here, but hashCode calls it directly, so it
        // must be non-null.
        if (!ObjectChecks.areEqual(this.workSpecId, workGenerationalId.workSpecId) || this.generation != workGenerationalId.generation) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31 * workSpecId hash + generation; for example, an id hash of 2 and
        // generation 1 give 63.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        // appendAndClose receives the generation and the closing ')' to finish text such as
        // WorkGenerationalId(workSpecId=abc, generation=1).
        return DecodeStringKt.appendAndClose(sb, this.generation, ')');
    }
}
