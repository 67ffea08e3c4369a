/*
 * Immutable value holding a direction, an offset and a selectable id. Two anchors are equal only
 * when all three fields match, and all three feed the hash, so equal anchors share a hash code.
 */
package app.remoteconfig;

public final class AnchorInfo {
    public final Direction direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(Direction direction, int i, long j) {
        this.direction = direction;
        this.offset = i;
        this.selectableId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        if (this.offset != anchorInfo.offset) {
            return false;
        }
        return this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        // Folds offset into the direction's hash through the helper, then adds the Long.hashCode
        // formula for selectableId, which XORs its high and low 32 bits.
        int m = CodeUtils2.hashIntCombine(this.offset, this.direction.hashCode() * 31, 31);
        long j = this.selectableId;
        return m + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
    }
}
