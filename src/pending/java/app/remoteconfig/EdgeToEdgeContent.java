/*
 * Content lambda that, on each executed composition, sets the host window's status and navigation
 * bars to light appearance unless dark mode is active for the activity under the current theme
 * mode. It then applies the app theme around a remembered ThemedScreenContent. Variant 0 and any
 * other value differ only in the remembered-lambda key and in the variant passed to
 * ThemedScreenContent, 0 or 1.
 */
package app.remoteconfig;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class EdgeToEdgeContent implements ContentLambda {
    public final int variant;
    public final Activity activity;
    public final BaseActivity host;
    public final ScreenCallbacks callbacks;

    public EdgeToEdgeContent(Activity activity, BaseActivity host, ScreenCallbacks callbacks, int i) {
        this.variant = i;
        this.activity = activity;
        this.host = host;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        ScreenCallbacks callbacks = this.callbacks;
        BaseActivity host = this.host;
        int i = this.variant;
        Composer composeContext = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 1 of changedFlags forces execution; otherwise the body is skipped when the
                // low two bits equal 2, meaning the caller reports nothing changed.
                if (((Composer) composeContext).shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Composer composer = (Composer) composeContext;
                    boolean darkMode = ComposeUtils.isDarkMode(activity, ThemeSettings.currentThemeMode(composer));
                    // host supplies the window, while activity is used only to decide dark mode.
                    Window window = host.getWindow();
                    // Without a window the bar appearance is left as it is, but the theme and
                    // content are still applied.
                    if (window != null) {
                        // getDecorView installs the window's decor view if it does not exist yet,
                        // before a controller works with the window.
                        window.getDecorView();
                        // The controller is chosen by API level: 35 and up, 30 to 34, 26 to 29, or
                        // the base one below 26; e.g. SDK 33 gets SystemBarsControllerApi30.
                        SystemBarsController controller = Build.VERSION.SDK_INT >= 35 ? new SystemBarsControllerApi35(window) : Build.VERSION.SDK_INT >= 30 ? new SystemBarsControllerApi30(window) : Build.VERSION.SDK_INT >= 26 ? new SystemBarsControllerApi26(window) : new SystemBarsControllerBase(window);
                        // Light system bar appearance unless dark mode is active
                        controller.setLightStatusBars(!darkMode);
                        controller.setLightNavigationBars(!darkMode);
                    }
                    // The content is wrapped in a remembered composable lambda with a fixed key
                    // and passed to applyTheme; ThemedScreenContent receives variant 0.
                    ComposeUtils.applyTheme(LambdaFactory.rememberLambda(-2071557159, new ThemedScreenContent(callbacks, host, 0), composer), composer, 6);
                } else {
                    ((Composer) composeContext).skipToGroupEnd();
                }
                return unit;
            // Any variant other than 0 runs the same steps with another lambda key and
            // ThemedScreenContent variant 1, so a change to the bar logic must be made in both
            // branches.
            default:
                if (((Composer) composeContext).shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Composer composer2 = (Composer) composeContext;
                    boolean darkMode2 = ComposeUtils.isDarkMode(activity, ThemeSettings.currentThemeMode(composer2));
                    Window window2 = host.getWindow();
                    if (window2 != null) {
                        window2.getDecorView();
                        SystemBarsController controller2 = Build.VERSION.SDK_INT >= 35 ? new SystemBarsControllerApi35(window2) : Build.VERSION.SDK_INT >= 30 ? new SystemBarsControllerApi30(window2) : Build.VERSION.SDK_INT >= 26 ? new SystemBarsControllerApi26(window2) : new SystemBarsControllerBase(window2);
                        controller2.setLightStatusBars(!darkMode2);
                        controller2.setLightNavigationBars(!darkMode2);
                    }
                    ComposeUtils.applyTheme(LambdaFactory.rememberLambda(1487728855, new ThemedScreenContent(callbacks, host, 1), composer2), composer2, 6);
                } else {
                    ((Composer) composeContext).skipToGroupEnd();
                }
                return unit;
        }
    }
}
