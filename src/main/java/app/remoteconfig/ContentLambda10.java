/*
 * Runs one of several two-argument callback bodies, chosen by an integer kind, against a single
 * captured target. Most kinds are Compose content lambdas that take a Composer and its changed
 * flags, and either build an activity or dialog screen or skip it. Kind 28 and the default feed a
 * location fix into a TripTracker, and kind 14 forwards two strings to a RoutePreviewScreen. Each
 * case casts target to its own type, so a target that does not match its kind fails with
 * ClassCastException on the first invoke.
 */
package app.remoteconfig;
import com.belrarix.auto.common.RoutePreviewScreen;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.foundation.DarkThemeKt;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.snapshots.SnapshotMutableState;

import androidx.lifecycle.viewmodel.CreationExtras;



import android.app.RemoteAction;
import android.os.BaseBundle;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.Composer;
import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.Helper.PremiumLimitedTimeOfferDialogFragment;
import com.ne.services.android.navigation.testapp.activity.MapPlaceholderActivity;
import com.ne.services.android.navigation.testapp.activity.ShareMyLocationActivity;
import com.ne.services.android.navigation.testapp.demo.SavedPlacesType;
import com.belrarix.auto.common.display.DisplayManager;
import com.belrarix.offlinemapnavigationtracker.R;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.NavigationAvatarActivity;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;

/**
 * Two-argument callback whose body is chosen by {@code kind}; {@code target} is the captured object.
 */
public final class ContentLambda10 implements Function2 {
    /**
     * Selects the branch in invoke. The values 0, 6, 9, 10, 14, 18 and 28 have their own bodies,
     * and every other value runs the default LngLat location body.
     */
    public final int kind;
    /**
     * Captured object whose runtime type must match kind; for example, kind 0 needs a
     * MapPlaceholderActivity and the default needs a LngLat.
     */
    public final Object target;

