package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit; RemoteConfigUiKt2 names it
 * SectionRestartLambda, which is the language picker's class): the restart lambda of
 * RemoteConfigUiKt2.mediaPickerSection, which recomposes it with the arguments of the last call (the
 * changed bits forced).
 */
public final class MediaPickerSectionRestart implements Function2 {
    public final int changed;
    public final String title;
    public final String subtitle;
    public final boolean showPlay;

    public MediaPickerSectionRestart(int changed, String title, String subtitle, boolean showPlay) {
        this.changed = changed;
        this.title = title;
        this.subtitle = subtitle;
        this.showPlay = showPlay;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        RemoteConfigUiKt2.mediaPickerSection(this.title, this.subtitle, this.showPlay, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
