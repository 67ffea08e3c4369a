package app.remoteconfig;

import com.ne.services.android.navigation.testapp.activity.MapPlaceholderActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (ComposeContentLambda6 kind 10): the
 * two callbacks the car placeholder's navigation sheet is handed (kind 0 its ETA row's tap, kind 1
 * its body's action). Their bodies were lost, and the caller hands them only the activity, which has
 * no member for either; so they do nothing.
 */
public final class PlaceholderSheetAction implements Function0<Unit> {
    public final MapPlaceholderActivity activity;
    public final int kind;

    public PlaceholderSheetAction(MapPlaceholderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
