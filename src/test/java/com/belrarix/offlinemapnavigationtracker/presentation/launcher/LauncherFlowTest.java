package com.belrarix.offlinemapnavigationtracker.presentation.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import app.remoteconfig.CallbackInvoker;
import app.remoteconfig.LauncherViewModel;
import app.remoteconfig.OnboardingLambda;
import app.remoteconfig.SetupHost;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's flow: where it starts, and where the permission screen hands over. */
@RunWith(RobolectricTestRunner.class)
public class LauncherFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstLaunchStartsAtTheLanguageScreenAndLaterOnesAtTheMapSetup() throws Exception {
        // Preferences keeps its preferences file in a static field, so the test sets the flag itself.
        Preferences.saveFirstLaunchOMNUser(app, true);
        assertEquals("language_selection_screen", startDestination());
        Preferences.saveFirstLaunchOMNUser(app, false);
        assertEquals("map_setup_screen", startDestination());
    }

    @Test
    public void permissionHandOverOpensTheSetupFirstAndTheMapSetupOnceTheSetupWasDone() {
        Utils.setDemoAppIntroScreen(app, false);
        NavHostController navController = launcherGraph();
        new CallbackInvoker(1, app, new SetupHost(navController)).invoke();
        assertEquals("setup_screen?step={step}", navController.getCurrentDestination().getRoute());
        assertEquals("MapLook", navController.getCurrentBackStackEntry().getArguments().getString("step"));
        // The screens already done are left behind.
        assertNull(navController.getPreviousBackStackEntry());

        Utils.setDemoAppIntroScreen(app, true);
        navController = launcherGraph();
        new CallbackInvoker(1, app, new SetupHost(navController)).invoke();
        assertEquals("map_setup_screen", navController.getCurrentDestination().getRoute());
        assertNull(navController.getPreviousBackStackEntry());
    }

    /** The launcher's graph as LauncherScreens builds it (OnboardingLambda's default kind), at the permission screen. */
    private NavHostController launcherGraph() {
        NavHostController navController = new NavHostController(app);
        navController.getNavigatorProvider().addNavigator(new ComposeNavigator());
        NavGraphBuilder builder = new NavGraphBuilder(navController.getNavigatorProvider(), "permission_request_screen", null);
        kotlin.jvm.functions.Function0 end = () -> Unit.INSTANCE;
        new OnboardingLambda(navController, true, false, end, null, null, app, end, end, end, 2).invoke(builder);
        navController.setGraph(builder.build(), null);
        return navController;
    }

    private String startDestination() throws Exception {
        LauncherViewModel viewModel = new LauncherViewModel(new SavedStateHandle(), app);
        for (int i = 0; i < 200 && viewModel.startDestination.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel.startDestination.getValue();
    }
}
