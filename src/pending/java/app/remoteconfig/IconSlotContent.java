/*
 * A composable lambda that draws one icon, with its behavior picked by an integer variant fixed at
 * construction. Each call casts its two arguments to a Composer and an Integer change mask. It
 * decides from the mask whether the body must run, then either draws or skips to the end of the
 * current group. Most variants draw an AccentIcons.accentIcon with default arguments, and variant
 * 2 passes non-zero float values. Variants 3, 5 and 6 draw a StatusIcon, and variant 4 falls back
 * to a theme-colored plain image when no accent is given. Every branch returns Unit.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconSlotContent implements Function2 {
    public final int variant;
    public final AccentColor accent;
    public final int iconRes;

    /**
     * The two-argument form always selects variant 4, the only branch that checks the accent for
     * null before drawing.
     */
    public IconSlotContent(AccentColor accentColor, int iconRes) {
        this.variant = 4;
        this.accent = accentColor;
        this.iconRes = iconRes;
    }

    /**
     * The argument order differs from the other constructor: icon first, accent second, then the
     * variant. An out-of-range variant such as 12 or -1 reaches the default branch.
     */
    public IconSlotContent(int iconRes, AccentColor accentColor, int variant) {
        this.variant = variant;
        this.iconRes = iconRes;
        this.accent = accentColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both active and activeBit record whether the change mask asks for work; the named cases
        // use the boolean and the default branch uses the int form.
        boolean active;
        int activeBit = 0;
        Unit unit = Unit.INSTANCE;
        AccentColor accentColor = this.accent;
        int icon = this.iconRes;
        // Every case repeats the same gate (cast the arguments, test the mask, then draw or skip),
        // and only the drawing call differs between variants.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The body counts as active unless the low two bits equal 2, so a mask of 2 or 6
                // gives false, while 0, 1 or 3 give true.
                if ((intValue & 3) != 2) {
                    active = true;
                } else {
                    active = false;
                }
                // shouldExecute receives that decision plus bit 0 of the mask; with a mask of 3 it
                // gets (true, 1), and with 2 it gets (false, 0).
                if (composer.shouldExecute(active, intValue & 1)) {
                    // Default call: both float arguments are 0 and the trailing int is 60, the
                    // same call used by variants 1, 7 through 11 and the default branch.
                    AccentIcons.accentIcon(icon, accentColor, null, 0.0f, 0.0f, null, composer, 0, 60);
                    return unit;
                }
                // When execution is declined, the composer skips the rest of this group, so no
                // icon call happens on this pass.
                composer.skipToGroupEnd();
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if ((intValue2 & 3) != 2) {
                    active = true;
                } else {
                    active = false;
                }
                if (composer2.shouldExecute(active, intValue2 & 1)) {
                    AccentIcons.accentIcon(icon, accentColor, null, 0.0f, 0.0f, null, composer2, 0, 60);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if ((intValue3 & 3) != 2) {
                    active = true;
                } else {
                    active = false;
                }
                if (composer3.shouldExecute(active, intValue3 & 1)) {
                    // Unlike every other accentIcon call here, this one passes 40 and 20 as the
                    // float arguments, with different trailing ints, and only variant 2 reaches
                    // it.
                    AccentIcons.accentIcon(icon, accentColor, null, 40.0f, 20.0f, null, composer3, 27648, 36);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                if ((intValue4 & 3) != 2) {
                    active = true;
                } else {
                    active = false;
                }
                if (composer4.shouldExecute(active, intValue4 & 1)) {
                    // Variants 3, 5 and 6 draw through StatusIcon instead of accentIcon, passing
                    // the accent unchanged and a null third argument.
                    RemoteConfigComposablesKt.StatusIcon(icon, accentColor, null, composer4, 0);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                if ((intValue5 & 3) != 2) {
                    active = true;
                } else {
                    active = false;
                }
                if (composer5.shouldExecute(active, intValue5 & 1)) {
                    // Without an accent the icon is drawn in the theme's secondary color
                    if (accentColor != null) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between having an accent and none replaces the emitted content
                        // instead of mixing the two.
                        composer5.startReplaceGroup(-944493805);
                        AccentIcons.accentIcon(icon, accentColor, null, 0.0f, 0.0f, null, composer5, 0, 60);
                        composer5.endReplaceGroup();
                        return unit;
                    }
                    composer5.startReplaceGroup(-944430224);
                    // The color comes from the theme read through ThemeLocals.LOCAL_THEME on this
                    // composer, so it follows whichever theme is provided above this call.
                    IconImage.draw(icon, null, null, ((ThemeValues) composer5.consume(ThemeLocals.LOCAL_THEME)).colors.secondary, composer5, 48, 4);
                    composer5.endReplaceGroup();
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                if ((intValue6 & 3) != 2) {
                    active = true;
                } else {
                    active = false;
                }
                if (composer6.shouldExecute(active, intValue6 & 1)) {
                    RemoteConfigComposablesKt.StatusIcon(icon, accentColor, null, composer6, 0);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            case 6:
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                if ((intValue7 & 3) != 2) {
                    active = true;
                } else {
                    active = false;
                }
                if (composer7.shouldExecute(active, intValue7 & 1)) {
                    RemoteConfigComposablesKt.StatusIcon(icon, accentColor, null, composer7, 0);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            case 7:
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                if ((intValue8 & 3) != 2) {
                    active = true;
                } else {
                    active = false;
                }
                if (composer8.shouldExecute(active, intValue8 & 1)) {
                    AccentIcons.accentIcon(icon, accentColor, null, 0.0f, 0.0f, null, composer8, 0, 60);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            case 8:
                Composer composer9 = (Composer) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                if ((intValue9 & 3) != 2) {
                    active = true;
                } else {
                    active = false;
                }
                if (composer9.shouldExecute(active, intValue9 & 1)) {
                    AccentIcons.accentIcon(icon, accentColor, null, 0.0f, 0.0f, null, composer9, 0, 60);
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            case 9:
                Composer composer10 = (Composer) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                if ((intValue10 & 3) != 2) {
                    active = true;
                } else {
                    active = false;
                }
                if (composer10.shouldExecute(active, intValue10 & 1)) {
                    AccentIcons.accentIcon(icon, accentColor, null, 0.0f, 0.0f, null, composer10, 0, 60);
                    return unit;
                }
                composer10.skipToGroupEnd();
                return unit;
            case 10:
                Composer composer11 = (Composer) composerArg;
                int intValue11 = ((Integer) changedArg).intValue();
                if ((intValue11 & 3) != 2) {
                    active = true;
                } else {
                    active = false;
                }
                if (composer11.shouldExecute(active, intValue11 & 1)) {
                    AccentIcons.accentIcon(icon, accentColor, null, 0.0f, 0.0f, null, composer11, 0, 60);
                    return unit;
                }
                composer11.skipToGroupEnd();
                return unit;
            case 11:
                Composer composer12 = (Composer) composerArg;
                int intValue12 = ((Integer) changedArg).intValue();
                if ((intValue12 & 3) != 2) {
                    active = true;
                } else {
                    active = false;
                }
                if (composer12.shouldExecute(active, intValue12 & 1)) {
                    AccentIcons.accentIcon(icon, accentColor, null, 0.0f, 0.0f, null, composer12, 0, 60);
                    return unit;
                }
                composer12.skipToGroupEnd();
                return unit;
            default:
                Composer composer13 = (Composer) composerArg;
                int intValue13 = ((Integer) changedArg).intValue();
                if ((intValue13 & 3) != 2) {
                    // This is the same test as in the named cases, expressed by setting an int to
                    // 1 and comparing it against 0; for example, a mask of 5 gives activeBit 1.
                    activeBit = 1;
                }
                if (composer13.shouldExecute(activeBit != 0, intValue13 & 1)) {
                    AccentIcons.accentIcon(icon, accentColor, null, 0.0f, 0.0f, null, composer13, 0, 60);
                    return unit;
                }
                composer13.skipToGroupEnd();
                return unit;
        }
    }
}
