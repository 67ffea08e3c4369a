package app.remoteconfig;

import androidx.compose.material3.DrawerState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (TaskDispatcher3 case 26, the navigation drawer's semantics): the
 * drawer's dismiss action. It launches the drawer's close job on the given scope and reports the
 * action as handled.
 */
public final class ConfigTask implements Function0 {
    public final DrawerState drawerState;
    public final CoroutineScope scope;

    public ConfigTask(DrawerState drawerState, CoroutineScope scope) {
        this.drawerState = drawerState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        CoroutineBuilders.launch(scope, null, null, new ConfigLoadTask(drawerState, null, 1), 3);
        return Boolean.TRUE;
    }
}
