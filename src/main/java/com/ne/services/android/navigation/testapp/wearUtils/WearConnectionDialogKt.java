/*
 * Compose functions for the wearable-connection dialog. WearConnectionDialog resolves its view
 * model and dismiss callback, using defaults when the caller leaves them out. It collects the view
 * model's node and selection flows as State and hands them to DialogLayouts.alertDialog inside
 * content lambdas. ConnectionStatusRow draws one titled row whose accent colour depends on its
 * icon. Both functions turn per-parameter change bits into a skip decision, and both register a
 * restart lambda that reruns them with the same arguments.
 */
package com.ne.services.android.navigation.testapp.wearUtils;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.ne.services.android.navigation.testapp.R;

import app.remoteconfig.AccentColor;
import app.remoteconfig.ComposeLambdaWrapper;
import app.remoteconfig.CollectionUtils;
import app.remoteconfig.ComposeUtils;
import app.remoteconfig.ConnectionContentLambda;
import app.remoteconfig.ContentLambda4;
import app.remoteconfig.DefaultCallbackLambda;
import app.remoteconfig.FloatPairCache;
import app.remoteconfig.HiltNavigation;
import app.remoteconfig.IconKind;
import app.remoteconfig.IntUtils;
import app.remoteconfig.LoadState;
import app.remoteconfig.Logger3;
import app.remoteconfig.PaddingModifier2;
import app.remoteconfig.RestartGroupLambda;
import androidx.compose.runtime.State;
import app.remoteconfig.UnregisterCallback;
import androidx.lifecycle.ViewModelProvider;
import app.remoteconfig.DialogLayouts;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WearConnectionDialogKt {
    /**
     * Bit 1 of defaultFlags defaults the view model and bit 2 defaults onDismiss. In changedFlags,
     * bits 1–3 describe the view model (2 unchanged, 4 changed, 0 unknown) and bits 4–6 describe
     * onDismiss (16 unchanged, 32 changed).
     */
    public static final void
    WearConnectionDialog(WearConnectionViewModel viewModel, Function0 onDismiss, Composer composer, int changedFlags, int defaultFlags) {
        WearConnectionViewModel currentViewModel = viewModel;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-436341519);
        // Compose change-tracking bits for each parameter
        int dirty;
        // The view model is compared here only if the caller did not report its state. Bit 3
        // selects changedInstance over changed, and a defaulted view model is marked unchanged
        // (2).
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (((defaultFlags & 1) == 0
                    && ((changedFlags & 8) == 0 ? composer2.changed(viewModel) : composer2.changedInstance(viewModel))) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        int dismissDefault = defaultFlags & 2;
        Function0 currentOnDismiss;
        if (dismissDefault != 0) {
            // A defaulted callback gets both bits (0x30), and that includes the unchanged bit 16.
            dirty |= 0x30;
            currentOnDismiss = onDismiss;
        } else {
            currentOnDismiss = onDismiss;
            if ((changedFlags & 0x30) == 0) {
                dirty |= composer2.changedInstance(onDismiss) ? 32 : 16;
            }
        }
        // The mask 0x13 keeps the force bit and the two unchanged bits, so 18 means both
        // parameters are unchanged and nothing forces a run; only then may the body be skipped.
        // For example, changedFlags 0 with defaultFlags 3 gives dirty 0x32, and 0x32 & 0x13 = 18.
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer2.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            if ((changedFlags & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaultFlags & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else {
                if ((defaultFlags & 1) != 0) {
                    // A defaulted view model comes from the current ViewModelStoreOwner through
                    // the factory from HiltNavigation.factory. With no owner, the error is logged
                    // and nothing is drawn.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelProvider.Factory defaultFactory = HiltNavigation.factory(owner, composer2);
                    CreationExtras extras = PaddingModifier2.defaultExtras(owner);
                    currentViewModel = (WearConnectionViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(WearConnectionViewModel.class), owner, null,
                            defaultFactory, extras, composer2, 0, 0);
                    // Clearing bits 1–3 marks the resolved view model as unknown, so the test
                    // below compares it with changedInstance.
                    dirty &= ~0xe;
                }
                if (dismissDefault != 0) {
                    // The default callback is created once and stored in the composition, so
                    // recompositions reuse the same instance.
                    Object remembered = composer2.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultCallbackLambda(5);
                        composer2.updateRememberedValue(remembered);
                    }
                    currentOnDismiss = (Function0) remembered;
                }
            }
            composer2.endDefaults();
            // The three flows become States that are passed into the content lambdas, so new
            // emissions reach the dialog content.
            State nodesWithoutApp = SnapshotStateKt.collectAsState(currentViewModel.getConnectedNodesWithoutApp(), EmptyCoroutineContext.INSTANCE, null, composer2, 0, 2);
            State nodesWithApp = SnapshotStateKt.collectAsState(currentViewModel.getConnectedNodesWithApp(), EmptyCoroutineContext.INSTANCE, null, composer2, 0, 2);
            State selectedNodes = SnapshotStateKt.collectAsState(currentViewModel.getSelectedNodes(), EmptyCoroutineContext.INSTANCE, null, composer2, 0, 2);
            // This is true when onDismiss changed (32) or the view model may have changed. For
            // view-model bits 0, 0 ^ 6 = 6 > 4, so changedInstance decides. For bits 2, the result
            // is 4, which is not above 4, so nothing is invalidated. For bits 4, the last test
            // catches it.
            boolean invalid = (dirty & 0x70) == 32
                    | (((dirty & 0xe) ^ 6) > 4 && composer2.changedInstance(currentViewModel) || (dirty & 6) == 4);
            Object dismissCallback = composer2.rememberedValue();
            // The UnregisterCallback is rebuilt only when invalid is true or nothing is stored
            // yet; otherwise the stored callback keeps its identity.
            if (invalid || dismissCallback == empty) {
                dismissCallback = new UnregisterCallback(currentOnDismiss, currentViewModel);
                composer2.updateRememberedValue(dismissCallback);
            }
            ComposableSingletons$WearConnectionDialogKt singletons = ComposableSingletons$WearConnectionDialogKt.INSTANCE;
            // alertDialog receives the dismiss callback, the three shared lambdas, and two content
            // lambdas that capture the view model, the callback and the collected States.
            DialogLayouts.alertDialog((Function0) dismissCallback, singletons.getLambda$_1388231255$app(), null,
                    (Function2) IntUtils.rememberLambda(-2078062745, new ConnectionContentLambda(currentViewModel, currentOnDismiss, nodesWithoutApp, nodesWithApp, 4), composer2),
                    singletons.getLambda$1871988806$app(), singletons.getLambda$1527073061$app(),
                    (Function2) IntUtils.rememberLambda(1182157316, new ConnectionContentLambda(nodesWithoutApp, nodesWithApp, currentViewModel, selectedNodes, 5), composer2),
                    null, 0L, 0L, 0L, 0L, null, composer2, 1797168, 0, 16260);
        } else {
            composer2.skipToGroupEnd();
        }
        // When Compose returns a scope, the RestartGroupLambda stores the resolved view model and
        // callback with the original flags so this function alone can be rerun.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartGroupLambda(changedFlags, defaultFlags, 4, currentViewModel, currentOnDismiss));
        }
    }

    /**
     * In changedFlags, each of the seven leading parameters has a 3-bit group, from bits 1–3 for
     * title up to bits 19–21 for trailingValue. Bits 32 and 64 of defaultFlags default
     * leadingValue to 0 and trailingValue to 1.
     */
    public static final void
    ConnectionStatusRow(String title, int iconRes, boolean isSelected, Function0 onClick, Function0 onSecondaryClick, int leadingValue, int trailingValue, Composer composer, int changedFlags, int defaultFlags) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(134043317);
        // Compose change-tracking bits for each parameter
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer2.changed(title) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer2.changed(iconRes) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer2.changed(isSelected) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer2.changedInstance(onSecondaryClick) ? 16384 : 8192;
        }
        int leadingDefault = defaultFlags & 32;
        if (leadingDefault != 0) {
            // A defaulted value takes both bits of its group (196608 = 65536 + 131072), and that
            // includes the unchanged bit the skip test looks for.
            dirty |= 196608;
        } else if ((196608 & changedFlags) == 0) {
            dirty |= composer2.changed(leadingValue) ? 131072 : 65536;
        }
        int trailingDefault = defaultFlags & 64;
        if (trailingDefault != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changedFlags) == 0) {
            dirty |= composer2.changed(trailingValue) ? 1048576 : 524288;
        }
        boolean highlighted = false;
        // 599186 is the sum of every unchanged bit (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288),
        // and 599187 adds the force bit. The row may skip only when all seven parameters are
        // unchanged and nothing forces a run.
        if (composer2.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            if (leadingDefault != 0) {
                leadingValue = 0;
            }
            if (trailingDefault != 0) {
                trailingValue = 1;
            }
            // Any icon other than ic_download_20_dp makes the row highlighted, which selects
            // Violet over Amber and is also passed into the content lambda.
            if (iconRes != R.drawable.ic_download_20_dp) {
                highlighted = true;
            }
            int iconKind = IconKind.value;
            AccentColor accentColor = highlighted ? AccentColor.Violet : AccentColor.Amber;
            Function2 content = IntUtils.rememberLambda(1685460422, new ContentLambda4(highlighted, onClick, isSelected, onSecondaryClick), composer2);
            // These shifts and masks move bits into the layout render uses. Title's bits 1–3
            // become 7–9 (shift left by 6, mask 896). leadingValue's bits 16–18 become 10–12 and
            // trailingValue's bits 19–21 become 13–15 (shift right by 6, masks 7168 and 57344).
            int shifted = dirty >> 6;
            LoadState.render(accentColor, title, leadingValue, trailingValue, null, content, composer2,
                    (dirty << 6 & 896) | 100663296 | (shifted & 7168) | (shifted & 57344));
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps every argument and the original flags, so a rerun repeats
            // the same checks and defaulting.
            scope.updateScope(new ComposeLambdaWrapper(title, iconRes, isSelected, onClick, onSecondaryClick, leadingValue, trailingValue, changedFlags, defaultFlags));
        }
    }
}
