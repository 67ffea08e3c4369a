/*
 * Draws the route preference screen as a Compose function. It builds one option row each for
 * highways, tolls, ferries and living streets from the current preferences. It then emits the
 * route option section, the caller's footer and a unit section, in that order. Each row's change
 * callback is cached in the composer's remembered slots and is rebuilt only when onChange itself
 * changes. The body is skipped when Compose reports no changed inputs, and the function registers
 * itself for restart with the same arguments.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class RoutePreferencesPanel {
   /**
    * Allowed unit values: "km" and "mi" for distance, "celsius" and "fahrenheit" for temperature.
    */
   public static final List distanceUnits = ArraysKt.asList(new String[]{"km", "mi"});
   public static final List temperatureUnits = ArraysKt.asList(new String[]{"celsius", "fahrenheit"});

   public static final void RouteOptions(RoutePreferences preferences, Function1 onChange, Function2 footer, Composer composer, int changed, int defaults) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(-280681152);
      // Each parameter owns a bit pair in dirty, with the higher value meaning changed:
      // preferences 4 or 2, onChange 32 or 16, footer 256 or 128; the caller's bits in changed are
      // merged in.
      int dirty = (composerImpl.changed(preferences) ? 4 : 2) | changed | (composerImpl.changedInstance(onChange) ? 32 : 16);
      // Bit 4 of defaults means the caller omitted footer, so its pair is forced to 384 and never
      // counts as changed.
      int footerDefault = defaults & 4;
      Function2 content;
      if (footerDefault != 0) {
         dirty |= 384;
         content = footer;
      } else if ((changed & 384) == 0) {
         content = footer;
         dirty |= composerImpl.changedInstance(footer) ? 256 : 128;
      } else {
         content = footer;
      }

      // 147 masks bit 0 plus the low bit of each pair, and 146 means all three are unchanged;
      // 2|16|128 gives 146 and the body may be skipped, while a changed preferences gives 148,
      // masked to 144, and the body runs.
      if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         if (footerDefault != 0) {
            // The omitted footer becomes a no-op here, and this replacement is also what the
            // restart handle captures.
            content = DefaultContents.NO_OP;
         }

         List routeOptions = ArraysKt.toList(StringResources.stringArray(composerImpl, R.array.route_options_array));
         String[] distanceOptions = StringResources.stringArray(composerImpl, R.array.distance_unit_options_array);
         String[] temperatureOptions = StringResources.stringArray(composerImpl, R.array.temperature_unit_options_array);
         int highwayIcon = IconKind.HIGHWAY;
         int highwayLabel = R.string.text_highways;
         String highway = preferences.highway;
         // Highways use avoid, balanced, prefer; the other three rows use avoid, slightly_prefer,
         // prefer.
         List highwayValues = ArraysKt.asList(new String[]{"avoid", "balanced", "prefer"});
         // Keeps only onChange's bit pair; 32 means onChange changed, so every cached callback is
         // recreated around the new function.
         int callbackDirty = dirty & 112;
         int highwayChanged = callbackDirty == 32 ? 1 : 0;
         // Each rememberedValue call reads the next slot in sequence, so the four lookups must
         // keep this order and count on every run or rows would receive one another's callbacks.
         Object highwayCallback = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (highwayChanged != 0 || highwayCallback == empty) {
            // Each row's callback wraps onChange together with its own distinct integer tag.
            highwayCallback = new ValueCallback2(22, onChange);
            composerImpl.updateRememberedValue(highwayCallback);
         }

         RoutePreferenceOption highwayItem = new RoutePreferenceOption(highwayIcon, highwayLabel, highway, highwayValues, (Function1)highwayCallback);
         int tollsIcon = IconKind.TOLLS;
         int tollsLabel = R.string.text_tolls;
         String tolls = preferences.tolls;
         List tollsValues = ArraysKt.asList(new String[]{"avoid", "slightly_prefer", "prefer"});
         int tollsChanged = callbackDirty == 32 ? 1 : 0;
         Object tollsCallback = composerImpl.rememberedValue();
         if (tollsChanged != 0 || tollsCallback == empty) {
            tollsCallback = new ValueCallback2(23, onChange);
            composerImpl.updateRememberedValue(tollsCallback);
         }

         RoutePreferenceOption tollsItem = new RoutePreferenceOption(tollsIcon, tollsLabel, tolls, tollsValues, (Function1)tollsCallback);
         int ferryIcon = IconKind.FERRY;
         int ferryLabel = R.string.text_ferry;
         String ferry = preferences.ferry;
         List ferryValues = ArraysKt.asList(new String[]{"avoid", "slightly_prefer", "prefer"});
         int ferryChanged = callbackDirty == 32 ? 1 : 0;
         Object ferryCallback = composerImpl.rememberedValue();
         if (ferryChanged != 0 || ferryCallback == empty) {
            ferryCallback = new ValueCallback2(24, onChange);
            composerImpl.updateRememberedValue(ferryCallback);
         }

         RoutePreferenceOption ferryItem = new RoutePreferenceOption(ferryIcon, ferryLabel, ferry, ferryValues, (Function1)ferryCallback);
         int livingStreetIcon = IconKind.LIVING_STREET;
         int livingStreetLabel = R.string.text_living_street;
         String livingStreet = preferences.livingStreet;
         List livingStreetValues = ArraysKt.asList(new String[]{"avoid", "slightly_prefer", "prefer"});
         int livingStreetChanged = callbackDirty == 32 ? 1 : 0;
         Object livingStreetCallback = composerImpl.rememberedValue();
         if (livingStreetChanged != 0 || livingStreetCallback == empty) {
            livingStreetCallback = new ValueCallback2(25, onChange);
            composerImpl.updateRememberedValue(livingStreetCallback);
         }

         List items = ArraysKt.asList(new RoutePreferenceOption[]{highwayItem, tollsItem, ferryItem, new RoutePreferenceOption(livingStreetIcon, livingStreetLabel, livingStreet, livingStreetValues, (Function1)livingStreetCallback)});
         RemoteConfigComposables2.drawAnimatedContent(1, 390, composerImpl, IntUtils.composableLambda(-1149446806, new ComposeContentLambda6(21, items, routeOptions), composerImpl), null);
         // Shifting by 6 moves footer's bit pair into the low position it reads as its own changed
         // flags.
         content.invoke(composerImpl, dirty >> 6 & 14);
         RemoteConfigComposables2.drawAnimatedContent(2, 390, composerImpl, IntUtils.composableLambda(-875569695, new RecomposeLambda(preferences, distanceOptions, onChange, temperatureOptions, 22), composerImpl), null);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope restartHandle = composerImpl.endRestartGroup();
      if (restartHandle != null) {
         // Captures the same arguments so this group can rerun on its own when restarted.
         restartHandle.updateScope(new TaggedInvoker(preferences, onChange, content, changed, defaults, 8));
      }

   }
}
