/*
 * One Function2 class covering five composable restart lambdas, chosen by switchId, which only the
 * constructors set. Each constructor stores a different trio of objects in first, second and
 * third, plus the ints and the modifier. invoke casts those back to the types its switchId implies
 * and forwards them, with the composer and a changed mask from ComposeUtils.updateChangedFlags, to
 * one composable: an error screen, a card, an icon message panel, recent places content or a
 * summary row.
 */
package app.remoteconfig;

import vms.remoteconfig.ConfigComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.demo.model.RecentPlacesSearchModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda7 implements Function2 {
    /**
     * 0 is the error screen, 1 the card, 2 the icon message panel, 3 recent places and 4 the
     * summary row; each value belongs to one constructor, and the switch sends every value outside
     * 0 to 3 to the summary row branch.
     */
    public final int switchId;
    /**
     * The type depends on switchId: AccentColor for 0 and 1, Function3 for 2,
     * RecentPlacesSearchModel for 3 and Function0 for 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;
    public final int width;
    public final Modifier modifier;
    public final int padding;

    /**
     * Card form, switchId 1; padding is the mask source that invoke forwards with the low bit set.
     */
    public ComposeLambda7(AccentColor first, String second, int flags, int width, Modifier modifier, Function2 third, int padding) {
        this.switchId = 1;
        int defaultKind = IconKind.DEFAULT;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.width = width;
        this.modifier = modifier;
        this.third = third;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int switchId = this.switchId;
        int padding = this.padding;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (switchId) {
            case 0: {
                AccentColor color = (AccentColor) first;
                String firstStr = (String) second;
                String secondStr = (String) third;
                Composer composer = (Composer) p1;
                Integer changed = (Integer) p2;
                // Each branch only null-checks the incoming mask; the forwarded mask is rebuilt
                // from stored fields, not from p2.
                changed.getClass();
                // The error screen always gets the same fixed mask, whatever the stored ints are.
                int flagsNew = ComposeUtils.updateChangedFlags(1572865);
                RemoteConfigComposables2.drawErrorScreen(flags, width, padding, flagsNew, firstStr, secondStr, composer, modifier, color);
                return unit;
            }
            case 1: {
                int defaultKind = IconKind.DEFAULT;
                AccentColor color = (AccentColor) first;
                String text = (String) second;
                Function2 contentComposable = (Function2) third;
                Composer composer = (Composer) p1;
                Integer changed = (Integer) p2;
                changed.getClass();
                // Sets the low bit before updateChangedFlags: padding 6 becomes 7, and padding 7
                // stays 7.
                int flagsNew = padding | 1;
                int changedFlags = ComposeUtils.updateChangedFlags(flagsNew);
                LoadState.showCard(color, text, flags, width, modifier, contentComposable, composer, changedFlags);
                return unit;
            }
            case 2: {
                String label = (String) second;
                String value = (String) third;
                Function3 movingIcon = (Function3) first;
                Composer composer = (Composer) p1;
                Integer changed = (Integer) p2;
                changed.getClass();
                // Here width, not padding, is the mask source, so width 4 becomes 5; padding is
                // passed on as an extra argument after the mask.
                int flagsNew = width | 1;
                int changedFlags = ComposeUtils.updateChangedFlags(flagsNew);
                ConfigComposablesKt.IconMessagePanel(flags, label, value, modifier, movingIcon, composer, changedFlags, padding);
                return unit;
            }
            case 3: {
                RecentPlacesSearchModel model = (RecentPlacesSearchModel) first;
                Function1 callback = (Function1) second;
                Function0 actionCallback = (Function0) third;
                Composer composer = (Composer) p1;
                Integer changed = (Integer) p2;
                changed.getClass();
                // Recent places use padding as the mask source, as the card branch does.
                int flagsNew = padding | 1;
                int changedFlags = ComposeUtils.updateChangedFlags(flagsNew);
                RecentPlacesContent.show(model, flags, width, callback, actionCallback, modifier, composer, changedFlags);
                return unit;
            }
            default: {
                Function0 callback = (Function0) first;
                Function0 moreCallback = (Function0) second;
                Function0 translateCallback = (Function0) third;
                Composer composer = (Composer) p1;
                Integer changed = (Integer) p2;
                changed.getClass();
                // The summary row's mask is always 1; padding reaches it only as a plain argument.
                int flagsNew = 1;
                int changedFlags = ComposeUtils.updateChangedFlags(flagsNew);
                SummaryRow.show(modifier, flags, width, padding, callback, moreCallback, translateCallback, composer, changedFlags);
                return unit;
            }
        }
    }

    /**
     * Icon message panel form, switchId 2.
     */
    public ComposeLambda7(int flags, String second, String third, Modifier modifier, Function3 first, int width, int padding) {
        this.switchId = 2;
        this.flags = flags;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.first = first;
        this.width = width;
        this.padding = padding;
    }

    /**
     * Recent places form, switchId 3.
     */
    public ComposeLambda7(RecentPlacesSearchModel first, int flags, int width, Function1 second, Function0 third, Modifier modifier, int padding) {
        this.switchId = 3;
        this.first = first;
        this.flags = flags;
        this.width = width;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.padding = padding;
    }

    /**
     * Summary row form, switchId 4; the three Function0 callbacks become first, second and third.
     */
    public ComposeLambda7(Modifier modifier, int flags, int width, int padding, Function0 first, Function0 second, Function0 third, int ignored) {
        this.switchId = 4;
        this.modifier = modifier;
        this.flags = flags;
        this.width = width;
        this.padding = padding;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Error screen form, switchId 0; second and third are the two strings passed to
     * drawErrorScreen.
     */
    public ComposeLambda7(int flags, int width, int padding, int ignored, String second, String third, Modifier modifier, AccentColor first) {
        this.switchId = 0;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.width = width;
        this.padding = padding;
        this.modifier = modifier;
    }
}
