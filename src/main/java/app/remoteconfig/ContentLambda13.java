/*
 * One composable Function2 whose switchingField picks one of four bodies, all reading the shared
 * ContentParams. Cases 0 and 2 draw the logo with the value 280, and case 1 draws title and
 * subtitle. Any other value draws title and subtitle with a modifier from PaddingUtils.fitWidth
 * and the value 3. Each body receives a Composer and an int of changed flags, and skips its group
 * when the composer allows it.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda13 implements Function2 {
    /**
     * Case selector fixed at construction; any value other than 0, 1 or 2 falls through to the
     * default branch.
     */
    public final int switchingField;
    public final ContentParams params;

    public ContentLambda13(final ContentParams params, final int switchingField) {
        this.switchingField = switchingField;
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int caseIndex = this.switchingField;
        final Unit unit = Unit.INSTANCE;
        final ContentParams params = this.params;
        switch (caseIndex) {
            case 0: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                // Masks the two low bits of the changed flags. For example, flags 2 give false
                // with bit 0, so the composer may skip; flags 0 give true, so the body runs.
                final boolean shouldRecompose = (intValue & 3) != 2;
                final int changedBit = intValue & 1;
                final Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRecompose, changedBit)) {
                    RemoteConfigComposables2.drawSpacedLogo(params.logoRes, null, null, 280.0f, composerImpl, 24576, 14);
                } else {
                    // Skipping must still close the group, so the composer's slot table stays
                    // aligned with the previous composition.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                final boolean shouldRecompose = (intValue & 3) != 2;
                final int changedBit = intValue & 1;
                final Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRecompose, changedBit)) {
                    // Passes only title and subtitle explicitly; the other arguments are left null
                    // or 0 under the default mask 58.
                    RemoteConfigComposables2.drawTitledText(params.title, null, params.subtitle, null, null, 0, composerImpl, 0, 58);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                final boolean shouldRecompose = (intValue & 3) != 2;
                final int changedBit = intValue & 1;
                final Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRecompose, changedBit)) {
                    // Identical to case 0: both selector values draw the same logo.
                    RemoteConfigComposables2.drawSpacedLogo(params.logoRes, null, null, 280.0f, composerImpl, 24576, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                final boolean shouldRecompose = (intValue & 3) != 2;
                final int changedBit = intValue & 1;
                final Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRecompose, changedBit)) {
                    final String title = params.title;
                    final String subtitle = params.subtitle;
                    // Unlike case 1, this passes a width-bounded modifier built from 0 and 480,
                    // and the value 3 in the slot where case 1 passes 0.
                    RemoteConfigComposables2.drawTitledText(title, PaddingUtils.fitWidth(Modifier2.Companion, 0.0f, 480.0f, 1), subtitle, null, null, 3, composerImpl, 48, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
