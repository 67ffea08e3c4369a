/*
 * Packs up to seven captured values and a variant code into one Compose content function. invoke
 * takes a Composer and an Integer of changed flags, picks a branch by variant, casts the captured
 * objects to that branch's types and calls one composable with them. Variant 0 runs a contribution
 * flow and uses the MutableState values it captured to choose between a location screen, a modal
 * form sheet and a launched task. Variants 1 and 3 forward straight to a region catalog and a
 * highlight card, and every other variant forwards to an info row. Each branch returns Unit,
 * except that variant 0 returns null when no ViewModelStoreOwner is available.
 */
package app.remoteconfig;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.material3.SheetState;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelStoreOwner;



import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.State;




import androidx.compose.ui.platform.ComposeView;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.bundle_downloader.region.RegionCatalog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeScreenLambda implements Function2 {
    /**
     * Chooses the branch of invoke: 0, 1 and 3 have their own branches, and any other value falls
     * to the default one.
     */
    public final int variant;
    /**
     * What each of the seven captured slots holds depends on variant. invoke casts them per
     * branch, so a slot of the wrong type for the variant fails with ClassCastException only when
     * the lambda is invoked.
     */
    public final Object first;
    public final Object second;
    public final Object sixth;
    public final Object seventh;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // rememberedValue returns this sentinel when nothing is stored in the slot yet, and each
        // remember block below compares against it.
        Object empty = Composer.Companion.getEmpty();
        // This is the result on every path except the missing-owner case in variant 0, which sets
        // it to null.
        Unit unit = Unit.INSTANCE;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                ContributionBottomSheetFragment contributeViewModel = (ContributionBottomSheetFragment) first;
                SheetState syncWorker = (SheetState) second;
                State stepState = (MutableState) third;
                MutableState showForm = (MutableState) fourth;
                MutableState formState = (MutableState) fifth;
                CoroutineScope coroutineScope = (CoroutineScope) sixth;
                ComposeView composeView = (ComposeView) seventh;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // With flags 2 the low two bits report that nothing changed, so shouldRun is false
                // and the composer may skip. Flags 0 or 3 give true and the body runs.
                boolean shouldRun = (intValue & 3) != 2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                    // stepState picks the screen: LocationSelection shows ContributeScreen with a
                    // CompassViewModel, and any other value shows the form sheet or the launched
                    // task.
                    if ((ContributionScreen) stepState.getValue() == ContributionScreen.LocationSelection) {
                        // Replace groups with fixed keys keep each branch's remembered slots
                        // apart, so switching branches does not reuse another branch's values.
                        // Each start must be matched by an end.
                        composerImpl.startReplaceGroup(1817378188);
                        boolean changed = composerImpl.changedInstance(contributeViewModel);
                        Object backAction = composerImpl.rememberedValue();
                        // The back action is rebuilt only when the fragment instance changes or
                        // nothing is remembered yet. Otherwise the stored ActionFunction2 is
                        // reused across recompositions.
                        if (changed || backAction == empty) {
                            backAction = new ActionFunction2(21, contributeViewModel, stepState);
                            composerImpl.updateRememberedValue(backAction);
                        }
                        androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) backAction, composerImpl, 0, 1);
                        // The CompassViewModel is requested through this owner, so the same owner
                        // yields the same view model instance across recompositions.
                        ViewModelStoreOwner viewTree = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                        if (viewTree != null) {
                            ViewModelProvider.Factory factory = PaddingModifier2.defaultFactory(viewTree);
                            CreationExtras extras = PaddingModifier2.defaultExtras(viewTree);
                            CompassViewModel compassViewModel = (CompassViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CompassViewModel.class), viewTree, null, factory, extras, composerImpl, 0, 0);
                            // This is assigned on every recomposition of this branch, so the
                            // fragment field holds the instance the screen is using.
                            contributeViewModel.compassViewModel = compassViewModel;
                            composerImpl.startReplaceGroup(1817850318);
                            // Unlike the back action above, this action is keyed on the compass
                            // view model rather than on the fragment.
                            boolean compassChanged = composerImpl.changedInstance(compassViewModel);
                            Object compassAction = composerImpl.rememberedValue();
                            if (compassChanged || compassAction == empty) {
                                compassAction = new ActionFunction2(22, compassViewModel, stepState);
                                composerImpl.updateRememberedValue(compassAction);
                            }
                            Function0 onBack = (Function0) compassAction;
                            boolean viewModelChanged = composerImpl.changedInstance(contributeViewModel);
                            Object content = composerImpl.rememberedValue();
                            if (viewModelChanged || content == empty) {
                                content = new ComposeContentLambda9(15, contributeViewModel, stepState);
                                composerImpl.updateRememberedValue(content);
                            }
                            ContributeScreenKt.ContributeScreen(compassViewModel, onBack, (Function2) content, composerImpl, 8);
                            composerImpl.endReplaceGroup();
                            composerImpl.endReplaceGroup();
                        } else {
                            // Without an owner nothing is drawn, and invoke returns null instead
                            // of Unit.
                            Logger3.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            unit = null;
                        }
                    } else {
                        composerImpl.startReplaceGroup(1819011919);
                        // If showForm is true the modal sheet opens; if it is false, the startup
                        // task is handed to launchEffect instead.
                        if ((Boolean) showForm.getValue()) {
                            composerImpl.startReplaceGroup(1819111336);
                            Object dismissAction = composerImpl.rememberedValue();
                            // This lambda is remembered once with no key, so the same ScrollLambda
                            // over formState and showForm is reused for as long as this slot
                            // lives.
                            if (dismissAction == empty) {
                                dismissAction = new ScrollLambda(formState, showForm, 0);
                                composerImpl.updateRememberedValue(dismissAction);
                            }
                            // The sheet's container colour comes from the theme read through
                            // SharedStateKt.localTheme. Its content is a remembered
                            // ContributionFormContent that shares the same states, scope, sheet
                            // state and view.
                            ModalSheets.ModalBottomSheet((Function0) dismissAction, null, syncWorker, 0.0F, false, null, composerImpl.consume(SharedStateKt.localTheme).colors.containerColor, 0L, 0L,
                                    AnimationSpecs.quickSpec, null, null, IntUtils.rememberLambda(-674056218, new ContributionFormContent(stepState, coroutineScope, syncWorker, composeView, contributeViewModel, formState, showForm, 3), composerImpl),
                                    composerImpl, 6, 3078, 7098);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1825907373);
                            boolean changed = composerImpl.changedInstance(contributeViewModel);
                            Object task = composerImpl.rememberedValue();
                            // A new StartupSuspendTask is created only when the fragment instance
                            // changes.
                            if (changed || task == empty) {
                                task = new StartupSuspendTask(contributeViewModel, null, 2);
                                composerImpl.updateRememberedValue(task);
                            }
                            StringResources.launchEffect(unit, composerImpl, (Function2) task);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // Nothing needs to run, so the composer keeps this group's previous output.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // The captured values map in order onto the parameters of showRegionCatalog. The
                // flags are built from a fixed constant, and obj2 is ignored here, as it is in
                // branch 3 and the default branch.
                SearchQueryState regionHost = (SearchQueryState) first;
                RegionCatalog catalog = (RegionCatalog) second;
                OfflineBundlesState offlineBundlesState = (OfflineBundlesState) third;
                MapInitUiState mapInitUiState = (MapInitUiState) fourth;
                Function1 callback = (Function1) fifth;
                Function0 action4 = (Function0) sixth;
                Function0 action42 = (Function0) seventh;
                Composer composer = (Composer) obj;
                OfflineMapsKt.showRegionCatalog(regionHost, catalog, offlineBundlesState, mapInitUiState, callback, action4, action42, composer, ComposeUtils.updateChangedFlags(4097));
                return unit;
            }
            case 3: {
                // The pattern is the same as branch 1, except that sixth holds the secondary label
                // and seventh the modifier.
                String title = (String) first;
                String body = (String) second;
                String primaryLabel = (String) third;
                Function0 onPrimary = (Function0) fourth;
                Function0 onSecondary = (Function0) fifth;
                String secondaryLabel = (String) sixth;
                Modifier mod = (Modifier) seventh;
                Composer composer = (Composer) obj;
                RemoteConfigComposablesKt.HighlightCard(title, body, primaryLabel, onPrimary, onSecondary, secondaryLabel, mod, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            default: {
                // Every variant without its own case comes here, including 4, which the Context
                // constructor sets.
                String query = (String) first;
                Function1 onValueChange = (Function1) second;
                Function0 onClear = (Function0) third;
                Modifier modifier = (Modifier) fourth;
                String placeholder = (String) fifth;
                Function0 onAction = (Function0) sixth;
                FocusRequester focusRequester = (FocusRequester) seventh;
                Composer composer = (Composer) obj;
                IapComposablesKt.infoRow(query, onValueChange, onClear, modifier, placeholder, onAction, focusRequester, composer, ComposeUtils.updateChangedFlags(1572865));
                return unit;
            }
        }
    }

    /**
     * Values are stored in argument order, so the caller must pass them in the order the chosen
     * branch casts them.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Behaves like the constructor above: the int before variant is accepted but not stored.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int i, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Fixes variant at 4. The argument order differs from the field order: mapInitUiState goes to
     * sixth, flowLayout to seventh, and the three states go to third through fifth.
     */
    public ComposeScreenLambda(Context context, Function1 callback, MapInitUiState mapInitUiState, FlowLayout flowLayout, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 4;
        this.first = context;
        this.second = callback;
        this.sixth = mapInitUiState;
        this.seventh = flowLayout;
        this.third = mutableState;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
    }
}
