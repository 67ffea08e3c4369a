/*
 * Packs five composable content bodies into one Function3. Each constructor records a kind code
 * plus an int and two objects, and invoke switches on kind and casts the objects back to the
 * stored types. Depending on kind it draws an onboarding map preview, a trailing option choice, an
 * optional icon followed by a label, a menu of string items with one marked selected, or a spacer
 * above animated content. Every branch takes the Composer from the second argument and change
 * flags from the third. It skips to the group end when the flags say the body need not run.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import vms.remoteconfig.ComposeSwitchLambda;

/** Composable content lambdas, selected by {@code kind}. */
public final class ComposeContentLambda3 implements Function3 {
  /**
   * Per-kind integer: passed to mapPreview in kind 0, to trailingChoice in kind 1, used as the
   * list position in kind 2, compared with each item index in kind 3 and handed to
   * ComposeSwitchLambda in kind 4.
   */
  public final int limit;
  public final Object first;
  public final Object second;
  public final int kind;

  /**
   * The meaning of first and second depends on kind; invoke casts them back to the types each
   * constructor stores.
   */
  public ComposeContentLambda3(final int n, final String s, final FlowLayout flowLayout) {
    this.kind = 0;
    this.limit = n;
    this.first = (Object) s;
    this.second = flowLayout;
  }

  public ComposeContentLambda3(final List list, final Function1 cb, final int i) {
    this.kind = 1;
    this.first = (Object) list;
    this.limit = (int) i;
    this.second = cb;
  }

  public ComposeContentLambda3(final List list, final int i, final String s) {
    this.kind = 2;
    this.second = (Object) list;
    this.limit = (int) i;
    this.first = s;
  }

  public ComposeContentLambda3(final ArrayList list, final Function1 cb, final int i) {
    this.kind = 3;
    this.first = (Object) list;
    this.second = cb;
    this.limit = (int) i;
  }

  public ComposeContentLambda3(final int i, final String s, final Function1 cb) {
    this.kind = 4;
    this.limit = (int) i;
    this.second = cb;
    this.first = (Object) s;
  }

  @Override
  public final Object invoke(final Object o, final Object o2, final Object o3) {
    final Modifier modifier = Modifier2.INSTANCE;
    final int limit = this.limit;
    final Object first = this.first;
    final Object second = this.second;

    switch (this.kind) {
      case 0: {
        final String title = (String) first;
        final FlowLayout layout = (FlowLayout) second;
        final int flags = (Integer) o3;
        final Composer composer = (Composer) o2;
        // The first argument is false only when bit 0x10 is set and bit 0x01 is clear; e.g. flags
        // 0x10 gives false, while flags 0x11 or 0 give true.
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 0x1)) {
          final String description = ResourceStrings.get(composer, R.string.onboard_setup_map_preview);
          // A two-pane layout fills its pane; otherwise the preview spans the full width with
          // height 112 when the layout is compact in height and 200 when it is not.
          final Modifier previewModifier = layout.twoPane
              ? PaddingUtils.FILL
              : PaddingUtils.height(PaddingUtils.fillWidth(modifier, 1.0f), layout.compactHeight ? 112.0f : 200.0f);
          OnboardSetupScreens.mapPreview(limit, 0, title, description, composer, previewModifier);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        final List list = (List) first;
        final Function1 cb = (Function1) second;
        final int flags = (Integer) o3;
        final Composer composer = (Composer) o2;
        if (composer.shouldExecute((flags & 0x11) != 0x10, flags & 0x1)) {
          OptionChoices.trailingChoice(list, limit, cb, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        final List list = (List) second;
        final String label = (String) first;
        final int flags = (Integer) o3;
        final Composer composer2 = (Composer) o2;
        if (composer2.shouldExecute((flags & 0x11) != 0x10, flags & 0x1)) {
          // n3 stays null when the list is null or getOrNull finds nothing at position limit, and
          // then no icon is drawn.
          Number n3 = null;
          if (list != null) {
            n3 = (Integer) ListUtils.getOrNull(limit, list);
          }
          if (n3 == null) {
            // Separate group keys for the no-icon and icon branches keep the composer's slot
            // layout distinct when the branch taken changes between recompositions.
            composer2.startReplaceGroup(1745973508);
            composer2.endReplaceGroup();
          }
          else {
            composer2.startReplaceGroup(1745973509);
            IconImage.render(n3.intValue(), null, PaddingUtils.size(modifier, Dimens.iconSize), 0L, composer2, 48, 8);
            CacheFactory.spacer(composer2, PaddingUtils.size(modifier, Dimens.iconSpacing));
            composer2.endReplaceGroup();
          }
          ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, TextAligns.of(3), 0L, 2, false, 2, 0, null, composer2, 0, 24960, 240638);
        }
        else {
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 3: {
        final ArrayList list2 = (ArrayList) first;
        final Function1 onConfirmAction = (Function1) second;
        final int flags = (Integer) o3;
        final Composer composer4 = (Composer) o2;
        if (composer4.shouldExecute((flags & 0x11) != 0x10, flags & 0x1)) {
          int index = 0;
          final int size = list2.size();
          int position = 0;
          while (position < size) {
            final Object next = list2.get(position);
            position++;
            final int nextIndex = index + 1;
            // index goes negative only after int overflow, and that case ends the loop by
            // throwing.
            if (index < 0) {
              CollectionUtils.indexOverflow();
              throw null;
            }
            final String s3 = (String) next;
            final Function2 s4 = IntUtils.composableLambda(317036931, new LabelContentLambda(s3, 15), composer4);
            // The callback is rebuilt only when onConfirmAction or index changed or nothing is
            // remembered yet; otherwise the remembered instance is reused.
            final boolean changed = composer4.changed(onConfirmAction) | composer4.changed(index);
            Object callback = composer4.rememberedValue();
            if (changed || callback == Composer.Companion.getEmpty()) {
              callback = new IntArgCallback(onConfirmAction, index, 4);
              composer4.updateRememberedValue(callback);
            }
            // Only the item whose index equals limit gets the selected icon, so a limit outside
            // 0..size-1 marks none.
            MenuItems.menuItem(s4, (Function0) callback, null, null, index == limit ? FlagDefinitions.SELECTED_ICON : null, false, null, null, composer4, 6, 492);
            index = nextIndex;
          }
        }
        else {
          composer4.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        final Function1 cb = (Function1) second;
        final String label = (String) first;
        final int flags = (Integer) o3;
        final Composer composer6 = (Composer) o2;
        if (composer6.shouldExecute((flags & 0x11) != 0x10, flags & 0x1)) {
          // A spacer of height 24 sits above the animated content built from limit, cb and label.
          CacheFactory.spacer(composer6, PaddingUtils.height(modifier, 24.0f));
          final Function2 s5 = IntUtils.composableLambda(-682276379, new ComposeSwitchLambda(limit, cb, label, 23), composer6);
          RemoteConfigComposables2.drawAnimatedContent(1, 390, composer6, s5, null);
        }
        else {
          composer6.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
