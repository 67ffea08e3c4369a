/*
 * Compose content block that receives the scaffold's inner padding, a Composer and change flags,
 * and for case 0 lays out one Box with inset and keyboard padding. Inside the Box it shows either
 * the region catalog or the list of known regions, chosen by the current screen mode. Callbacks
 * that forward to the view model's onEvent and to activity actions are kept in remembered slots
 * and rebuilt only when the view model or activity instance changes. Any other case index returns
 * Unit and composes nothing.
 */
package app.remoteconfig;

import android.app.Dialog;
import android.content.Context;

import androidx.compose.ui.Alignment;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.bundle_downloader.region.RegionCatalog;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final
class ScreenContentFunction implements Function3 {
    /**
     * Captured values, cast only in case 0: the search query state, the region catalog, the
     * offline bundles state, the screen mode state (fourth), the view model (fifth) and the
     * activity (sixth).
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    // Selects which of the merged bodies invoke(...) runs
    public final int caseIndex;


    /**
     * The parameter order differs from the field order: fourth is the sixth argument, after fifth
     * and sixth, so callers must pass the screen mode state in that slot.
     */
    public ScreenContentFunction(Object first, Object second, Object third, Object fifth, Object sixth, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
    }

    @Override
    final public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Modifier modifier2 = Modifier.Companion;
        // Node factory for the Box layout node, used only when the composer is inserting a new
        // node.
        Function0 injectedContent = ComposeUiNode.Companion.getConstructor();
        // Sentinel the composer returns for a remembered slot that has never been filled, so the
        // callbacks below can be created on first composition.
        Object empty = Composer.Companion.getEmpty();
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object third = this.third;
        Object first = this.first;
        switch (caseIndex) {
            case 0: {
                SearchQueryState searchQuery = (SearchQueryState) first;
                RegionCatalog catalog3 = (RegionCatalog) second;
                OfflineBundlesState offlineBundles = (OfflineBundlesState) third;
                BundleDownloadViewModel viewModel = (BundleDownloadViewModel) fifth;
                OfflineBundleDownloadActivity activity2 = (OfflineBundleDownloadActivity) sixth;
                State screenMode = (MutableState) fourth;
                PaddingValues innerPadding = (PaddingValues) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int stable = OfflineBundleDownloadActivity.$stable;
                // Dereferencing the padding makes a null receiver fail here with a
                // NullPointerException, before any composer call.
                innerPadding.getClass();
                // When the caller sent no change information for the padding (bits 2 and 4 both
                // clear), ask the composer and record 4 for changed or 2 for unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(innerPadding) ? 4 : 2;
                }
                Composer composerImpl = composer;
                // The body is skipped only when the masked flags equal 18, meaning the padding is
                // unchanged and the 16 bit is set, unless bit 1 forces execution. For example, 18
                // & 19 = 18 skips, while 20 & 19 = 16 runs.
                if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // Starts from a full-size modifier and adds only the top and bottom inner
                    // padding; start and end stay at zero.
                    Modifier modifier = Paddings.padding(PaddingUtils.FILL_MAX_SIZE, 0.0F, PaddingReads.top(innerPadding), 0.0F, PaddingReads.bottom(innerPadding), 5);
                    WindowInsets topInsets = WindowInsetsHolder.Companion.current(composerImpl, 0).getStatusBars();
                    // Status bar insets are applied first, then navigation bar insets, each
                    // limited by InsetSides.only, and after both come horizontal and keyboard
                    // padding.
                    Modifier topPadded = WindowInsetsPaddingKt.windowInsetsPadding(modifier, InsetSides.only(topInsets, 48));
                    WindowInsets bottomInsets = WindowInsetsHolder.Companion.current(composerImpl, 0).getNavigationBars();
                    Modifier paddedModifier = BundleDownloadContent.keyboardPadding(PaddingUtils.paddingSymmetric(WindowInsetsPaddingKt.windowInsetsPadding(topPadded, InsetSides.only(bottomInsets, 48)), BundleDownloadContent.horizontalPadding(composerImpl), 0.0F, 2));
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // This reusable-node start must be matched by the endNode call after the mode
                    // switch; every path that reaches the switch either gets there or throws.
                    composerImpl.startReusableNode();
                    // On first composition a fresh node is created; on recomposition the existing
                    // node is reused and only the updaters below change it.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(injectedContent);
                    } else {
                        composerImpl.useNode();
                    }
                    // Pushes the Box measure policy, the composition locals, the key hash and the
                    // materialized modifier into the node, in that order.
                    Updater.set(boxPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(compositionLocalMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updater.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.reconcileKeyHash(composerImpl);
                    Updater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    // Screen mode ordinal 0 shows the searchable catalog, ordinal 1 shows the
                    // region list, and any other ordinal throws.
                    BundleScreenMode loadState = (BundleScreenMode) screenMode.getValue();
                    switch (loadState.ordinal()) {
                        case 0: {
                            // Each branch uses its own replace-group key, so the remembered
                            // callbacks of one mode never take the slots of the other when the
                            // mode flips.
                            composerImpl.startReplaceGroup(-813957178);
                            MapInitUiState mapUiState = viewModel.getUiState();
                            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                            Object value = composerImpl.rememberedValue();
                            // Reuses the stored onEvent reference unless the view model instance
                            // changed or the slot is still empty.
                            if (viewModelChanged || value == empty) {
                                value = new ActionReference(1, viewModel, BundleDownloadViewModel.class, "onEvent",
                                        "onEvent(Lcom/belrarix/offlinemapnavigationtracker/presentation/bundle_download/MapBundleDownloadEvent;)V",
                                        0, 26);
                                composerImpl.updateRememberedValue(value);
                            }
                            Function1 onEvent3 = (Function1) (KFunction) value;
                            boolean activityChanged = composerImpl.changedInstance(activity2);
                            Object value2 = composerImpl.rememberedValue();
                            if (activityChanged || value2 == empty) {
                                // Activity actions 0 and 1 are the two extra callbacks for the
                                // catalog view; each is rebuilt only when the activity instance
                                // changes.
                                value2 = new BundleDownloadAction(activity2, 0);
                                composerImpl.updateRememberedValue(value2);
                            }
                            Function0 firstActivityAction = (Function0) value2;
                            boolean activityChanged2 = composerImpl.changedInstance(activity2);
                            Object value3 = composerImpl.rememberedValue();
                            if (activityChanged2 || value3 == empty) {
                                value3 = new BundleDownloadAction(activity2, 1);
                                composerImpl.updateRememberedValue(value3);
                            }
                            OfflineMapsKt.showRegionCatalog(searchQuery, catalog3, offlineBundles, mapUiState, onEvent3,
                                    firstActivityAction, (Function0) value3, composerImpl, 4096);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                        case 1: {
                            composerImpl.startReplaceGroup(-813928437);
                            // Builds the displayed list in a fixed order: downloaded regions, then
                            // queued ones, then the region now downloading if there is one. For
                            // example, downloaded [A], queue [B, C] and downloading D give [A, B,
                            // C, D]; with no download in progress the result is [A, B, C].
                            List regionsList = ListUtils.concat(viewModel.getUiState().downloadedRegions, viewModel.getUiState().downloadQueue);
                            RegionNode selected = viewModel.getUiState().downloadingRegion;
                            List allRegions = ListUtils.concat(regionsList, selected != null ? CollectionUtils.singletonList(selected) : EmptyList.INSTANCE);
                            MapInitUiState mapUiState2 = viewModel.getUiState();
                            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                            Object value4 = composerImpl.rememberedValue();
                            if (viewModelChanged || value4 == empty) {
                                value4 = new ActionReference(1, viewModel, BundleDownloadViewModel.class, "onEvent",
                                        "onEvent(Lcom/belrarix/offlinemapnavigationtracker/presentation/bundle_download/MapBundleDownloadEvent;)V",
                                        0, 27);
                                composerImpl.updateRememberedValue(value4);
                            }
                            Function1 onEvent4 = (Function1) (KFunction) value4;
                            boolean activityChanged = composerImpl.changedInstance(activity2);
                            Object value5 = composerImpl.rememberedValue();
                            if (activityChanged || value5 == empty) {
                                // Activity actions 2 and 3 are the region-list callbacks, kept
                                // apart from the catalog's 0 and 1.
                                value5 = new BundleDownloadAction(activity2, 2);
                                composerImpl.updateRememberedValue(value5);
                            }
                            Function0 composableContent = (Function0) value5;
                            boolean activityChanged2 = composerImpl.changedInstance(activity2);
                            Object value6 = composerImpl.rememberedValue();
                            if (activityChanged2 || value6 == empty) {
                                value6 = new BundleDownloadAction(activity2, 3);
                                composerImpl.updateRememberedValue(value6);
                            }
                            OfflineMapsKt.showRegionList(allRegions, mapUiState2, onEvent4, composableContent,
                                    (Function0) value6,
                                    composerImpl,
                                    64);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                        default:
                            // A screen mode outside the two handled ordinals ends composition with
                            // an exception rather than leaving the node empty.
                            throw BitHashing.invalidBranch(composerImpl, -813958663,
                                    false);
                    }
                    composerImpl.endNode();
                } else {
                    // When skipped, the composer keeps the previous Box and its content unchanged.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case indices other than 0 have no body here and only return Unit.
            default: {
                return unit;
            }
        }
    }
}
