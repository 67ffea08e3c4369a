/*
 * Renders one of many small, fixed pieces of transit-navigation UI as a three-argument composable
 * lambda, chosen by the index passed to the constructor. Each call to invoke unboxes a layout
 * scope, the Composer and the changed-bits int, and asks the composer whether the body must run.
 * It then either emits a label, text, an icon panel or an icon with text, or skips to the end of
 * its group. The index never changes after construction, so one instance always draws the same
 * content, and every branch returns Unit.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.search.ui.compose.ComposableSingletons$VMAutocompleteSearchScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import vms.remoteconfig.ConfigComposablesKt;

/** Small composable bodies (labels, buttons, empty states) selected by switchIndex. */
public final class TransitNavComposable2 implements Function3 {
  /**
   * Picks the branch of invoke and is set once in the constructor. Values 0 to 19 and 23 to 26
   * have their own case. Every other value, including 20 to 22, any index above 26 and any
   * negative index, reaches the default branch, which draws the OK label.
   */
  public final int switchIndex;

  public TransitNavComposable2(int i) {
    this.switchIndex = i;
  }

  /**
   * The composition calls this with the receiver scope, the Composer and the packed changed flags,
   * all boxed. The scope is cast to ColumnScope in cases 0, 12, 13, 14, 17 and 24 and to RowScope
   * everywhere else, so passing the other scope type for a given index throws ClassCastException
   * before anything is drawn.
   */
  @Override
  public final Object invoke(Object boxedScope, Object boxedComposer, Object boxedChanged) {
    int switchIndex = this.switchIndex;
    // Empty base modifier that the padding, size and height helpers extend in cases 0, 17 and 26;
    // the other branches never use it.
    Modifier modifier = Modifier.Companion;
    // Unit result returned by every branch, whether it drew content or skipped.
    Unit FullScreenModal = Unit.INSTANCE;
    // Passed only in case 18, in the position where the other Text calls pass a literal false.
    boolean localMetaClass = false;
    switch (switchIndex) {
      case 0:
        {
          ColumnScope scope = (ColumnScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          // Calling getClass() on a null scope throws NullPointerException, so a null receiver
          // fails here before any composition work; every branch repeats this check.
          scope.getClass();
          // Bits 1 and 16 (mask 17) decide skipping: shouldUpdate is false only when bit 16 is set
          // and bit 1 is clear. For example, bits = 16 gives 16 & 17 = 16, so shouldUpdate is
          // false. Bits = 17 gives 17 and bits = 0 gives 0, so both are true. Every branch uses
          // this same test.
          boolean shouldUpdate = (bits & 17) != 16;
          // The low bit goes to shouldExecute together with shouldUpdate.
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          // When shouldExecute returns false, no content is emitted, and skipToGroupEnd in the
          // else branch keeps the composer's group position in step instead.
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.route_transit_explore_departures);
            // Pads the label with the values 16 and 4 before Label draws it. Case 17 shows a
            // similar label through a different padding call that takes 16, 0 and an extra int, 2.
            Modifier padding = PaddingModifier2.padding(modifier, 16.0f, 4.0f);
            RemoteConfigUiKt.Label(0, 0, text, composerImpl, padding);
          } else {
            // The skipping path must leave the group exactly where the emitting path would, so
            // every branch pairs its content with this call.
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      // Cases 1, 23 and 25 are identical: each shows the explore-retry string as plain Text.
      // Changing one of them does not change the others.
      case 1:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.route_transit_explore_retry);
            // Plain text with the optional arguments at 0, false or null. The trailing int 262142
            // is the same in every branch that passes this argument pattern.
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      // Cases 2 and 3 draw the same retry string with the same arguments.
      case 2:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.transit_nav_retry);
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      case 3:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.transit_nav_retry);
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      // Cases 4 and 10 show the same other-ways string. Case 10 passes the different Text
      // arguments that cases 6, 8 and 9 also use.
      case 4:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.transit_nav_other_ways);
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      case 5:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.transit_nav_done);
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      case 6:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.transit_nav_start_walk);
            // Cases 6, 8, 9 and 10 pass 2, 1, 24960 and 241662. The plain branches pass 0, 0, 0
            // and 262142 in those positions. These four values appear together as one set in each
            // of these branches.
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241662);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      // Cases 7, 11 and 15 all show the route-transit-end string as plain Text with identical
      // arguments.
      case 7:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.route_transit_end);
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      case 8:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.transit_nav_on_board);
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241662);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      case 9:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.transit_nav_got_off);
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241662);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      case 10:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.transit_nav_other_ways);
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241662);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      case 11:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.route_transit_end);
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      // Cases 12, 13 and 14 pass only the resource id and the composer to StringResourceText,
      // instead of resolving the string here and calling Text; no modifier from this class is
      // applied.
      case 12:
        {
          ColumnScope scope = (ColumnScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          scope.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            TransitNavScreens.StringResourceText(R.string.transit_nav_service_alerts, composerImpl, 0);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      case 13:
        {
          ColumnScope scope = (ColumnScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          scope.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            TransitNavScreens.StringResourceText(R.string.transit_nav_stops, composerImpl, 0);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      case 14:
        {
          ColumnScope scope = (ColumnScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          scope.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            TransitNavScreens.StringResourceText(R.string.route_transit_journey, composerImpl, 0);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      case 15:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.route_transit_end);
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      case 16:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.transit_nav_keep_going);
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      // Shows the same journey string as case 14, but case 17 resolves it here and draws it
      // through Label with padding. The two cases therefore go through different composables.
      case 17:
        {
          ColumnScope scope = (ColumnScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          scope.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.route_transit_journey);
            Modifier padding = PaddingModifier2.padding(modifier, 16.0f, 0.0f, 2);
            RemoteConfigUiKt.Label(0, 0, text, composerImpl, padding);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      // The only branch that passes localMetaClass. Its trailing ints (1, 24576 and 245758) differ
      // from both the plain and the case 6 patterns.
      case 18:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.simulate);
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, localMetaClass, 1, 0, null, composerImpl, 0, 24576, 245758);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      case 19:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.route_transit_show_journeys);
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      case 23:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.route_transit_explore_retry);
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      // Empty state for no trips: shows a departure-board icon with the resolved no-trips title,
      // an empty string for the other text argument, and two null arguments.
      case 24:
        {
          ColumnScope scope = (ColumnScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          scope.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            int icon = R.drawable.omn_ic_departure_board;
            String title = StringResources.stringResource(composerImpl, R.string.route_transit_explore_no_trips);
            ConfigComposablesKt.IconMessagePanel(icon, title, "", null, null, composerImpl, 384, 24);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      case 25:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.route_transit_explore_retry);
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      // Emits three children in call order: an icon sized 16, a spacer of height 4, and a text
      // label. Reordering these calls changes the order in which the composer records them.
      case 26:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            int icon = R.drawable.omn_ic_map;
            Modifier iconModifier = PaddingUtils.size(modifier, 16.0f);
            IconImage.Icon(icon, null, iconModifier, 0L, composerImpl, 432, 8);
            Modifier spacerModifier = PaddingUtils.height(modifier, 4.0f);
            CacheFactory.Spacer(composerImpl, spacerModifier);
            String text = StringResources.stringResource(composerImpl, R.string.transit_vehicle_show_on_map);
            // Reads the labelSmall typography from the LocalContentSpec composition local during
            // this call. This is the only branch that passes a non-null value in the slot where
            // the other Text calls pass null.
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).typography.labelSmall, composerImpl, 0, 24576, 114686);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
      // Reached by 20, 21, 22, any index above 26 and any negative index. Like the other RowScope
      // cases, it needs a RowScope receiver and shows the OK label as plain Text.
      default:
        {
          RowScope receiver = (RowScope) boxedScope;
          Composer composer = (Composer) boxedComposer;
          int bits = ((Integer) boxedChanged).intValue();
          receiver.getClass();
          boolean shouldUpdate = (bits & 17) != 16;
          int bit = bits & 1;
          Composer composerImpl = (Composer) composer;
          if (composerImpl.shouldExecute(shouldUpdate, bit)) {
            String text = StringResources.stringResource(composerImpl, R.string.ok_label);
            ComposeRuntime.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return FullScreenModal;
        }
    }
  }
}
