package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its creator (PlaceComposables.StickyHeader's surface content, kind 4; lost; lead
 * 18:05): the place's title beside the close button, as PlaceHeader shows them
 * (PlaceSheetParts.stickyHeader).
 */
public final class HeaderContentLambda implements Function2 {
    public final String title;
    public final Function0 onClose;
    public final int kind;

    public HeaderContentLambda(String title, Function0 onClose, int kind) {
        this.title = title;
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PlaceSheetParts.stickyHeader(title, onClose, composer, 0);
        return Unit.INSTANCE;
    }
}
