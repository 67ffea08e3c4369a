/*
 * Compose screen for sharing the current location. It restores a saveable string seeded from the
 * view model, runs an effect with that string and a cached lambda, and renders a tool screen. The
 * screen has a title, a subtitle, a back action bound to the host activity, host-supplied content
 * and an action driven by the view model. Each lambda sits in a remembered composer slot and is
 * rebuilt only when the view model, the host or the saved state it captures changes. When nothing
 * changed the body is skipped, and the restart scope re-invokes the screen with the same
 * arguments.
 */
package app.remoteconfig;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.ShareMyLocationActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.RememberSaveableKt;

public abstract class ShareLocationUiKt {

    public static final void ShareMyLocationScreen(
            final ShareMyLocationViewModel shareViewModel, final ShareMyLocationActivity host, Composer composerParam, int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(1101162733);
        // Each parameter gets its own bits: the view model uses mask 14, where 4 means changed and
        // 2 unchanged, and the host uses mask 112, where 32 means changed and 16 unchanged. The
        // caller's flags are ORed in. Example: changed 0 with neither parameter changed gives 2|16
        // = 18.
        int dirty = (composer.changed(shareViewModel) ? 4 : 2) | changed | (composer.changed(host) ? 32 : 16);
        // Mask 19 keeps bit 0 and the two unchanged markers, so only 18 (both unchanged, bit 0
        // clear) allows skipping. Example: a changed view model gives 4|16 = 20, and 20 & 19 = 16,
        // so the body runs.
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            Object[] inputs = new Object[0];
            // 4 in these bits means the view model changed since the last composition
            int viewModelBits = dirty & 14;
            boolean viewModelChanged = viewModelBits == 4;
            Object initialValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The slot is empty on first composition, so the initializer is always created then
            // and afterwards only when the view model changes.
            if (viewModelChanged || initialValue == empty) {
                initialValue = new ViewModelLambda(26, shareViewModel);
                composer.updateRememberedValue(initialValue);
            }
            // With no inputs the saved value is never reset by key; it is restored across
            // recreation and otherwise produced by the cached initializer.
            MutableState collectAsState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) initialValue, composer, 0);
            String value = (String) collectAsState.getValue();
            // The non-short-circuit | makes composer.changed run on every composition, keeping the
            // composer's slot order stable; the effect captures both the view model and the state
            // holder, so either changing rebuilds it.
            boolean effectChanged = viewModelBits == 4 | composer.changed(collectAsState);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new EffectLambda(shareViewModel, collectAsState, null, 7);
                composer.updateRememberedValue(effect);
            }
            // The current saved string is passed alongside the cached effect lambda, so the effect
            // sees the latest value each composition.
            StringResolver.launchedEffect(value, composer, (Function2) effect);
            String title = StringResources.stringResource(composer, R.string.share_my_location);
            String subtitle = StringResources.stringResource(composer, R.string.tools_share_subtitle);
            int hostBits = dirty & 112;
            boolean hostChanged = hostBits == 32;
            Object onBack = composer.rememberedValue();
            if (hostChanged || onBack == empty) {
                // Bound reference to the host's onBack, cached so the back action keeps its
                // identity until the host changes.
                ActionReference adapter = new ActionReference(0, host, ShareMyLocationCallbacks.class, "onBack", "onBack()V", 0, 25);
                composer.updateRememberedValue(adapter);
                onBack = adapter;
            }
            Function0 onBackAction = (Function0) onBack;
            String backLabel = StringResources.stringResource(composer, R.string.onboard_common_back);
            // Wraps the host content under a fixed group key so the composer tracks it as a
            // composable lambda.
            Function2 hostContent = IntUtils.composableLambda(2088296389, new ShareActionLambda(18, host), composer);
            // The action captures the view model, the saved state and the host, so a change in any
            // of the three rebuilds it.
            boolean actionChanged = viewModelBits == 4 | composer.changed(collectAsState) | hostBits == 32;
            Object action = composer.rememberedValue();
            if (actionChanged || action == empty) {
                action = new DispatchLambda3(shareViewModel, collectAsState, host, 19);
                composer.updateRememberedValue(action);
            }
            ScreenAndIds.toolScreen(title, subtitle, onBackAction, backLabel, hostContent, null, (Function2) action, composer, 24576, 32);
        }
        // When a scope is returned, it gets a restart that re-invokes this screen with the same
        // view model, host and original changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShareScreenRestart(shareViewModel, host, changed));
        }
    }
}
