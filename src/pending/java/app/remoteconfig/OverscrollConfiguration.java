/*
 * Holds a glow colour and a padding value that the only constructor sets to fixed defaults, so
 * every instance starts with equal fields; equals, hashCode and toString each read both fields.
 */
package app.remoteconfig;


/**
 * Overscroll glow colour and padding. Equality needs the same exact class.
 */
public final class OverscrollConfiguration {
    public final long glowColor;

    public final ColorScheme2 drawPadding;

    public OverscrollConfiguration() {
        final long glowColor = CoroutineBuilders.colorOf(4284900966L);
        final ColorScheme2 drawPadding = PaddingModifier2.create(3, 0.0f);
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        Class<?> class1;
        if (o != null) {
            class1 = o.getClass();
        }
        else {
            class1 = (Class<?>)null;
        }
        // A null argument leaves class1 null, which never equals the class literal, so comparing
        // with null returns false here instead of throwing.
        if (!OverscrollConfiguration.class.equals(class1)) {
            return false;
        }
        final OverscrollConfiguration other = (OverscrollConfiguration)o;
        final int hash_SEED = ArgbColor.HASH_SEED;
        // glowColor is compared as a packed colour long.
        return LongValues.areEqual(this.glowColor, other.glowColor) && this.drawPadding.equals(other.drawPadding);
    }

    @Override
    public final int hashCode() {
        final int hash_SEED = ArgbColor.HASH_SEED;
        // Mixes the two field hashes with multiplier 31 and covers the same fields that equals
        // compares, so equal objects hash alike.
        return this.drawPadding.hashCode() + Long.hashCode(this.glowColor) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("OverscrollConfiguration(glowColor=");
        // The colour is printed through ArgbColor.format rather than as its raw long value.
        sb.append(ArgbColor.format(this.glowColor));
        sb.append(", drawPadding=");
        sb.append(this.drawPadding);
        sb.append(')');
        return sb.toString();
    }
}
