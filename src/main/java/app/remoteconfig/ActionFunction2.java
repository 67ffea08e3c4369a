/*
 * A single Function0 that runs one of several small UI actions, chosen by kind and applied to the
 * two stored objects argument and extra, each cast to the type that action expects. The actions
 * reset compose screen state, forward a value to a callback, or log an analytics event, open
 * another screen and dismiss a dialog. Every branch returns Unit.INSTANCE. The caller must pair
 * each kind with objects of matching types, because a mismatch only shows up as a
 * ClassCastException when invoke runs.
 */
package app.remoteconfig;

import com.belrarix.auto.common.DebugModeScreen;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Ref;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.car.app.model.ItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public final class ActionFunction2 implements Function0 {
    /**
     * Selects the branch in invoke; any value without its own case, such as 0, falls through to
     * the default review action.
     */
    public final int kind;

    public final Object argument;
    public final Object extra;


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 23:
                DebugModeScreen.openDebugLocation((ItemList.Builder) this.argument, (DebugModeScreen) this.extra);
                return Unit.INSTANCE;
            // Unlike kind 22, the view model is read from the fragment and may be null, in which
            // case only the screen switch to AddBusinessPlace happens.
            case 21:
                ContributionBottomSheetFragment screenState = (ContributionBottomSheetFragment) this.argument;
                MutableState screenValue = (MutableState) this.extra;
                CompassViewModel compassViewModel = screenState.compassViewModel;
                if (compassViewModel != null) {
                    compassViewModel.resetState();
                }
                screenValue.setValue(ContributionScreen.AddBusinessPlace);
                return Unit.INSTANCE;
            case 22:
                CompassViewModel resetViewModel = (CompassViewModel) this.argument;
                MutableState placeState = (MutableState) this.extra;
                resetViewModel.resetState();
                placeState.setValue(ContributionScreen.AddBusinessPlace);
                return Unit.INSTANCE;
            // Stores the result of the supplier in extra into the shared reference in argument, so
            // the caller can read it after invoke returns.
            case 3:
                ((Ref.ObjectRef) this.argument).element = ((Function0) this.extra).invoke();
                return Unit.INSTANCE;
            // Logs the region-download event first, then starts OfflineBundleDownloadActivity from
            // the view's context, and dismisses the dialog last.
            case 5:
                ComposeView composeView = (ComposeView) this.argument;
                Dialog dialog = (Dialog) this.extra;
                Bundle regionBundle = AnalyticsConstants.getAnalyticsBundle("Available Region from Map(ARM)",
                        "ARM Download Maps(DM)", "ARM_DM from Action");
                AnalyticsHelper.getInstance().logEvent("user_activity", regionBundle);
                Context context = composeView.getContext();
                context.startActivity(new Intent(composeView.getContext(), (Class<?>) OfflineBundleDownloadActivity.class));
                dialog.dismiss();
                return Unit.INSTANCE;
            // Runs extra before argument, so with the (action, obj, kind) constructor the action
            // runs first and obj second.
            case 13:
                Function0 firstAction = (Function0) this.extra;
                Function0 secondAction = (Function0) this.argument;
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            // The activity for the promotion comes from ComponentManager.findActivity and must be
            // a FragmentActivity, or the cast fails before the dialog is dismissed.
            case 18:
                Context context2 = (Context) this.argument;
                Dialog cancelableDialog = (Dialog) this.extra;
                IAPHelper.getInstance(context2).chooseIAPPromotion((FragmentActivity) ComponentManager.findActivity(context2), false, 1);
                cancelableDialog.dismiss();
                Bundle shareBundle = AnalyticsConstants.getAnalyticsBundle("Share Us(SU)", "SU Free Map(FM)",
                        "SU_FM Premium Opened");
                ShareHelperKt.logShareEvent("share", shareBundle);
                return Unit.INSTANCE;
            case 20:
                ((Function1) this.argument).invoke(this.extra);
                return Unit.INSTANCE;
            // Lifecycle states are ordered and RESUMED is the highest, so the action runs only
            // while the owner is resumed; otherwise the call does nothing.
            case 27:
                LifecycleOwner lifecycleHost = (LifecycleOwner) this.argument;
                Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
                Function0 resumeAction = (Function0) this.extra;
                if (lifecycleHost.getLifecycle().getCurrentState().compareTo(lifecycleState) >= 0) {
                    resumeAction.invoke();
                }
                return Unit.INSTANCE;
            case 28:
                ((Function1) this.argument).invoke((SocialLink) this.extra);
                return Unit.INSTANCE;
            // Opens the store review, logs the event, then dismisses the fragment; every kind
            // without its own case lands here.
            default:
                FragmentActivity hostActivity = (FragmentActivity) this.argument;
                DialogFragment baseDialogFragment = (DialogFragment) this.extra;
                AlertDialogManager.openReview(hostActivity);
                Bundle reviewBundle = AnalyticsConstants.getAnalyticsBundle("Rate Us(RU)", "RU BackPress Alert",
                        "Store Opened");
                AnalyticsHelper.getInstance().logEvent("user_activity", reviewBundle);
                baseDialogFragment.dismiss();
                return Unit.INSTANCE;
        }
    }



    /**
     * General form: kind first, then argument and extra in that order.
     */
    public ActionFunction2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.argument = obj;
        this.extra = obj2;
    }
    /**
     * Builds the lifecycle-gated action of kind 27, with the owner as argument and the action as
     * extra.
     */
    public ActionFunction2(LifecycleOwner lifecycleOwner, Function0 action) {
        this.kind = 27;
        this.argument = lifecycleOwner;
        this.extra = action;
    }
    /**
     * Fixes kind 5, keeping the ComposeView as argument and the dialog to dismiss as extra.
     */
    public ActionFunction2(RegionSelectDialog regionSelectDialog, ComposeView composeView, Dialog dialog) {
        this.kind = 5;
        this.argument = composeView;
        this.extra = dialog;
    }
    /**
     * Unlike the general constructor, the Function0 goes into extra and obj into argument; this
     * order decides which runs first in kind 13.
     */
    public ActionFunction2(Function0 action, Object obj, int i) {
        this.kind = i;
        this.extra = action;
        this.argument = obj;
    }
}
