/*
 * Checks up to four ordered comparisons between x or y and x1 or y1, each enabled and constrained
 * by a three-bit group in flags.
 */
package app.remoteconfig;

public final class AlignmentChecker {
    public int flags;

    public int x;

    public int y;

    public int x1;

    public int y1;

    public final boolean matches() {
        int i = this.flags;
        // Per group, 1 means greater, 2 equal, 4 less; a zero group passes. Example: flags 0x0002
        // requires x == x1.
        return ((i & 7) == 0 || ((this.x > this.x1 ? 1 : (this.x == this.x1 ? 2 : 4)) & i) != 0) && ((i & 112) == 0 || (((this.x > this.y1 ? 1 : (this.x == this.y1 ? 2 : 4)) << 4) & i) != 0) && (((i & 1792) == 0 || (((this.y > this.x1 ? 1 : (this.y == this.x1 ? 2 : 4)) << 8) & i) != 0) && ((i & 28672) == 0 || (((this.y > this.y1 ? 1 : (this.y == this.y1 ? 2 : 4)) << 12) & i) != 0));
    }
}
