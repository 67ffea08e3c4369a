/*
 * Composable setup screen that offers offline map regions for download, plus a confirmation alert
 * for skipping that step. showOfflineSetup reads regions and download progress from MapInitUiState
 * and caches labels, free space and label lambdas in composition slots. It hands two row lambdas
 * to RemoteConfigComposables2.drawSectionBox, and a saveable boolean passed to the row content
 * decides whether showSkipAlert is composed. Both functions follow the Compose restart-group
 * protocol: they compute dirty flags for their parameters, skip the body when nothing changed, and
 * register themselves to run again with the same arguments.
 */
package app.remoteconfig;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import android.content.Context;
import android.os.StatFs;
import android.text.format.Formatter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class OfflineSetupKt {

    public static final void showOfflineSetup(
            MapInitUiState mapInitUiState, Function1 callback, String message, Composer composer, int flags) {
        // The getClass() calls act as null checks, so a null state or callback throws
        // NullPointerException before any group is started.
        mapInitUiState.getClass();
        callback.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-946172962);
        int dirty;
        // Each parameter has its own bit slot, masked by 6, 48 and 384. When the caller left a
        // slot at zero, the composer is asked, and the slot is set to 4, 32 or 256 for changed, or
        // 2, 16 or 128 for unchanged.
        if ((flags & 6) == 0) {
            // Bit 8 in flags switches the state comparison from equals-based changed() to
            // identity-based changedInstance().
            dirty = (((flags & 8) == 0 ?
                    composerImpl.changed(mapInitUiState) : composerImpl.changedInstance(mapInitUiState)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composerImpl.changedInstance(callback) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composerImpl.changed(message) ? 256 : 128;
        }
        // For example, dirty = 2|16|128 masks to 146, meaning all three parameters are unchanged,
        // so the first argument is false and only bit 1 can make the body run. A changed state
        // gives 4 instead, and 144 != 146 runs the body.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            FlowLayout windowSizeClass = RemoteConfigComposables2.currentLayout(composerImpl);
            Object[] inputs = new Object[0];
            // rememberedValue reads slots in call order, so the remember blocks below must run in
            // the same sequence on every composition; Composer.Companion.getEmpty() marks a slot
            // that was never filled.
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new StateInitLambda(22);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // rememberSaveable with no inputs keeps the skip-alert flag across recompositions and
            // saved-state restores; its initial value comes from the remembered StateInitLambda.
            MutableState skipAlertState = (MutableState) RememberSaveableKt.rememberSaveable(
                            inputs, (Function0) rememberedValue, composerImpl, 48);
            List list = mapInitUiState.availableRegions;
            // Downloads count as present when a region is currently downloading, queued, or
            // already downloaded.
            boolean hasDownloads = mapInitUiState.downloadingCode.length() > 0
                    || !mapInitUiState.downloadQueue.isEmpty()
                    || !mapInitUiState.downloadedRegions.isEmpty();
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // Free space under the app's files directory is measured and formatted only when
                // the slot is empty, so later recompositions show the first value.
                rememberedValue2 = Formatter.formatShortFileSize(context,
                                new StatFs(context.getFilesDir().getPath()).getAvailableBytes());
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            String availableSpace = (String) rememberedValue2;
            String downloadLabel = StringResources.stringResource(
                            composerImpl, R.string.onboard_setup_offline_download);
            String downloadingLabel = StringResources.stringResource(
                            composerImpl, R.string.onboard_setup_offline_downloading);
            boolean changed = composerImpl.changed(downloadingLabel);
            Object rememberedValue3 = composerImpl.rememberedValue();
            // The label lambdas are rebuilt only when their resolved string differs from the last
            // composition, or on first use; otherwise the cached instance is reused.
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new TransitLabelContent(downloadingLabel, 13, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function2 suspendFunction2 = (Function2) rememberedValue3;
            boolean changed2 = composerImpl.changed(downloadLabel);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue4 == empty) {
                rememberedValue4 = new OfflineLabelAction(downloadLabel, 19);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Function1 downloadAction = (Function1) rememberedValue4;
            String cancelLabel = StringResources.stringResource(
                            composerImpl, R.string.onboard_setup_offline_cancel);
            String downloadedLabel = StringResources.stringResource(
                            composerImpl, R.string.onboard_setup_offline_downloaded);
            // OfflineCallbacks bundles the two label lambdas with the cancel and downloaded
            // strings for the rows lambda.
            OfflineCallbacks offlineCallbacks = new OfflineCallbacks(
                            suspendFunction2, downloadAction, cancelLabel, downloadedLabel, 994);
            long contentColor = 
                            ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).color.background;
            Function3 composableLambda = null;
            // Only the two-pane layout supplies the extra slot lambda, and single-pane passes
            // null. Each branch opens its own replace group with a distinct key, so the slot table
            // stays aligned when the layout switches.
            if (windowSizeClass.twoPane) {
                composerImpl.startReplaceGroup(432930745);
                composableLambda = IntUtils.composableLambda(
                                92475679, new OfflineIconContent(windowSizeClass, 2), composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(433040392);
                composerImpl.endReplaceGroup();
            }
            // drawSectionBox receives DownloadRowContent, which gets the skip-alert state and the
            // downloads flag, and OfflineRowsContent, which gets the full state, callbacks and
            // free-space text.
            RemoteConfigComposables2.drawSectionBox(
                            IntUtils.composableLambda(1353385773,
                                    new DownloadRowContent(6, list, callback, skipAlertState, windowSizeClass, hasDownloads),
                                    composerImpl),
                            null, null, composableLambda, windowSizeClass, false, contentColor,
                            IntUtils.composableLambda(1748869269,
                                    new OfflineRowsContent(list, message, windowSizeClass, context, mapInitUiState,
                                            callback, offlineCallbacks, availableSpace),
                                    composerImpl),
                            composerImpl, 100663302, 166);
            // The alert is composed only while the saved flag is true; the empty group in the else
            // branch keeps the group structure the same in both cases.
            if (((Boolean) skipAlertState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(437506996);
                // (dirty & 112) == 32 holds when callback was reported changed, so the skip action
                // is rebuilt when either the state object or the callback changes.
                boolean changed3 =
                                composerImpl.changed(skipAlertState) | ((dirty & 112) == 32);
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue5 == empty) {
                    rememberedValue5 = new TapCallback(callback, skipAlertState, 7);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                Function0 action4 = (Function0) rememberedValue5;
                boolean changed4 = composerImpl.changed(skipAlertState);
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (changed4 || rememberedValue6 == empty) {
                    // Dismissing the alert only hides it.
                    rememberedValue6 = (Function0) () -> { skipAlertState.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                showSkipAlert(action4, (Function0) rememberedValue6, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(438075908);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this function with its original arguments on recomposition. flags | 1
            // sets bit 1, which later reaches shouldExecute as its second argument.
            endRestartGroup.updateScope((c, ch) -> { showOfflineSetup(mapInitUiState, callback, message, c, ComposeUtils.updateChangedFlags(flags | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void showSkipAlert(Function0 onSkip, Function0 onDismiss, Composer composer, int flags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(857264347);
        // Unlike showOfflineSetup, the caller's slot bits are not checked here: both lambdas are
        // always compared by identity, and the results are ORed onto flags.
        int dirty = (composerImpl.changedInstance(onSkip) ? 4 : 2) | flags
                | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
        // The mask 19 keeps both parameter slots and bit 1; 18 (2|16) means both lambdas are
        // unchanged.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            String alertMessage =
                            StringResources.stringResource(composerImpl, R.string.skip_alert_message);
            Integer animationRes = R.raw.offline_bundle_download;
            // onDismiss is passed both before and after onSkip. The shifts in the last argument
            // copy onDismiss's dirty bits into both of those callee slots, and onSkip's bits into
            // the slot between them.
            DialComposables.DialActionBar(null, true, animationRes,
                            StringResources.stringResource(composerImpl, R.string.skip_alert_title),
                            alertMessage,
                            StringResources.stringResource(composerImpl, R.string.skip_anyway),
                            StringResources.stringResource(composerImpl, R.string.download_text),
                            onDismiss, onSkip, onDismiss, composerImpl,
                            ((dirty << 24) & 0x70000000) | ((dirty << 24) & 0x0E000000) | ((dirty << 18) & 0x01C00000) | 0x00000030);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, ch) -> { showSkipAlert(onSkip, onDismiss, c, ComposeUtils.updateChangedFlags(flags | 1)); return Unit.INSTANCE; });
        }
    }
}
