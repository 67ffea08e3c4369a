/*
 * Compose content for WeatherActivity, with two modes sharing one class. Mode 0 works out whether
 * to use a dark theme and renders a themed wrapper whose content is a mode 1 instance of this
 * class. Mode 1 renders a page container driven by the activity's page state. Both modes skip
 * their work when the composer says execution is not needed.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.Utils;
import com.belrarix.offlinemapnavigationtracker.presentation.weather.WeatherActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherContent2 implements Function2 {
  public final int mode;
  public final WeatherActivity activity;

  public WeatherContent2(WeatherActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int mode = this.mode;
    Unit unit = Unit.INSTANCE;
    boolean darkTheme = false;
    WeatherActivity activity = this.activity;
    Composer composer = (Composer) composerArg;
    int intValue = (Integer) changedArg;
    switch (mode) {
      case 0: {
        // render is false only when the low two bits of changedArg equal 2, for example 6.
        // shouldExecute then decides, also using bit 0, whether to run or skip.
        boolean render = (intValue & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(render, intValue & 1)) {
          boolean systemDark = ThemeUtils.isSystemDarkTheme(composerImpl);
          boolean changed = composerImpl.hasChanged(systemDark);
          Object cached = composerImpl.getCachedValue();
          // The theme choice is recomputed only when the system dark flag changed or nothing is
          // cached yet, and the result is cached for later passes.
          if (changed || cached == Composer.Companion.getEmpty()) {
            int theme = Utils.getTheme(activity.getApplication());
            // Theme 0 follows the system setting and 2 or 4 force dark; any other value leaves
            // darkTheme false. For example, theme 3 on a dark system still gives false.
            if (theme == 0) {
              darkTheme = systemDark;
            } else if (theme == 2 || theme == 4) {
              darkTheme = true;
            }
            cached = darkTheme;
            composerImpl.setCachedValue(cached);
          }
          boolean useDarkTheme = (Boolean) cached;
          ComposableLambda content = ComposableLambdas.create(-606942434, new WeatherContent2(activity, 1),
              composerImpl);
          ThemedContent.render(useDarkTheme, PaletteType.Brand, null, null, content, composerImpl, 24624, 12);
        } else {
          composerImpl.skipRemaining();
        }
        return unit;
      }
      default: {
        boolean render = (intValue & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(render, intValue & 1)) {
          // The current page state is read on each execution, cast to Boolean and passed first;
          // the page content comes from an ActivityContentLambda of kind 6 bound to the activity.
          Boolean value = (Boolean) ((ObservableState) activity.pageState).getValue();
          PageContainer.render(value, null, null, null, "page", null,
              ComposableLambdas.create(1430309217, new ActivityContentLambda(6, activity), composerImpl),
              composerImpl, 1597440, 46);
        } else {
          composerImpl.skipRemaining();
        }
        return unit;
      }
    }
  }
}
