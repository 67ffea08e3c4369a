package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (NearbyComposables.PlaceTile; R8 lost the lambda): the tile's content,
 * drawn by NearbyParts' NearbyTileContent (the category's icon, the place's name and its distance).
 */
public final class SharedLambda implements Function2 {
    public final int iconRes;
    public final AccentColor accentColor;
    public final NearbyPlace place;
    public final String distance;

    public SharedLambda(int iconRes, AccentColor accentColor, NearbyPlace place, String distance) {
        this.iconRes = iconRes;
        this.accentColor = accentColor;
        this.place = place;
        this.distance = distance;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute((((Number) changed).intValue() & 3) != 2, ((Number) changed).intValue() & 1)) {
            NearbyPartsKt.NearbyTileContent(iconRes, accentColor, place, distance, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
