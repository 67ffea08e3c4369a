package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionDialogKt;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (WearConnectionDialog, kind 4): the restart of the wear connection
 * dialog, which composes it again with the resolved view model and onDismiss when a state it read
 * changes.
 */
public final class RestartGroupLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final int kind;
    public final Object first;
    public final Object second;

    public RestartGroupLambda(int changed, int defaults, int kind, Object first, Object second) {
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer c = (Composer) composerObject;
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        WearConnectionDialogKt.WearConnectionDialog((WearConnectionViewModel) this.first, (Function0) this.second, c, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
