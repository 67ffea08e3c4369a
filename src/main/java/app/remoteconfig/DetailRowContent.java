package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (PlaceComposables.PlaceInfoSection; missing from the first commit): one row
 * of a place's details, given its index and the rows' count for its shape: the opening hours (kind
 * 0), phone (1), website (2) or address (3), each an AttributeRow with its icon, accent and label.
 */
public final class DetailRowContent implements Function4 {
    public final String value;
    public final int kind;

    public DetailRowContent(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object count, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iconRes;
        AccentColor accent;
        int labelRes;
        switch (this.kind) {
            case 0:
                iconRes = R.drawable.omn_ic_schedule;
                accent = AccentColor.Blue;
                labelRes = R.string.place_hours;
                break;
            case 1:
                iconRes = R.drawable.omn_ic_call;
                accent = AccentColor.Green;
                labelRes = R.string.contribute_field_telephone;
                break;
            case 2:
                iconRes = R.drawable.omn_ic_language;
                accent = AccentColor.Indigo;
                labelRes = R.string.contribute_field_website;
                break;
            case 3:
                iconRes = R.drawable.omn_ic_location_on;
                accent = AccentColor.Red;
                labelRes = R.string.contribute_field_address;
                break;
            default:
                throw new IllegalStateException("DetailRowContent kind " + this.kind);
        }
        PlaceComposables.AttributeRow(iconRes, accent, this.value,
                StringResources.getString(composer, labelRes), (Integer) index, (Integer) count, composer, 0);
        return Unit.INSTANCE;
    }
}
