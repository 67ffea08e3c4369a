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
 * kind selects the composable to call. first, second and third are cast per branch, and flag is
 * passed straight through as a boolean argument. Any kind above 9 reaches the default list-row
 * branch.
 */
public final class ComposeSwitchLambda2 implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind is fixed at 8, which expects a nullable LocationState, a callback and a
     * MutableState that holds a nullable ValueState.
     */
    public ComposeSwitchLambda2(LocationState locationState, Function1 callback, boolean flag, MutableState mutableState) {
        this.kind = 8;
        this.first = locationState;
        this.second = callback;
        this.flag = flag;
        this.third = mutableState;
    }

    /**
     * The int i is ignored; only kind selects the branch.
     */
    public ComposeSwitchLambda2(Object obj, boolean flag, Function0 action, Object obj2, int i, int kind) {
        this.kind = kind;
        this.first = obj;
        this.flag = flag;
        this.second = action;
        this.third = obj2;
    }

    public ComposeSwitchLambda2(int i, Object obj, Object obj2, Object obj3, boolean flag) {
        this.kind = i;
        this.flag = flag;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The kind is fixed at 5. The marker is stored in third and the action in second, which is
     * the order that branch 5 reads them back in.
     */
    public ComposeSwitchLambda2(ListenerAdapter listenerAdapter, NavigationMarker marker, boolean flag, Function0 action, int i) {
        this.kind = 5;
        this.first = listenerAdapter;
        this.third = marker;
        this.flag = flag;
        this.second = action;
    }

    /**
     * This constructor stores the callback in first, so it fits kinds such as 1 and 4 that cast
     * first to Function1.
     */
    public ComposeSwitchLambda2(boolean flag, Function1 callback, Object obj, Modifier modifier4, int i, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = callback;
        this.second = obj;
        this.third = modifier4;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                ((Integer) p2).getClass();
                ComposeScreensKt.ToggleSwitchRow(flag, (Function1) first, (String) second, (Modifier) third, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
            case 2:
                ((Integer) p2).getClass();
                ComposeScreensKt.FeedbackSendingButton((String) first, flag, (Function0) second, (Modifier) third, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
            case 4:
                ((Integer) p2).getClass();
                ProfileScreens.ProfileMenu(flag, (Function1) first, (Function0) second, (Modifier) third, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
            case 5:
                ((Integer) p2).getClass();
                AvatarPickerUi.drawAvatarPicker((ListenerAdapter) first, (NavigationMarker) third, flag, (Function0) second, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return unit;
            default: {
                return unit;
            }
        }
    }
}
