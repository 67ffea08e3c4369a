/*
 * Packs a deferred job as a no-argument function. The constructor stores an integer kind and three
 * untyped slots, and invoke later casts those slots according to the kind and runs the matching
 * work. Each kind expects a fixed type in each slot, so a creator must fill them in the order its
 * case reads them, or invoke fails with a ClassCastException.
 */
package app.remoteconfig;

import androidx.compose.runtime.snapshots.Snapshot;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.work.impl.WorkDatabase;
import androidx.work.Logger;

import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.NotificationPermissionUtils;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.iap.OfferDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(Object first, Object second, Object third, int id) {
        this.kind = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Kinds 10 and 8 return Unit after their work, while any other kind does nothing and
        // returns null.
        switch (this.kind) {
            case 10: {
                OfferDetails details = (OfferDetails) this.first;
                Context context = (Context) this.second;
                ValueMapper mapper = (ValueMapper) this.third;
                // The offer id is overwritten with the ad-removal SKU before the details reach the
                // mapper, whatever id they held before.
                details.setOfferId(IAPHelper.getInstance(context).SKU_IAB_AD_REMOVAL);
                mapper.invoke(new OfferSelected(details));
                return unit;
            }
            // Any other kind: the library kinds (3, 11 and the former default, WorkProgressUpdater's
            // progress write) are in DeferredAction.library.java; no caller in the build creates them.
            case 8: {
                // The second state becomes true when the location permission level is anything but
                // 1, and the third becomes true when notification permission is not required.
                Context context = (Context) this.first;
                ((MutableState) this.second).setValue(Boolean.valueOf(PermissionsManager.locationLevel(context) != 1));
                ((MutableState) this.third).setValue(Boolean.valueOf(!NotificationPermissionUtils.isNotificationPermissionRequired(context)));
                return unit;
            }
            default:
                return null;
        }
    }
}
