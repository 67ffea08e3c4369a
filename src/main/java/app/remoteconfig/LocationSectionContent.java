/*
 * Draws the location card of the share screen. With classId 0 it wraps a section card around a
 * nested instance built with classId 1 over the same view model, and that instance fills the card
 * with three info tiles. The rows read the view model's State values during composition, so a
 * change to isFindingAddress, address, coordinates or accuracy recomposes them.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;

/**
 * Compose body for the location section (the share screen's "where" card); one class serves both the
 * outer section and the rows lambda, chosen by classId.
 */
public final class LocationSectionContent implements Function3 {
    // Selects the body to run: 0 draws the section, any other value draws its rows.
    public final int classId;
    /**
     * View model whose isFindingAddress, address, coordinates and accuracy states supply the tile
     * text; both bodies share it.
     */
    public final ShareMyLocationViewModel state;

    public LocationSectionContent(ShareMyLocationViewModel locationState, int i) {
        this.classId = i;
        this.state = locationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        ShareMyLocationViewModel locationState = this.state;
        switch (i) {
            case 0: {
                Object columnScope = obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                Composer composer2 = (Composer) composer;
                // When shouldExecute reports nothing to redraw, skipToGroupEnd keeps the previous
                // output and the section card is not rebuilt.
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The card body is a fresh instance with classId 1 over the same view model,
                    // so the rows read exactly the state this section was given.
                    ColorTokens.sectionCard(StringResources.stringResource(composer2, R.string.tools_section_where), null, IntUtils.composableLambda(-1774568400, new LocationSectionContent(locationState, 1), composer2), composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Object modifierExtensions = obj;
                Composer composer4 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                modifierExtensions.getClass();
                Composer composer5 = (Composer) composer4;
                // The rows follow the same skip rule as the section, so an unchanged call reuses
                // the three tiles drawn last time.
                if (composer5.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    int locationIcon = IconKind.locationIcon;
                    String label = StringResources.stringResource(composer5, R.string.text_yourLocation);
                    String address;
                    // While the address lookup runs, the first tile shows the finding-address text
                    // instead of the stored address. The two branches open replace groups with
                    // different keys so the slots of one branch are never read by the other.
                    if (((Boolean) ((State) locationState.isFindingAddress).getValue()).booleanValue()) {
                        composer5.startReplaceGroup(-258209116);
                        address = StringResources.stringResource(composer5, R.string.tools_share_finding_address);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(-258207113);
                        composer5.endReplaceGroup();
                        address = (String) ((State) locationState.address).getValue();
                    }
                    // isFindingAddress is read a second time here to pick the trailing content:
                    // the spinner while the lookup runs, nothing once the address is known.
                    ColorTokens.infoTile(locationIcon, AccentColor.Blue, label, 0, 3, null, address, null, 0L, ((Boolean) ((State) locationState.isFindingAddress).getValue()).booleanValue() ? (Function2) ColorTokens.spinner : null, null, composer5, 27696, 0, 1440);
                    ColorTokens.infoTile(IconKind.coordinatesIcon, AccentColor.Violet, StringResources.stringResource(composer5, R.string.latitude_longitude), 1, 3, null, (String) ((State) locationState.coordinates).getValue(), null, 0L, null, null, composer5, 27696, 0, 1952);
                    ColorTokens.infoTile(R.drawable.omn_ic_my_location, AccentColor.Green, StringResources.stringResource(composer5, R.string.accuracy), 2, 3, null, null, (String) ((State) locationState.accuracy).getValue(), 0L, null, null, composer5, 27696, 0, 1888);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
