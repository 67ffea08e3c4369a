/*
 * Shows the map start-up status screen in Jetpack Compose, and shows an error dialog when the
 * state carries an alert. DownloadStatus first works out which of its five arguments changed and
 * skips its body when none did, unless forced. Otherwise it starts two effects, picks one of three
 * views from the state's view type, and maps the alert type to a dialog whose buttons are
 * remembered callbacks. appendDetail builds each dialog's message, and killApp ends the process. A
 * restart scope lets Compose call DownloadStatus again with the same arguments.
 */
package app.remoteconfig;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.Context;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members; being abstract, it is never instantiated.
 */
public abstract class DownloadStatusUi {

    /**
     * Kills the current process by its own pid, then calls System.exit(1) as a second stop. The
     * throw runs only if exit returns, so no caller ever sees this method return normally.
     */
    public static final void killApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    /**
     * changed holds the caller's change bits: a force bit at bit 0, then three bits per argument
     * (1–3 state, 4–6 composableContent, 7–9 resultCallback, 10–12 detail, 13–15 content). In
     * defaults, bit 3 (8) marks detail as omitted, and it then becomes null. Bit 4 (16) marks
     * content as omitted, and it then becomes a StatusContentLambda over the state.
     */
    public static final void DownloadStatus(MapInitUiState mapInitUiState, Function0 composableContent, Function1 resultCallback, String detail, Function2 content, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1837734005);
        // Inside each three-bit field, the low bit alone (2 here) means the argument is the same
        // as last time and the next bit (4) means it differs. The state is always compared, and
        // the result is ORed over the caller's bits.
        int stateDirty = (composerImpl.changedInstance(mapInitUiState) ? 4 : 2) | changed;
        // composableContent is compared only when the caller left its field (0x30) empty, giving
        // 16 for same or 32 for different. resultCallback is always compared, giving 128 or 256.
        int dirty = ((changed & 0x30) == 0 ? stateDirty | (composerImpl.changedInstance(composableContent) ? 32 : 16) : stateDirty) | (composerImpl.changedInstance(resultCallback) ? 256 : 128);
        int detailDefault = defaults & 8;
        String detailArg;
        if (detailDefault != 0) {
            // An omitted detail is marked static (0xc00), so it never counts as changed.
            dirty |= 0xc00;
            detailArg = detail;
        } else if ((changed & 0xc00) == 0) {
            detailArg = detail;
            // Compared by equality rather than by instance: 1024 means same, 2048 means different.
            dirty |= composerImpl.changed(detail) ? 2048 : 1024;
        } else {
            detailArg = detail;
        }
        int contentDefault = defaults & 0x10;
        Function2 contentArg;
        if (contentDefault != 0) {
            // An omitted content is marked static (0x6000) in the same way.
            dirty |= 0x6000;
            contentArg = content;
        } else if ((changed & 0x6000) == 0) {
            contentArg = content;
            dirty |= composerImpl.changedInstance(content) ? 16384 : 8192;
        } else {
            contentArg = content;
        }
        // 0x2493 keeps the force bit and the low bit of each field. The masked value equals 9362
        // (0x2492 = 2+16+128+1024+8192) only when all five fields read same or static. In that
        // case the body runs only if dirty & 1 forces it.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (detailDefault != 0) {
                // Defaults are resolved only inside the executing branch; a skipped call keeps the
                // arguments as passed.
                detailArg = null;
            }
            if (contentDefault != 0) {
                contentArg = IntUtils.rememberLambda(2005825680, new StatusContentLambda(mapInitUiState, 1, (byte) 0), composerImpl);
            }
            // Only the offline-bundle retry action captures this Context.
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Boolean enabled = mapInitUiState.isMapSetupCompleted;
            int stateBits = dirty & 0xe;
            // Set when the state is marked different (4) or compares unequal now, or when
            // composableContent is marked different (32). Both are captured in
            // SetupCompletedEffect, so either change rebuilds it.
            int effectChanged = (stateBits != 4 && !composerImpl.changedInstance(mapInitUiState) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object enabledEffect = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // An empty slot means first composition; otherwise the remembered effect is reused
            // until an input changes.
            if (effectChanged != 0 || enabledEffect == empty) {
                enabledEffect = new SetupCompletedEffect(mapInitUiState, composableContent, null, 20);
                composerImpl.updateRememberedValue(enabledEffect);
            }
            // Launched with the setup-completed flag as its first argument.
            StringResources.launchedEffect(enabled, composerImpl, (Function2) enabledEffect);
            Object startup = composerImpl.rememberedValue();
            if (startup == empty) {
                // Captures no arguments, so it is built once on first composition and never
                // rebuilt.
                startup = new StartupEffect(2, null, 4);
                composerImpl.updateRememberedValue(startup);
            }
            Function2 startupEffect = (Function2) startup;
            // Its first argument is the constant Unit, which never differs between compositions.
            StringResources.launchedEffect(Unit.INSTANCE, composerImpl, startupEffect);
            // Ordinal 1 shows the offline setup view, 2 shows the slider view, and any other value
            // renders the content lambda.
            int ordinal = mapInitUiState.viewType.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    composerImpl.startReplaceGroup(-830791687);
                    // dirty >> 12 & 0xe moves content's bits 13–15 down to bits 1–3, the
                    // first-argument field for the callee.
                    AnchorTypes.renderContent(dirty >> 12 & 0xe, contentArg, composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(15163459);
                    // stateBits keeps the state's field in place. dirty >> 3 & 0x70 moves
                    // resultCallback's bits 7–9 to 4–6, matching the callee's second argument. 8
                    // adds the top bit of the first field.
                    SliderRenderer.show(mapInitUiState, resultCallback, composerImpl, 8 | stateBits | dirty >> 3 & 0x70);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(15007374);
                int shifted = dirty >> 3;
                // shifted & 0x380 also moves detail's bits 10–12 to 7–9, the callee's
                // third-argument field.
                OfflineSetupKt.showOfflineSetup(mapInitUiState, resultCallback, detailArg, composerImpl, 8 | stateBits | shifted & 0x70 | shifted & 0x380);
                composerImpl.endReplaceGroup();
            }
            AlertAction downloadError = mapInitUiState.alert;
            // With no alert, an empty group is still opened and closed, so both outcomes leave one
            // group at this point.
            if (downloadError == null) {
                composerImpl.startReplaceGroup(15457462);
                composerImpl.endReplaceGroup();
            } else {
                String message = downloadError.text;
                composerImpl.startReplaceGroup(15457463);
                // Ordinal 0 is an update-check failure, 1 to 3 are map-initialization failures
                // with identical texts, and 4 is an offline-bundle failure. Any ordinal above 5
                // reaches the throw below.
                int errorKind = downloadError.alertType.ordinal();
                if (errorKind != 0) {
                    if (errorKind != 1) {
                        if (errorKind != 2) {
                            if (errorKind != 3) {
                                if (errorKind != 4) {
                                    if (errorKind != 5) {
                                        throw BitHashing.unexpectedBranch(composerImpl, 1326634458, false);
                                    }
                                    composerImpl.startReplaceGroup(1326786100);
                                    composerImpl.endReplaceGroup();
                                    throw new UnimplementedError(0);
                                }
                                composerImpl.startReplaceGroup(-1820705802);
                                // The only dialog that offers skip instead of exit, and the only
                                // one whose third action captures the state and context.
                                String messageText = appendDetail(StringResources.stringResource(composerImpl, R.string.offline_bundle_download_failed), message);
                                Integer animation = R.raw.offline_bundle_download;
                                String title = StringResources.stringResource(composerImpl, R.string.onboard_map_bundle_download_failed);
                                String dismissLabel = StringResources.stringResource(composerImpl, R.string.skip);
                                String retryLabel = StringResources.stringResource(composerImpl, R.string.retry_label);
                                int callbackBits = dirty & 0x380;
                                // Both button actions capture resultCallback, so each is rebuilt
                                // only when that argument's field reads 256 (different).
                                int firstChanged = callbackBits == 256 ? 1 : 0;
                                // rememberedValue reads slots in call order, so the reads in each
                                // branch must keep this order on every composition.
                                Object first = composerImpl.rememberedValue();
                                if (firstChanged != 0 || first == empty) {
                                    first = new CallbackAction(13, resultCallback);
                                    composerImpl.updateRememberedValue(first);
                                }
                                Function0 firstAction = (Function0) first;
                                int secondChanged = callbackBits == 256 ? 1 : 0;
                                Object second = composerImpl.rememberedValue();
                                if (secondChanged != 0 || second == empty) {
                                    second = new CallbackAction(14, resultCallback);
                                    composerImpl.updateRememberedValue(second);
                                }
                                Function0 secondAction = (Function0) second;
                                // The third action also captures the state and context, so a
                                // change in any of the three rebuilds it.
                                boolean retryChanged = (stateBits == 4 || composerImpl.changedInstance(mapInitUiState)) | callbackBits == 256 | composerImpl.changedInstance(context);
                                Object retry = composerImpl.rememberedValue();
                                if (retryChanged || retry == empty) {
                                    retry = new ContextCallbackAction(mapInitUiState, resultCallback, context, 28);
                                    composerImpl.updateRememberedValue(retry);
                                }
                                DialComposables.DialActionBar(null, false, animation, title, messageText, dismissLabel, retryLabel, firstAction, secondAction, (Function0) retry, composerImpl, 48);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-1821568625);
                                // Same texts as the ordinal 1 and 2 dialogs; only the action
                                // indices differ (27, 28, 12).
                                String messageText = appendDetail(StringResources.stringResource(composerImpl, R.string.map_default_data_download_failed), message);
                                Integer animation = R.raw.offline_bundle_download;
                                String title = StringResources.stringResource(composerImpl, R.string.onboard_map_initializing_failed);
                                String dismissLabel = StringResources.stringResource(composerImpl, R.string.exit_label);
                                String retryLabel = StringResources.stringResource(composerImpl, R.string.retry_label);
                                Object first = composerImpl.rememberedValue();
                                if (first == empty) {
                                    // IndexedAction captures only a constant, so the first two
                                    // actions are remembered once and never rebuilt.
                                    first = new IndexedAction(27);
                                    composerImpl.updateRememberedValue(first);
                                }
                                Function0 firstAction = (Function0) first;
                                Object second = composerImpl.rememberedValue();
                                if (second == empty) {
                                    second = new IndexedAction(28);
                                    composerImpl.updateRememberedValue(second);
                                }
                                Function0 secondAction = (Function0) second;
                                // Only the third action captures resultCallback, so only it checks
                                // that argument's bits.
                                int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
                                Object retry = composerImpl.rememberedValue();
                                if (callbackChanged != 0 || retry == empty) {
                                    retry = new CallbackAction(12, resultCallback);
                                    composerImpl.updateRememberedValue(retry);
                                }
                                DialComposables.DialActionBar(null, false, animation, title, messageText, dismissLabel, retryLabel, firstAction, secondAction, (Function0) retry, composerImpl, 113246256);
                                composerImpl.endReplaceGroup();
                            }
                        } else {
                            composerImpl.startReplaceGroup(-1822408787);
                            // Ordinal 2 dialog, with action indices 25, 26 and 11.
                            String messageText = appendDetail(StringResources.stringResource(composerImpl, R.string.map_default_data_download_failed), message);
                            Integer animation = R.raw.offline_bundle_download;
                            String title = StringResources.stringResource(composerImpl, R.string.onboard_map_initializing_failed);
                            String dismissLabel = StringResources.stringResource(composerImpl, R.string.exit_label);
                            String retryLabel = StringResources.stringResource(composerImpl, R.string.retry_label);
                            Object first = composerImpl.rememberedValue();
                            if (first == empty) {
                                first = new IndexedAction(25);
                                composerImpl.updateRememberedValue(first);
                            }
                            Function0 firstAction = (Function0) first;
                            Object second = composerImpl.rememberedValue();
                            if (second == empty) {
                                second = new IndexedAction(26);
                                composerImpl.updateRememberedValue(second);
                            }
                            Function0 secondAction = (Function0) second;
                            int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
                            Object retry = composerImpl.rememberedValue();
                            if (callbackChanged != 0 || retry == empty) {
                                retry = new CallbackAction(11, resultCallback);
                                composerImpl.updateRememberedValue(retry);
                            }
                            DialComposables.DialActionBar(null, false, animation, title, messageText, dismissLabel, retryLabel, firstAction, secondAction, (Function0) retry, composerImpl, 113246256);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.startReplaceGroup(-1823248112);
                        // Ordinal 1 dialog, with action indices 23, 24 and 10.
                        String messageText = appendDetail(StringResources.stringResource(composerImpl, R.string.map_default_data_download_failed), message);
                        Integer animation = R.raw.offline_bundle_download;
                        String title = StringResources.stringResource(composerImpl, R.string.onboard_map_initializing_failed);
                        String dismissLabel = StringResources.stringResource(composerImpl, R.string.exit_label);
                        String retryLabel = StringResources.stringResource(composerImpl, R.string.retry_label);
                        Object first = composerImpl.rememberedValue();
                        if (first == empty) {
                            first = new IndexedAction(23);
                            composerImpl.updateRememberedValue(first);
                        }
                        Function0 firstAction = (Function0) first;
                        Object second = composerImpl.rememberedValue();
                        if (second == empty) {
                            second = new IndexedAction(24);
                            composerImpl.updateRememberedValue(second);
                        }
                        Function0 secondAction = (Function0) second;
                        int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
                        Object retry = composerImpl.rememberedValue();
                        if (callbackChanged != 0 || retry == empty) {
                            retry = new CallbackAction(10, resultCallback);
                            composerImpl.updateRememberedValue(retry);
                        }
                        DialComposables.DialActionBar(null, false, animation, title, messageText, dismissLabel, retryLabel, firstAction, secondAction, (Function0) retry, composerImpl, 113246256);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.startReplaceGroup(-1824032474);
                    // The update-check dialog uses the update_failed base text and a
                    // FallbackAction in the second slot instead of an IndexedAction.
                    String messageText = appendDetail(StringResources.stringResource(composerImpl, R.string.update_failed), message);
                    Integer animation = R.raw.offline_bundle_download;
                    String title = StringResources.stringResource(composerImpl, R.string.onboard_map_update_check_failed);
                    String dismissLabel = StringResources.stringResource(composerImpl, R.string.exit_label);
                    String retryLabel = StringResources.stringResource(composerImpl, R.string.retry_label);
                    Object first = composerImpl.rememberedValue();
                    if (first == empty) {
                        first = new IndexedAction(29);
                        composerImpl.updateRememberedValue(first);
                    }
                    Function0 firstAction = (Function0) first;
                    Object second = composerImpl.rememberedValue();
                    if (second == empty) {
                        second = new FallbackAction(0);
                        composerImpl.updateRememberedValue(second);
                    }
                    Function0 secondAction = (Function0) second;
                    int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
                    Object retry = composerImpl.rememberedValue();
                    if (callbackChanged != 0 || retry == empty) {
                        retry = new CallbackAction(9, resultCallback);
                        composerImpl.updateRememberedValue(retry);
                    }
                    DialComposables.DialActionBar(null, false, animation, title, messageText, dismissLabel, retryLabel, firstAction, secondAction, (Function0) retry, composerImpl, 113246256);
                    composerImpl.endReplaceGroup();
                }
                // Closes the alert group opened for any non-null alert.
                composerImpl.endReplaceGroup();
            }
        } else {
            // No argument changed and no force: the previous output is reused as is.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means Compose may rerun this call by itself. The lambda calls
        // DownloadStatus again with the resolved detail and content and the original defaults. Its
        // changed value is built from the caller's bits with bit 0 set, via
        // ComposeUtils.updateChangedFlags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final String detailFinal = detailArg; final Function2 contentFinal = contentArg;
            scope.updateScope((c, ch) -> { DownloadStatus(mapInitUiState, composableContent, resultCallback, detailFinal, contentFinal, c, ComposeUtils.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * str2 must be non-null because its length is read. An empty str2 gives an empty suffix;
     * otherwise the suffix is two newlines and a space before str2, so "timeout" becomes "\n\n
     * timeout". str and the suffix are then passed to AnchorTypes.concat.
     */
    public static final String appendDetail(String str, String str2) {
        String str3;
        if (str2.length() == 0) {
            str3 = "";
        } else {
            str3 = "\n\n ".concat(str2);
        }
        return AnchorTypes.concat(str, str3);
    }
}
