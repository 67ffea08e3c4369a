package app.remoteconfig;

import androidx.car.app.model.OnClickListener;

import com.belrarix.auto.common.EnableLocationServicesScreen;
import com.belrarix.auto.common.MapBundleDetailsScreen;
import com.belrarix.auto.common.MapBundlesListScreen;
import com.belrarix.auto.common.POIsCategoriesListScreen;
import com.belrarix.auto.common.RequestPermissionScreen;
import com.belrarix.auto.common.SearchScreen;
import com.belrarix.auto.common.SettingsScreen;
import com.belrarix.auto.common.setup.MapBaseSetupScreen;

/**
 * One listener type serves several car screens, and caseIndex picks the action; target must be of
 * the type that case casts it to.
 */
public final class ScreenClickListener implements OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ScreenClickListener(int n, Object object) {
        this.caseIndex = n;
        this.target = object;
    }

    @Override
    public final void onClick() {
        switch (this.caseIndex) {
            case 0: {
                EnableLocationServicesScreen.runAction((TaskDispatcher2)this.target);
                break;
            }
            case 1: {
                MapBaseSetupScreen.notifySetupCompleted((MapBaseSetupScreen)this.target);
                break;
            }
            case 2: {
                MapBundleDetailsScreen.onBack((MapBundleDetailsScreen)this.target);
                break;
            }
            case 3: {
                MapBundlesListScreen.focusOnUserLocation((MapBundlesListScreen)this.target);
                break;
            }
            case 4: {
                POIsCategoriesListScreen.closeScreen((POIsCategoriesListScreen)this.target);
                break;
            }
            case 5: {
                RequestPermissionScreen.requestPermission((TaskInvoker2)this.target);
                break;
            }
            case 6: {
                SearchScreen.toggleShowSaved((SearchScreen)this.target);
                break;
            }
            // Any index from 7 upward opens the About Us screen and needs a SettingsScreen target.
            default: {
                SettingsScreen.pushAboutUsScreen((SettingsScreen)this.target);
                break;
            }
        }
    }
}
