/*
 * Composable content that draws top-bar UI driven by a NavigationMarker view model, in two
 * variants chosen by kind. Variant 0 draws a setup top bar with a back action and a credits
 * action, both labelled from string resources. Any other kind draws an accent box wired to the
 * unlock action, with extra padding. Each action is a function reference to a NavigationMarker
 * method, kept in the composition and rebuilt only when the view model instance changes.
 * Recompositions therefore reuse the same callback objects.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TopBarContent implements Function2 {
    /**
     * Chooses the variant; 0 is the setup top bar and any other value the accent box.
     */
    public final int kind;
    public final NavigationMarker viewModel;

    public TopBarContent(NavigationMarker navigationMarker, int kind) {
        this.kind = kind;
        this.viewModel = navigationMarker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument carries the composer's change flags for this call.
        int intValue = ((Integer) obj2).intValue();
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The composer's empty marker, returned by rememberedValue when nothing has been stored in
        // that slot yet.
        Object emptyValue = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2, no input changed; shouldExecute
                // weighs that with bit 0 to decide whether the body runs or the group is skipped.
                boolean shouldDraw = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldDraw, intValue & 1)) {
                    // changedInstance compares the view model by identity with the one seen on the
                    // last pass.
                    boolean backChanged = composer2.changedInstance(this.viewModel);
                    Object rememberedBack = composer2.rememberedValue();
                    // A new reference is made on first composition, when the slot is empty, or
                    // after the view model changed, and it is stored for later passes.
                    if (backChanged || rememberedBack == emptyValue) {
                        NavigationMarker navigationMarker = this.viewModel;
                        // The reference points at the view model's onBack method, so invoking it
                        // calls onBack on this instance.
                        ActionInvoker delegate = new ActionInvoker(0, navigationMarker, NavigationMarker.class, "onBack", "onBack()V", 0, 27);
                        composer2.updateRememberedValue(delegate);
                        rememberedBack = delegate;
                    }
                    Function0 onBack = (Function0) ((FunctionReferenceImpl) rememberedBack);
                    // Labels are read through the composer, so they follow the current resources
                    // on each pass.
                    String backLabel = StringResources.getString(composer2, R.string.onboard_common_back);
                    String creditsLabel = StringResources.getString(composer2, R.string.nav_avatar_credits_short);
                    boolean creditsChanged = composer2.changedInstance(this.viewModel);
                    Object rememberedCredits = composer2.rememberedValue();
                    // The credits callback follows the same remember pattern in its own slot, so
                    // each callback keeps a stable identity.
                    if (creditsChanged || rememberedCredits == emptyValue) {
                        NavigationMarker navigationMarker2 = this.viewModel;
                        ActionInvoker delegate2 = new ActionInvoker(0, navigationMarker2, NavigationMarker.class, "onCredits", "onCredits()V", 0, 28);
                        composer2.updateRememberedValue(delegate2);
                        rememberedCredits = delegate2;
                    }
                    RemoteConfigComposables2.drawSetupTopBar(null, onBack, backLabel, 0, 0.0f, null, null, creditsLabel, (Function0) ((FunctionReferenceImpl) rememberedCredits), composer2, 0, 121);
                } else {
                    // Skipping leaves the output of the previous pass in place.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer3 = (Composer) obj;
                boolean shouldDraw = (intValue & 3) != 2;
                Composer composer4 = (Composer) composer3;
                if (composer4.shouldExecute(shouldDraw, intValue & 1)) {
                    // As in variant 0, the unlock reference is rebuilt only when the view model
                    // instance changes or the slot is empty.
                    boolean unlockChanged = composer4.changedInstance(this.viewModel);
                    Object rememberedUnlock = composer4.rememberedValue();
                    if (unlockChanged || rememberedUnlock == emptyValue) {
                        NavigationMarker navigationMarker3 = this.viewModel;
                        ActionInvoker actionInvoker = new ActionInvoker(0, navigationMarker3, NavigationMarker.class, "onUnlock", "onUnlock()V", 0, 29);
                        composer4.updateRememberedValue(actionInvoker);
                        rememberedUnlock = actionInvoker;
                    }
                    AvatarPickerUi.drawAccentBox(0, composer4, (Function0) ((FunctionReferenceImpl) rememberedUnlock), PaddingModifier2.padding(Modifier2.DEFAULT, 0.0f, 12.0f, 0.0f, 0.0f, 13));
                } else {
                    // Skipped passes keep the accent box that was drawn before.
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
