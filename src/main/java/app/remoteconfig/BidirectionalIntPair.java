package app.remoteconfig;

public final class BidirectionalIntPair {
    public int firstValue;
    public int lastX;
    public int lastY;
    public int secondValue;
    public int extraFirst;
    public int extraSecond;
    public boolean hasValue;
    public boolean isReversed;

    // Stores the raw pair; Integer.MIN_VALUE marks a side as unset
    public final void update(int x, int y) {
        this.lastX = x;
        this.lastY = y;
        this.hasValue = true;

        boolean xNodeNull = x == Integer.MIN_VALUE;
        boolean yNodeNull = y == Integer.MIN_VALUE;

        if (this.isReversed) {
            // Reversed: y becomes primary, x becomes secondary
            if (!yNodeNull) {
                this.firstValue = y;
            }
            if (!xNodeNull) {
                this.secondValue = x;
            }
        } else {
            // Normal: x becomes primary, y becomes secondary
            if (!xNodeNull) {
                this.firstValue = x;
            }
            if (!yNodeNull) {
                this.secondValue = y;
            }
        }
    }
}
