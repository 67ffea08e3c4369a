package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (ComposeContentLambda9 kind 8 calls it as `ReflectionUtil.ContributeScreen`,
 * a name of the stand-in grab-bag of library statics): the business management
 * screen, whose body was lost. It is handed two callbacks and the contribution view model, no text
 * or resource, so it shows nothing (judgement call).
 */
public final class BusinessManagementScreen {
    private BusinessManagementScreen() {
    }

    public static void ContributeScreen(Function0 onContribute, ContributeViewModel viewModel, Function0 onClose, Composer composer, int changed) {
    }
}