    /**
     * The middle int is discarded; only target and kind are kept, so both constructors build
     * equivalent instances.
     */
    public ContentLambda10(Object target, int unused, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ContentLambda10(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The meaning of first and second depends on kind: Composer and Integer changed flags for the
     * Compose cases, TripTracker and Long time for the location cases, and two Strings for kind
     * 14. Location cases return the onLocation result; the rest return Unit, except kind 9, which
     * returns null when no ViewModelStoreOwner exists.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // These locals are shared by all cases. i stays 0 and serves as the "do not run" value of
        // runFlag.
        String save = null;
        Object result = null;
        int i = 0;
        switch (kind) {
            case 0:
                {
                    MapPlaceholderActivity activity = (MapPlaceholderActivity) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    MapPlaceholderActivity.Companion companion = MapPlaceholderActivity.Companion;
                    // Compose changed flags: a low pair equal to 2 means no parameter changed.
                    // Together with the skip bit, shouldExecute decides whether to run the body or
                    // skip it through skipToGroupEnd.
                    int runFlag = (changedBits & 3) != 2 ? 1 : i;
                    // Worked example: changedBits 2 gives (2 & 3) == 2, so runFlag 0 and skipBit
                    // 0, and the body may be skipped; changedBits 3 gives runFlag 1 and skipBit 1,
                    // so it runs.
                    int skipBit = changedBits & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(runFlag != 0, skipBit)) {
                        DisplayManager displayManager = activity.i;
                        if (displayManager == null) {
                            // A missing DisplayManager is fatal here; if ObjectEquality.R returns,
                            // throw null raises a NullPointerException.
                            ObjectEquality.R("displayManager");
                            throw null;
                        }
                        // The navigation status flow is collected as Compose State, and that state
                        // is handed to the inner content lambda so the screen recomposes when the
                        // status changes.
                        State state = SnapshotStateKt.collectAsState(displayManager.navigationStatusFlow(), null, null, impl, 48, 3);
                        // The theme's dark flag follows the system setting; the actual screen is
                        // the inner ComposeContentLambda6 of kind 10, wrapped by IntUtils.s with a
                        // fixed key.
                        AppTheme.appTheme(DarkThemeKt.isSystemInDarkTheme(impl, 0), ColorSchemeType.Brand, null, null, (Function2) IntUtils.s(-1087320538, new ComposeContentLambda6(10, activity, state), impl), impl, 24624, 12);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    NavigationAvatarActivity activity = (NavigationAvatarActivity) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    int runFlag = (changedBits & 3) != 2 ? 1 : i;
                    int skipBit = changedBits & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(runFlag != 0, skipBit)) {
                        ListenerAdapter avatarState = activity.avatarState;
                        // premiumState is read through SnapshotMutableState.getValue during
                        // composition, so a later change to it triggers recomposition of this
                        // body.
                        boolean showPreview = (Boolean) ((SnapshotMutableState) activity.premiumState).getValue();
                        boolean changed = impl.changedInstance(activity);
                        Object remembered = impl.rememberedValue();
                        // The remembered callback is rebuilt only when the activity instance
                        // changes or the slot is still empty. Otherwise the one stored by
                        // updateRememberedValue is reused across recompositions.
                        if (changed || remembered == CoroutineSingletons.a) {
                            remembered = new DispatchInvoker(24, activity);
                            impl.updateRememberedValue(remembered);
                        }
                        // The picker gets the cached callback, not a fresh one, so its identity
                        // stays stable while the activity is unchanged.
                        AvatarPickerUi.drawAvatarPicker(avatarState, activity, showPreview, (Function0) remembered, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    PremiumAdRemovalDialogFragment fragment = (PremiumAdRemovalDialogFragment) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    Unit unit = Unit.INSTANCE;
                    boolean shouldRun = (changedBits & 3) != 2;
                    int skipBit = changedBits & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(shouldRun, skipBit)) {
                        // The owner comes from the composition local; with none provided there is
                        // nowhere to scope the view model.
                        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, LocalViewModelStoreOwner.$stable);
                        if (owner == null) {
                            Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            // This early return happens before startReplaceGroup, so no group is
                            // left open; result is still null here, not Unit.
                            return result;
                        }
                        ViewModelProvider.Factory factory = PaddingModifier2.defaultFactory(owner);
                        CreationExtras extras = PaddingModifier2.defaultExtras(owner);
                        // The view model is resolved from the owner's store with the default
                        // factory and extras, so recompositions with the same owner get the same
                        // instance.
                        PurchaseViewModel viewModel = (PurchaseViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), owner, null, factory, extras, impl, 0, 0);
                        // The fragment keeps its own reference to the resolved view model.
                        fragment.stateHolder = viewModel;
                        // This group is closed by endReplaceGroup at the end of the running
                        // branch; any new exit between the two calls must close it too.
                        impl.startReplaceGroup(2007668145);
                        // The activity reference is replaced on every executed composition and
                        // held weakly, so the view model does not keep the activity alive.
                        viewModel.activityRef = new WeakReference<>(fragment.requireActivity());
                        boolean changed = impl.changed(viewModel);
                        Object effect = impl.rememberedValue();
                        // The effect block is rebuilt only when the view model instance changes or
                        // the slot is still empty.
                        if (changed || effect == CoroutineSingletons.a) {
                            effect = new StartupSuspendTask(viewModel, null, 13);
                            impl.updateRememberedValue(effect);
                        }
                        // The effect is launched with unit as its key and the remembered block as
                        // its body.
                        StringResources.launchedEffect(unit, impl, (Function2) effect);
                        AppTheme.appTheme(DarkThemeKt.isSystemInDarkTheme(impl, 0), ColorSchemeType.Brand, null, null, (Function2) IntUtils.s(1104299921, new ComposeContentLambda6(19, viewModel, fragment), impl), impl, 24624,
                                12);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    result = unit;
                    return result;
                }
            case 10:
                {
                    PremiumLimitedTimeOfferDialogFragment fragment = (PremiumLimitedTimeOfferDialogFragment) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    PremiumLimitedTimeOfferDialogFragment.Companion companion = PremiumLimitedTimeOfferDialogFragment.Companion;
                    // Unlike cases 6 and 9, this case compares remembered slots with
                    // Composer.Companion.getEmpty().
                    Object empty = Composer.Companion.getEmpty();
                    int runFlag = (changedBits & 3) != 2 ? 1 : i;
                    int skipBit = changedBits & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(runFlag != 0, skipBit)) {
                        // Each argument is read separately; a null bundle or a missing key yields
                        // null, and that null is passed on to the screen.
                        BaseBundle arguments = fragment.getArguments();
                        String trialDetails = arguments != null ? arguments.getString("trialDetails") : null;
                        BaseBundle arguments1 = fragment.getArguments();
                        String monthlyPrice = arguments1 != null ? arguments1.getString("monthlyPrice") : null;
                        BaseBundle arguments2 = fragment.getArguments();
                        String comparisonPrice = arguments2 != null ? arguments2.getString("comparisonPrice") : null;
                        BaseBundle arguments3 = fragment.getArguments();
                        String introductoryPrice = arguments3 != null ? arguments3.getString("introductoryPrice") : null;
                        BaseBundle arguments4 = fragment.getArguments();
                        String renewalPrice = arguments4 != null ? arguments4.getString("renewalPrice") : null;
                        BaseBundle arguments5 = fragment.getArguments();
                        if (arguments5 != null) {
                            // save is also stored in result, but the case always returns Unit.INSTANCE;
                            // only save is passed on.
                            save = arguments5.getString("save");
                            result = save;
                        }
                        // The dismiss and confirm callbacks use two consecutive remembered slots
                        // read in a fixed order. Each one is rebuilt when the fragment instance
                        // changes, so both stay bound to the current fragment.
                        boolean dismissChanged = impl.changedInstance(fragment);
                        Object dismissRef = impl.rememberedValue();
                        if (dismissChanged || dismissRef == empty) {
                            // A function reference that calls dismiss() on the fragment.
                            UiActionTask reference = new UiActionTask(0, fragment, PremiumLimitedTimeOfferDialogFragment.class, "dismiss",
                                    "dismiss()V", 0, 2);
                            impl.updateRememberedValue(reference);
                            dismissRef = reference;
                        }
                        Function0 dismiss = (Function0) dismissRef;
                        boolean confirmChanged = impl.changedInstance(fragment);
                        Object confirmRef = impl.rememberedValue();
                        if (confirmChanged || confirmRef == empty) {
                            // A function reference that calls onConfirm() on the fragment.
                            UiActionTask reference = new UiActionTask(0, fragment, PremiumLimitedTimeOfferDialogFragment.class, "onConfirm",
                                    "onConfirm()V", 0, 3);
                            impl.updateRememberedValue(reference);
                            confirmRef = reference;
                        }
                        // All six strings may be null, and the two callbacks are the remembered
                        // references.
                        PremiumOfferScreenKt.LimitedTimeOfferScreen(trialDetails, monthlyPrice, comparisonPrice, introductoryPrice, renewalPrice, save, dismiss, (Function0) confirmRef, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ImageState imageState = (ImageState) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    int runFlag = (changedBits & 3) != 2 ? 1 : i;
                    int skipBit = changedBits & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(runFlag != 0, skipBit)) {
                        // Only the image state's name is shown, styled with bodyLarge from the
                        // theme read through localTheme; every other text parameter is left at its
                        // default.
                        TextComposables.text(imageState.name, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, impl.consume(SharedStateKt.localTheme).typography.bodyLarge, impl,
                                0, 0, 131070);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    TransitNavFix fix = (TransitNavFix) this.target;
                    TripTracker source = (TripTracker) first;
                    long timeMillis = (Long) second;
                    // getClass() is called only for its null check, so a null TripTracker throws
                    // NullPointerException before onLocation runs.
                    source.getClass();
                    // The captured fix is passed unchanged with the caller's time, and whatever
                    // onLocation returns becomes the result.
                    return source.onLocation(fix, timeMillis);
                }
            case 14:
                ((RoutePreviewScreen) this.target).onAddressResolved((String) first, (String) second);
                return Unit.INSTANCE;
            default:
                {
                    LngLat lngLat = (LngLat) this.target;
                    TripTracker source = (TripTracker) first;
                    long timeMillis = (Long) second;
                    // Same null check as in case 28, made before the simulator state is read.
                    source.getClass();
                    // When no trip runs, the simulation source yields an empty list. Otherwise a fix
                    // is made at this LngLat with accuracy 5.0 and speed 0, and the same
                    // timestamp is used for the fix and for the query.
                    return !TransitSimulator.isActive() ? EmptyList.INSTANCE : source.onLocation(new TransitNavFix(lngLat, timeMillis, 5.0F, Float.valueOf(0.0F)), timeMillis);
                }
        }
    }
}
