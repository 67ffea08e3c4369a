/*
 * Runs a deferred action chosen by an integer id, using six untyped arguments fixed at
 * construction. When invoked, it only does work for id 3, which gates an app start on location
 * services. If no location dialog is showing, the user has not yet been prompted, the permission
 * level from PermissionsManager is not 1 and location is off, it marks the prompt as shown and
 * hands off to LocationServicesPrompt. In every other case it calls the start function directly.
 * Any other id returns Unit without doing anything.
 */
package app.remoteconfig;

import androidx.activity.compose.ManagedActivityResultLauncher;
import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.location.LocationServicesPrompt;
import com.belrarix.auto.common.bundledownload.purchase_sync.AutomotiveIapHelper;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FinishIfReadyAction implements Function0 {
    public final int actionId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * The meaning and type of each argument depend on actionId; invoke casts them, so passing
     * types that do not match that id throws ClassCastException when invoked.
     */
    public FinishIfReadyAction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int actionId) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        int changed = 1;
        Unit unit = Unit.INSTANCE;
        Object sixthArg = this.sixth;
        Object fifthArg = this.fifth;
        Object fourthArg = this.fourth;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (actionId) {
            case 3: {
                Context context = (Context) firstArg;
                LauncherActivity mActivity = (LauncherActivity) secondArg;
                Function0 startWithLocationPermission = (Function0) thirdArg;
                MutableState mShowLocationDialog = (MutableState) fourthArg;
                MutableState mPromtedPrompt = (MutableState) fifthArg;
                ManagedActivityResultLauncher launcherCallback = (ManagedActivityResultLauncher) sixthArg;
                // All four checks must hold before the prompt is shown. A visible dialog, an
                // earlier prompt, a permission level of 1 or location already enabled each skip
                // straight to the start function.
                if (!(Boolean) mShowLocationDialog.getValue() && !(Boolean) mPromtedPrompt.getValue() && PermissionsManager.locationLevel(context) != 1
                        && !Utils.isLocationEnabled(context)) {
                    // The flag is set before requesting, so a second invoke while the prompt is
                    // pending takes the direct-start branch instead of prompting again.
                    mPromtedPrompt.setValue(Boolean.TRUE);
                    // The first callback forwards the request it gets to the activity result
                    // launcher. The second and third callbacks both continue with the start
                    // function, so the app start goes ahead whichever of them fires.
                    LocationServicesPrompt.INSTANCE.request(mActivity, (Function1) request -> { launcherCallback.launch(request); return Unit.INSTANCE; }, () -> { startWithLocationPermission.invoke(); return Unit.INSTANCE; },
                            () -> { startWithLocationPermission.invoke(); return Unit.INSTANCE; });
                } else {
                    startWithLocationPermission.invoke();
                }
                return unit;
            }
            default: {
                return unit;
            }
        }
    }
}
