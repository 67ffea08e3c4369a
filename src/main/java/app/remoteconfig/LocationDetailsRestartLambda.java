package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (missing from the first commit): the restart lambda of PlaceComposables.AttributesSection and PlaceComposables.PlaceInfoSection,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument tells the roles apart.
 */
public final class LocationDetailsRestartLambda implements Function2 {
    private final int role;
    public final LocationDetails details;
    public final int changed;

    public LocationDetailsRestartLambda(LocationDetails details, int changed, int kind2) {
        this.role = kind2;
        this.details = details;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (role == 1) {
            PlaceComposables.AttributesSection(details, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (role == 0) {
            PlaceComposables.PlaceInfoSection(details, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
