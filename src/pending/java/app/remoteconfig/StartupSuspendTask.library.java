// Library code that R8 merged into app.remoteconfig.StartupSuspendTask (a SuspendLambda switching on taskId);
// the real libraries run it themselves. These cases' lines stand here unchanged,
// each under a line naming the library class it belongs to; StartupSuspendTask keeps the app's cases and the
// removed kinds fall to its default branch (no caller in the build creates them). Not compiled.

// imports used only by the library cases below
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.material3.TooltipState;
import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.model.WorkSpec;

// create(), kinds 0 and 1: material3's BasicTooltipKt$TooltipPopup$1$1$1 (a TooltipState) and work-runtime's ConstraintTrackingWorkerKt$awaitConstraintsNotMet$2 (a WorkSpec)
            case 0:
                return new StartupSuspendTask((TooltipState) input, continuation, 0);
            case 1:
                return new StartupSuspendTask((WorkSpec) input, continuation, 1);

// create(), kind 12: foundation's PlatformSelectionBehaviorsImpl$requireTextClassificationSession$2$textClassificationSession$1$1
            case 12:
                return new StartupSuspendTask((PlatformSelectionBehaviorsImpl) input, continuation, 12);

// create(), kind 14: firebase-sessions' settings cache update (SessionConfigRepository.kt is the pending copy of its owner)
            case 14:
                return new StartupSuspendTask((CachedConfig) input, continuation, 14);

// invoke(), kinds 0 and 1 (as above)
            case 0:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 1:
                return ((StartupSuspendTask) create((ConstraintsState) scope, (Continuation) continuation)).invokeSuspend(unit);

// invoke(), kind 12 (as above)
            case 12:
                return ((StartupSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);

// invoke(), kind 14 (as above)
            case 14:
                return ((StartupSuspendTask) create((CachedConfig) scope, (Continuation) continuation)).invokeSuspend(unit);

// invokeSuspend(), kind 0: material3's BasicTooltipKt$TooltipPopup$1$1$1 (state.dismiss(): the tooltip popup's dismiss request, launched by ActionDispatcher2 case 1, the popup's onDismissRequest); kind 1: work-runtime's ConstraintTrackingWorkerKt$awaitConstraintsNotMet$2 (logs the constraint change under ConstraintTrkngWrkr)
            case 0:
                ResultKt.throwOnFailure(result);
                ((TooltipState) input).dismiss();
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                String tag = Logger.tagWithPrefix("ConstraintTrkngWrkr");
                Logger.get().debug(tag, "Constraints changed for " + ((WorkSpec) input));
                return unit;

// invokeSuspend(), kind 12: foundation's text classification session (TextClassifierHelperMethods.createTextClassificationSession; TextClassifierWarmup.kt is the pending copy of its owner)
            case 12:
                ResultKt.throwOnFailure(result);
                return ProcessNameUtils.compute((PlatformSelectionBehaviorsImpl) input);

// invokeSuspend(), kind 14: firebase-sessions' settings cache update returning the new configs (SessionConfigRepository.kt, the pending copy of its owner, launches it)
            case 14:
                ResultKt.throwOnFailure(result);
                return (CachedConfig) input;
