/*
 * Builds a composable body that receives a scope, a Composer and an int of change bits, and picks
 * one of two behaviours from the variant set by the constructor that was used. Variant 0 walks a
 * list of period and option pairs and draws one purchase option for each, with a localized title,
 * its detail text, enabled and selected flags and a remembered select callback. Any other variant
 * reads the theme from a composition local, recolours it and applies it around an
 * AutocompleteContent built from the stored state, view model, callback and two actions. Both
 * branches skip to the group end when the composer reports that no work is needed.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import com.belrarix.search.ui.compose.state.AutocompleteUiState;

import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Variant 0 lists purchase options and any other variant shows autocomplete content; the
 * constructor used decides which fields the generic slots hold.
 */
public final class AutocompleteLambda implements Function3 {
   /**
    * Selects the branch in invoke; the first constructor sets 0 and the second sets 1, which falls
    * to the default branch.
    */
   public final int variant;

   /**
    * Holds the options list in variant 0 and the AutocompleteUiState otherwise; invoke casts the
    * slots back to the types that match the variant.
    */
   public final Object firstArg;

   public final Object secondArg;

   public final Object thirdArg;

   public final boolean enabled;

   public final Object fourthArg;

   public final Function1 callback;

   /**
    * Sets variant 0, so invoke draws purchase options from these values.
    */
   public AutocompleteLambda(List options, String annualText, String monthlyText, boolean enabled, UiState uiState, Function1 callback) {
      this.variant = 0;
      this.firstArg = options;
      this.secondArg = annualText;
      this.thirdArg = monthlyText;
      this.enabled = enabled;
      this.fourthArg = uiState;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      boolean isFalse = false;
      Object fourth = this.fourthArg;
      Object third = this.thirdArg;
      Object second = this.secondArg;
      Object first = this.firstArg;
      switch(variant) {
      case 0: {
         List options = (List)first;
         String annualText = (String)second;
         String monthlyText = (String)third;
         UiState uiState = (UiState)fourth;
         Object scope = arg0;
         Composer composerApi = (Composer)arg1;
         int changed = (Integer)arg2;
         // Calling getClass makes a null scope fail at once with a NullPointerException.
         scope.getClass();
         // Work is skipped only when the masked bits equal exactly 16: changed = 16 gives 16 & 17
         // = 16, which skips, while changed = 17 gives 17, which runs.
         boolean shouldRun = (changed & 0x11) != 16;
         int forceFlag = changed & 1;
         Composer composer = composerApi;
         if(composer.shouldExecute(shouldRun, forceFlag)) {
            ListIterator iterator = options.listIterator(0);
            int index = 0;
            while(true) {
               ListIterator stateIterator = iterator;
               if(!stateIterator.hasNext()) {
                  return unit;
               }
               Object item = stateIterator.next();
               // The next index is worked out before the overflow check, so the loop can advance
               // after the option is drawn.
               int nextIndex = index + 1;
               String monthlyDetail = null;
               // The index counts up from 0 and can only go negative on int overflow, which is
               // reported as an error.
               if(index < 0) {
                  break;
               }
               ValuePair pair = (ValuePair)item;
               int period = ((Number)pair.first).intValue();
               UiStateHolder option = (UiStateHolder)pair.second;
               int annual;
               // Period 1 is shown as the annual option with the annual text; every other period
               // is monthly.
               if(period == 1) {
                  annual = 1;
               } else {
                  annual = 0;
               }
               String title = StringResources.stringResource(composer,
                     annual != 0 ? R.string.text_onboard_purchase_annually
                     : R.string.text_onboard_purchase_monthly);
               // Exactly one of the two details is set: the annual text for period 1, the monthly
               // text for any other period.
               String annualDetail = annual != 0 ? annualText : null;
               if(annual == 0) {
                  monthlyDetail = monthlyText;
               }
               boolean isEnabled = this.enabled;
               // An option shows as selected only while the list is enabled and its period matches
               // the selected index.
               boolean selected = isEnabled && uiState.selectedIndex.getIntValue() == period;
               Function1 onSelect = this.callback;
               // The select callback is rebuilt only when the callback or the period changes.
               boolean argsChanged = composer.changed(onSelect) | composer.changed(period);
               Object remembered = composer.rememberedValue();
               if(argsChanged || remembered == Composer.Companion.getEmpty()) {
                  // The new callback is stored with updateRememberedValue, so later recompositions
                  // reuse it while neither key changes.
                  remembered = new IntArgCallback(onSelect, period, 1);
                  composer.updateRememberedValue(remembered);
               }
               // Passes the option's index and the list size along with its texts and flags.
               ComposeScreens.purchaseOption(title, option, annualDetail, monthlyDetail, isEnabled, selected, (Function0)remembered, index, options.size(), composer, 0);
               index = nextIndex;
            }
            // Reached only through the break taken when the index is negative.
            CollectionUtils.throwIndexOverflow();
            throw null;
         }
         // Nothing was emitted, so the composer keeps its previous content for this group.
         composer.skipToGroupEnd();
         return unit;
      }
      default: {
         // The default branch reads the slots as the autocomplete state, the view model and the
         // two actions.
         AutocompleteUiState state = (AutocompleteUiState)first;
         VMAutocompleteViewModel model = (VMAutocompleteViewModel)second;
         Function0 firstAction = (Function0)third;
         Function0 secondAction = (Function0)fourth;
         Object scope = arg0;
         Composer composerApi = (Composer)arg1;
         int changed = (Integer)arg2;
         scope.getClass();
         boolean shouldRun = (changed & 0x11) != 16 ? true : isFalse;
         int forceFlag = changed & 1;
         Composer composer = composerApi;
         if(composer.shouldExecute(shouldRun, forceFlag)) {
            // The theme is read from the composition local at this point in the composition.
            BorderShape colors = ((ThemeValues)composer.consume(SharedStateKt.localTheme)).colors;
            long highlight = ColorUtils.highlightColor(colors);
            // The theme colours are copied with the highlight colour put into two slots; the mask
            // keeps all other fields.
            SharedStateKt.applyTheme(BorderShape.copy(colors, 0L, 0L, ColorUtils.highlightColor(colors), 0L, highlight, 0L, 0L, 0L, 0L, -40961), null, null,
                  IntUtils.composableLambda(1268899095, new AutocompleteContent(colors, this.enabled, state, this.callback, model, firstAction, secondAction), composer), composer, 3072, 6);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      }
   }

   /**
    * Sets variant 1, so invoke takes the default branch and draws autocomplete content.
    */
   public AutocompleteLambda(boolean enabled, AutocompleteUiState state, Function1 callback, VMAutocompleteViewModel model, Function0 firstAction, Function0 secondAction) {
      this.variant = 1;
      this.enabled = enabled;
      this.firstArg = state;
      this.callback = callback;
      this.secondArg = model;
      this.thirdArg = firstAction;
      this.fourthArg = secondAction;
   }
}
