/*
 * Supplies composable content for a row-scoped slot. Variant 0 shows one text label built from the
 * localized contribute_next string and a style derived from sizeDp. Any other variant draws
 * nothing and returns Unit.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ActionSheetContent implements Function3 {
    public final int variant;
    public final float sizeDp;

    public ActionSheetContent(int i, float f) {
        this.variant = i;
        this.sizeDp = f;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                RowScope buttonScope = (RowScope) scope;
                Composer composer2 = (Composer) composer;
                int intValue = (Integer) changed;
                // getClass acts only as a null check, so a null scope throws before anything is
                // composed.
                buttonScope.getClass();
                Composer composer3 = composer2;
                // The text is composed unless the flags masked with 17 equal exactly 16, meaning
                // bit 4 is set and bit 0 is clear. In that case the group is skipped and the
                // earlier output stays in place.
                if (composer3.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String string = StringResources.stringResource(composer3, R.string.contribute_next);
                    // Only the string and a style built from sizeDp are given; every other
                    // argument is zero, null or false.
                    TextComposables.text(string, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Dimens.textStyle(this.sizeDp, composer3), composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
