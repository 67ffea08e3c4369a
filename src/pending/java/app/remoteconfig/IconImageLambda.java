/*
 * Composes one icon, with the variant choosing its style. Variant 0 shows a plain icon described
 * by the spec's contentDescription function applied to str. Any other variant shows a tinted icon.
 * That icon is described by tintedContentDescription and coloured with the icon tint from the
 * current theme.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class IconImageLambda implements LambdaFunction2 {
    public final int variant;
    public final IconSpec moduleInstance;
    public final String str;

    public IconImageLambda(IconSpec iconSpec, String str, int i) {
        this.variant = i;
        this.moduleInstance = iconSpec;
        this.str = str;
    }

    @Override // app.remoteconfig.LambdaFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Drawing happens unless the changed bits are exactly 2 with bit 1 clear.
                // Otherwise skipToEnd keeps the previous output.
                if (((Composer) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconImage.show(IconKind.PLAIN, (String) this.moduleInstance.contentDescription.invoke(this.str), null, 0L, (Composer) composer, 0, 12);
                } else {
                    ((Composer) composer).skipToEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (((Composer) composer2).shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The tint is read from the themeValues composition local, so it follows
                    // whatever theme encloses this call.
                    IconImage.show(IconKind.TINTED, (String) this.moduleInstance.tintedContentDescription.invoke(this.str), null, ((ThemeValues) ((Composer) composer2).readLocal(SharedStateKt.themeValues)).palette.iconTint, (Composer) composer2, 0, 4);
                } else {
                    ((Composer) composer2).skipToEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
