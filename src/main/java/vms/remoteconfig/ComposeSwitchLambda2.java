package vms.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.remoteconfig.ComposeUtils;
import app.remoteconfig.ComposeScreensKt;
import app.remoteconfig.ProfileScreens;
import app.remoteconfig.AvatarPickerUi;
import app.remoteconfig.ListenerAdapter;
import app.remoteconfig.LocationState;
import app.remoteconfig.NavigationMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind selects the composable to call. owner, content and state are cast per branch, and flag is
 * passed straight through as a boolean argument. Any kind above 9 reaches the default list-row
 * branch.
 */
public final class ComposeSwitchLambda2 implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object owner;
    public final Object content;
    public final Object state;

    /**
     * The kind is fixed at 8, which expects a nullable LocationState, a callback and a
     * MutableState that holds a nullable ValueState.
     */
    public ComposeSwitchLambda2(LocationState locationState, Function1 callback, boolean flag, MutableState mutableState) {
        this.kind = 8;
        this.owner = locationState;
        this.content = callback;
        this.flag = flag;
        this.state = mutableState;
    }

    /**
     * The int i is ignored; only kind selects the branch.
     */
    public ComposeSwitchLambda2(Object obj, boolean flag, Function0 action, Object obj2, int i, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.flag = flag;
        this.content = action;
        this.state = obj2;
    }

    public ComposeSwitchLambda2(int i, Object obj, Object obj2, Object obj3, boolean flag) {
        this.kind = i;
        this.flag = flag;
        this.owner = obj;
        this.content = obj2;
        this.state = obj3;
    }

    /**
     * The kind is fixed at 5. The marker is stored in state and the action in content, which is
     * the order that branch 5 reads them back in.
     */
    public ComposeSwitchLambda2(ListenerAdapter listenerAdapter, NavigationMarker marker, boolean flag, Function0 action, int i) {
        this.kind = 5;
        this.owner = listenerAdapter;
        this.state = marker;
        this.flag = flag;
        this.content = action;
    }

    /**
     * This constructor stores the callback in owner, so it fits kinds such as 1 and 4 that cast
     * owner to Function1.
     */
    public ComposeSwitchLambda2(boolean flag, Function1 callback, Object obj, Modifier modifier4, int i, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.owner = callback;
        this.content = obj;
        this.state = modifier4;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object content = this.content;
        Object owner = this.owner;
        switch (kind) {
            case 1:
                ((Integer) p2).getClass();
                ComposeScreensKt.ToggleSwitchRow(flag, (Function1) owner, (String) content, (Modifier) state, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
            case 2:
                ((Integer) p2).getClass();
                ComposeScreensKt.FeedbackSendingButton((String) owner, flag, (Function0) content, (Modifier) state, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
            case 4:
                ((Integer) p2).getClass();
                ProfileScreens.ProfileMenu(flag, (Function1) owner, (Function0) content, (Modifier) state, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
            case 5:
                ((Integer) p2).getClass();
                AvatarPickerUi.drawAvatarPicker((ListenerAdapter) owner, (NavigationMarker) state, flag, (Function0) content, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
            default: {
                return unit;
            }
        }
    }
}
