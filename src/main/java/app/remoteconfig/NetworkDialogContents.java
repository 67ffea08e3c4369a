package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable slot contents that R8 lost, written from their callers: the button labels of
 * PlaceComposables2.PlaceSaveSheet's dialogs. The remove-place dialog's confirm (ComposeContentLambda6 kind 6)
 * deletes the saved place, its dismiss (BackIconLambda) cancels; the waypoint-limit dialog's buttons
 * (DialogTextButton 15, 16) are OK and Cancel, as the views-based map's waypoint-limit dialog labels them.
 */
public final class NetworkDialogContents {
    public static final ComposableLambda buttonContent = label(-1702131217, R.string.delete);
    public static final ComposableLambda cancelContent = label(-1702131218, R.string.cancel_label);
    public static final ComposableLambda okContent = label(-1702131219, R.string.ok_label);

    private NetworkDialogContents() {
    }

    private static ComposableLambda label(int key, int text) {
        return ComposableLambdaKt.composableLambdaInstance(key, false, (Function3) (scope, composer, changed) -> {
            TextComposables.text(StringResources.stringResource((Composer) composer, text), null, 0L, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        });
    }
}
