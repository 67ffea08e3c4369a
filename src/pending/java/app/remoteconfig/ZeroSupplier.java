/*
 * A float supplier that stores a kind but returns 0.0f for every kind, including unmatched ones.
 */
package app.remoteconfig;

public final class ZeroSupplier implements FloatSupplier {
    public final int kind;

    public ZeroSupplier(final int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final float invoke() {
        return switch (this.kind) {
            case 0 -> 0.0f;
            default -> 0.0f;
        };
    }
}
