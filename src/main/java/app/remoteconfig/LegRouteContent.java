package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A text button's content that R8 lost: ComposeContentLambda8's leg route button (shown once a leg's
 * route has loaded), written from it: the button's word, "Route" (route_transit_route).
 */
public final class LegRouteContent {
    public static final ComposableLambda BUTTON_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1322648260, false,
            (Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) -> {
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TransitComposablesKt.BodyText(StringResources_androidKt.stringResource(R.string.route_transit_route, composer, 0), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    private LegRouteContent() {
    }
}
