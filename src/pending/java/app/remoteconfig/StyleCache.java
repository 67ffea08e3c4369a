/*
 * Supplies a ColumnState for two alignment arguments inside a composition. One shared instance
 * covers the default pair, and other pairs get a remembered instance. Each branch opens and closes
 * its own replaceable group.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;

public abstract class StyleCache {
    public static final ColumnState DEFAULT_STYLE = new ColumnState(Alignment2.DEFAULT, BoundsPresets.MAX);

    /**
     * Returns the shared default style for the default arguments, otherwise a remembered one.
     */
    public static final ColumnState rememberStyle(ValueHandler horizontalAlignment, Modifier3 verticalAlignment, Composer composer, int changed) {
        // The default pair skips remembering entirely and always returns the same DEFAULT_STYLE
        // object.
        if (ObjectEquality.equal(horizontalAlignment, Alignment2.DEFAULT) && ObjectEquality.equal(verticalAlignment, BoundsPresets.MAX)) {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceableGroup(-1073830487);
            composerImpl.endReplaceGroup();
            return DEFAULT_STYLE;
        }
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceableGroup(-1073779616);
        // With changed at 0, the XORs give 6 and 48, which are above 4 and 32, so the composer is
        // asked whether each argument changed. Low bits equal to 4, or 32 for the second field,
        // force invalidation without asking.
        boolean invalid = (((changed & 14) ^ 6) > 4 && composerImpl.changed(horizontalAlignment)) || (changed & 6) == 4;
        invalid |= (((changed & 112) ^ 48) > 32 && composerImpl.changed(verticalAlignment)) || (changed & 48) == 32;
        Object value = composerImpl.rememberedValue();
        // A new state is built when an argument changed or nothing is remembered yet, and it
        // replaces the stored value.
        if (invalid || value == CoroutineSingletons.Empty) {
            value = new ColumnState(horizontalAlignment, verticalAlignment);
            composerImpl.updateRememberedValue(value);
        }
        ColumnState style = (ColumnState) value;
        composerImpl.endReplaceGroup();
        return style;
    }
}
