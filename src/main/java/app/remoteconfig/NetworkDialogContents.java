package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable slot contents that R8 lost, written from their callers: the button labels of
 * PlaceComposables2.PlaceSaveSheet's dialogs. The remove-place dialog's confirm (ComposeContentLambda6 kind 6)
 * deletes the saved place, its dismiss (BackIconLambda) cancels; the waypoint-limit dialog's buttons
 * (DialogTextButton 15, 16) are OK and Cancel, as the views-based map's waypoint-limit dialog labels them.
 * The dialogs' title and texts (the first commit's lost DefaultColors.alertTitle, alertText, networkTitle,
 * networkText) are worded as the main map's place sheet words its remove-place dialog (PlaceComposables:
 * Attention, "Delete this saved place?") and the views-based map its waypoint-limit dialog (DemoAppView, FabView).
 */
public final class NetworkDialogContents {
    public static final ComposableLambda buttonContent = label(-1702131217, R.string.delete);
    public static final ComposableLambda cancelContent = label(-1702131218, R.string.cancel_label);
    public static final ComposableLambda okContent = label(-1702131219, R.string.ok_label);
    public static final ComposableLambda titleContent = text(-1702131220, R.string.text_Title_Attention);
    public static final ComposableLambda limitText = text(-1702131221, R.string.settext_cannotmore8_waypoints);
    public static final ComposableLambda removeText = text(-1702131222, R.string.delete_saved_location);

    private NetworkDialogContents() {
    }

    private static ComposableLambda label(int key, int text) {
        return ComposableLambdaKt.composableLambdaInstance(key, false, (Function3) (scope, composer, changed) -> show((Composer) composer, text));
    }

    /** A dialog's title or text slot (no receiver scope) showing the string. */
    private static ComposableLambda text(int key, int text) {
        return ComposableLambdaKt.composableLambdaInstance(key, false, (Function2) (composer, changed) -> show((Composer) composer, text));
    }

    private static Unit show(Composer composer, int text) {
        TextComposables.text(StringResources.stringResource(composer, text), null, 0L, 0L, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
