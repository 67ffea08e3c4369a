package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (PlaceComposables.PlaceInfoSection's first row, the first commit's
 * `new ContentLambda(4, openNow, hoursLabel)`, a name clash with the built ContentLambda):
 * whether the place is open now, under the hours label, given its index and the rows' count for its
 * shape: an AttributeRow with the hours row's icon and accent (DetailRowContent kind 0) and the
 * place_open_now / place_closed text.
 */
public final class OpenStateRow implements Function4 {
    public final Boolean openNow;
    public final String hoursLabel;

    public OpenStateRow(Boolean openNow, String hoursLabel) {
        this.openNow = openNow;
        this.hoursLabel = hoursLabel;
    }

    @Override
    public final Object invoke(Object index, Object count, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        String state = StringResources.getString(composer, openNow ? R.string.place_open_now : R.string.place_closed);
        PlaceComposables.AttributeRow(R.drawable.omn_ic_schedule, AccentColor.Blue, state, hoursLabel, (Integer) index,
                (Integer) count, composer, 0);
        return Unit.INSTANCE;
    }
}
