/*
 * Routes a car-app click to one action per caseIndex. Cases 0 and 5 call a Function0, cases 1 to 4
 * and 6 act on a specific screen, and every other index opens the settings screen's about page.
 */
package app.remoteconfig;

import androidx.car.app.model.OnClickListener;

import com.belrarix.auto.common.MapBundleDetailsScreen;
import com.belrarix.auto.common.MapBundlesListScreen;
import com.belrarix.auto.common.POIsCategoriesListScreen;
import com.belrarix.auto.common.SearchScreen;
import com.belrarix.auto.common.SettingsScreen;
import com.belrarix.auto.common.setup.MapBaseSetupScreen;

import kotlin.jvm.functions.Function0;

/**
 * One listener type serves several car screens, and caseIndex picks the action; target must be of
 * the type that case casts it to (cases 0 and 5, the location services and permission screens'
 * buttons: the screen's click action).
 */
public final class ScreenClickListener implements OnClickListener {
    public final int caseIndex;
    public final Object target;

    /**
     * The target's type is not checked here; a wrong type surfaces as a ClassCastException only
     * when onClick runs.
     */
    public ScreenClickListener(int n, Object object) {
        this.caseIndex = n;
        this.target = object;
    }

    @Override
    public final void onClick() {
        switch (this.caseIndex) {
            case 0: {
                ((Function0) this.target).invoke();
                break;
            }
            case 1: {
                // Cases 1 and 2 pass the screen to a static method on its own class instead of
                // calling an instance method.
                MapBaseSetupScreen.notifySetupCompleted((MapBaseSetupScreen)this.target);
                break;
            }
            case 2: {
                MapBundleDetailsScreen.onBack((MapBundleDetailsScreen)this.target);
                break;
            }
            case 3: {
                ((MapBundlesListScreen) this.target).focusOnUserLocation();
                break;
            }
            case 4: {
                ((POIsCategoriesListScreen) this.target).focusOnLocation();
                break;
            }
            case 5: {
                ((Function0) this.target).invoke();
                break;
            }
            case 6: {
                ((SearchScreen) this.target).toggleShowSaved();
                break;
            }
            // Covers caseIndex 7 and any other value not matched above, so target must then be a
            // SettingsScreen.
            default: {
                ((SettingsScreen) this.target).pushAboutUsScreen();
                break;
            }
        }
    }
}
