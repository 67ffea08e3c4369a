/*
 * Holds one avatar card's display values, set once by its caller, and when Compose invokes it with
 * a composer and change flags it either draws them or skips the whole group.
 */
package app.remoteconfig;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (AvatarPickerUi.drawAvatarItem; R8 lost the lambda): the avatar card's
 * content, drawn by AvatarCards.itemContent (the preview image, the name, the premium mark).
 */
public final class AvatarItemBlock implements Function2 {
    public final boolean selected;
    public final long primary;
    public final boolean premium;
    public final String name;
    public final Bitmap bitmap;
    public final String id;

    public AvatarItemBlock(boolean selected, long primary, boolean premium, String name, Bitmap bitmap, String id) {
        this.selected = selected;
        this.primary = primary;
        this.premium = premium;
        this.name = name;
        this.bitmap = bitmap;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits equal 2 when the caller reports no change: with changed 2 the body runs
        // only if the composer cannot skip, while changed 0 or 1 always draws.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AvatarCards.itemContent(this.selected, this.primary, this.premium, this.name, this.bitmap, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
