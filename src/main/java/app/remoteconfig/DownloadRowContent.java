package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.ne.services.android.navigation.testapp.R;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (R8 lost it): the actions of the offline step's section
 * (OfflineSetupKt.showOfflineSetup, kind 6), drawn as the other steps' actions (the primary button).
 * With something downloading or downloaded the step goes on (continue: the callback gets CLOSE);
 * else the button is skip, which raises the skip alert (the captured flag that showOfflineSetup
 * reads).
 */
public final class DownloadRowContent implements Function2 {
    public final int kind;
    public final List regions;
    public final Function1 callback;
    public final MutableState skipAlert;
    public final FlowLayout layout;
    public final boolean hasDownloads;

    public DownloadRowContent(int kind, List regions, Function1 callback, MutableState skipAlert, FlowLayout layout, boolean hasDownloads) {
        this.kind = kind;
        this.regions = regions;
        this.callback = callback;
        this.skipAlert = skipAlert;
        this.layout = layout;
        this.hasDownloads = hasDownloads;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String label = StringResources.string(composer, hasDownloads ? R.string.onboard_common_continue : R.string.onboard_common_skip);
            Function0 onClick = () -> {
                if (hasDownloads) {
                    callback.invoke(MapInitSimpleAction.CLOSE);
                } else {
                    skipAlert.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            };
            DropdownRenderer.primaryButton(label, onClick, null, null, null, null, false, layout, composer, 0, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
