/*
 * Renders one of several Compose screens chosen by a case number fixed at construction, using two
 * captured objects and the Composer and change flags passed to invoke. Each drawing case checks
 * the change flags and skips to the group end when nothing changed. Otherwise it caches callbacks
 * in the composer's remembered slots, rebuilding them when their captured object changes or the
 * slot is still empty, and hands them to a screen composable. The slot reads within a case must
 * stay in the same order on every recomposition, because each rememberedValue call takes the next
 * slot.
 */
package app.remoteconfig;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.ne.services.android.navigation.testapp.Helper.PremiumLimitedTimeOfferDialogFragment;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.MapPlaceholderActivity;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.iap.OfferDetails;
import com.belrarix.iap.ProductInfoData;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.reflect.KFunction;

/**
 * A two-argument function object whose invoke receives a Composer and an Integer of change flags
 * and always returns Unit, whatever the case.
 */
public final class ComposeContentLambda6 implements Function2 {
    /**
     * Picks the branch in invoke. Only 6, 9, 10, 19, 20, 21 and 27 draw anything, and any other
     * value falls to the default, which returns Unit.
     */
    public final int switchId;
    /**
     * First captured value. Its type depends on switchId, for example a Function0 for case 6 or a
     * List of RoutePreferenceOption for case 21.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The flags argument is accepted but not stored, so this constructor differs from the next one
     * only in argument order.
     */
    public ComposeContentLambda6(Object firstArg, Object secondArg, int flags, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public ComposeContentLambda6(int switchId, Object firstArg, Object secondArg) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Dispatches on switchId, casts firstArg and secondArg to the types that case expects, and
     * returns Unit. A mismatched pairing of switchId and arguments fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int switchId = this.switchId;
        // Node factory used only by case 21 when it inserts a new layout node.
        Function0 composerFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier = Modifier2.instance;
        // Composer's empty sentinel. A remembered slot equal to it has never been written, so the
        // cached value must be created.
        Object lockObject = Composer.Companion.getEmpty();
        boolean defaultFlag = false;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (switchId) {
            case 6: {
                Function0 action = (Function0) firstArg;
                MutableState holder = (MutableState) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Compose change bits: a low pair equal to 2 means nothing changed. shouldExecute
                // then lets the composer skip, unless bit 1 forces a run.
                boolean shouldRun = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    boolean actionChanged = composerImpl.changed(action);
                    Object remembered = composerImpl.rememberedValue();
                    // The callback is rebuilt when the action instance changes, so the remembered
                    // HoldFunction never holds a stale action.
                    if (actionChanged || remembered == lockObject) {
                        remembered = new HoldFunction(action, holder, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ButtonGroup.textButton((Function0) remembered, null, false, null, null, null, null, null,
                            NetworkDialogContents.buttonContent, composerImpl, 805306368, 510);
                } else {
                    // Required on the skip path so the composer keeps the earlier output of this
                    // group.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                MapInitUiState uiState = (MapInitUiState) firstArg;
                Modifier uiModifier = (Modifier) secondArg;
                Composer composer = (Composer) p1;
                // Delegates to SetupProgress with a fixed changed value instead of p2, so this
                // case does no skip check of its own.
                SetupScreenKt.SetupProgress(uiState, uiModifier, composer, IntUtils.updateChangedFlags(9));
                return unit;
            }
            case 10: {
                MapPlaceholderActivity activity = (MapPlaceholderActivity) firstArg;
                State statusState = (State) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                MapPlaceholderActivity.Companion companion = MapPlaceholderActivity.Companion;
                boolean shouldRun = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    // getValue runs during composition, so changes to the navigation status state
                    // bring this scope back to recompose.
                    NavigationStatus navigationStatus = (NavigationStatus) statusState.getValue();
                    boolean activityChanged = composerImpl.changedInstance(activity);
                    Object remembered = composerImpl.rememberedValue();
                    if (activityChanged || remembered == lockObject) {
                        remembered = new PlaceholderSheetAction(activity, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The first slot holds variant 0 of the sheet action. The next read takes the
                    // second slot, which holds variant 1, and both are keyed on the same activity
                    // instance.
                    Function0 firstAction = (Function0) remembered;
                    boolean activityChanged2 = composerImpl.changedInstance(activity);
                    Object remembered2 = composerImpl.rememberedValue();
                    // Swapping these two blocks would hand each slot's cached action to the other
                    // parameter on recomposition.
                    if (activityChanged2 || remembered2 == lockObject) {
                        remembered2 = new PlaceholderSheetAction(activity, 1);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    NavigationComposables.NavigationBottomSheet(navigationStatus, firstAction, (Function0) remembered2, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                PurchaseViewModel dialogState = (PurchaseViewModel) firstArg;
                PremiumAdRemovalDialogFragment dialog = (PremiumAdRemovalDialogFragment) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean shouldRun = (flags & 3) != 2 ? true : defaultFlag;
                int skipFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // Every state read below happens during composition, so a change to the
                    // selected offer, savings text, monthly text, purchase flag or product info
                    // recomposes this screen.
                    SnapshotStateList offers = dialogState.offers;
                    OfferDetails selectedOffer = (OfferDetails) ((State) dialogState.selectedOffer).getValue();
                    String primaryText = (String) ((State) dialogState.savingsPercent).getValue();
                    String secondaryText = (String) ((State) dialogState.monthlyOffer).getValue();
                    boolean busy = (Boolean) ((MutableState) dialogState.purchaseInProgressState).getValue();
                    ProductInfoData productInfoData = (ProductInfoData) ((MutableState) dialogState.productInfoState).getValue();
                    boolean stateChanged = composerImpl.changedInstance(dialogState);
                    Object remembered = composerImpl.rememberedValue();
                    if (stateChanged || remembered == lockObject) {
                        // Wraps a reference to PurchaseViewModel.handleAction bound to
                        // dialogState. It is cached and replaced only when a different view model
                        // instance arrives.
                        ActionDispatcher onEvent = new ActionDispatcher(1, dialogState, PurchaseViewModel.class, "handleAction",
                                "handleAction(Lapp/remoteconfig/PurchaseAction;)V",
                                0, 1);
                        composerImpl.updateRememberedValue(onEvent);
                        remembered = onEvent;
                    }
                    Function1 callback = (Function1) (KFunction) remembered;
                    boolean dialogChanged = composerImpl.changedInstance(dialog);
                    Object rememberedDismiss = composerImpl.rememberedValue();
                    if (dialogChanged || rememberedDismiss == lockObject) {
                        // Dismiss callback bound to this dialog fragment instance. Its cache key
                        // is the fragment, not the view model.
                        rememberedDismiss = new UiActionTask(0, dialog, PremiumAdRemovalDialogFragment.class, "dismiss", "dismiss()V", 0, 1);
                        composerImpl.updateRememberedValue(rememberedDismiss);
                    }
                    PurchaseOfferComposables.OnBoardingContent(offers, selectedOffer, primaryText, secondaryText, busy, productInfoData,
                            callback, (Function0) (KFunction) rememberedDismiss, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                PremiumLimitedTimeOfferDialogFragment fragment = (PremiumLimitedTimeOfferDialogFragment) firstArg;
                View view = (ComposeView) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                PremiumLimitedTimeOfferDialogFragment.Companion companion = PremiumLimitedTimeOfferDialogFragment.Companion;
                boolean shouldRun = (flags & 3) != 2;
                int skipFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Object remembered = composerImpl.rememberedValue();
                    // Unlike the other remembered values this one has no key. The theme is read
                    // from the view's context once, on first composition, and is not re-read
                    // afterwards.
                    if (remembered == lockObject) {
                        int theme = Utils.getTheme(view.getContext());
                        // Theme codes 2 and 4 give true and every other code gives false. The
                        // value is held in a state object so that appTheme can read it.
                        remembered = androidx.compose.runtime.e.e(theme == 2 || theme == 4 ? true : defaultFlag);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The inner content is wrapped as a composable lambda with a fixed key, so
                    // Compose can keep track of it across recompositions.
                    AppTheme.appTheme((Boolean) ((State) remembered).getValue(), ColorSchemeType.Brand, null, null,
                            (Function2) IntUtils.composableLambda(817964765, new ContentLambda10(10, fragment), composerImpl),
                            composerImpl, 24624, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                List preferences = (List) firstArg;
                List displayNames = (List) secondArg;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean shouldRun = (flags & 3) != 2;
                int skipFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // Builds a vertical layout inline: a top-arranged, start-aligned measure
                    // policy is applied to a node created here.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap composerSlot = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    // startNode must be matched by endNode at the end of this block. A new node is
                    // created only while inserting, and otherwise the existing one is reused.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composerFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node is given its measure policy, composition locals, key hash and
                    // modifier. The modifier is set after commitKeyHash.
                    BundleUtils.setNodeValue(columnPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.setNodeValue(composerSlot, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.setNodeValue(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.commitKeyHash(composerImpl);
                    BundleUtils.setNodeValue(composedModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    RemoteConfigComposables2.drawSectionHeader(0, 6,
                            StringResources.stringResource(composerImpl, R.string.text_route_preference_description), composerImpl, null);
                    // The replace group wraps the loop, so the number of preference rows can
                    // change between compositions without disturbing the slots after it.
                    composerImpl.startReplaceGroup(299348291);
                    Iterator iterator = preferences.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The counter goes negative only if it wraps past Integer.MAX_VALUE. The
                        // guard stops iteration at that point instead of passing a negative index.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        RoutePreferenceOption option = (RoutePreferenceOption) next;
                        int labelRes = option.labelRes;
                        String title = StringResources.stringResource(composerImpl, option.titleRes);
                        // The selection is the position of the current value in the option's value
                        // list. For values [a, b, c] with c selected, indexOf gives 2. When the
                        // selected value is absent, indexOf gives -1, which becomes null, and the
                        // row shows index 1.
                        int indexOf = option.values.indexOf(option.selected);
                        Integer selectedIndex = indexOf;
                        if (indexOf < 0) {
                            selectedIndex = null;
                        }
                        int selection = selectedIndex != null ? selectedIndex.intValue() : 1;
                        boolean optionChanged = composerImpl.changedInstance(option);
                        Object remembered = composerImpl.rememberedValue();
                        // Each row's selection callback is cached in its own slot and rebuilt when
                        // that row's option instance changes.
                        if (optionChanged || remembered == lockObject) {
                            remembered = new OptionSelectLambda(17, option);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The row index and the list size let each item know its position within
                        // the group. displayNames are shared by every row.
                        RemoteConfigComposables2.drawSelectionListItem(labelRes, title, displayNames, selection, (Function1) remembered, index,
                                preferences.size(), PaddingModifier2.paddingPair(modifier, 0.0F, 1.0F, 1), null, null, composerImpl,
                                12582912, 768);
                        index = nextIndex;
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the node opened above, after the header and all option rows have been
                    // emitted as its children.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                List offerDetails = (List) firstArg;
                Modifier uiModifier = (Modifier) secondArg;
                Composer composer = (Composer) p1;
                // Draws the benefit list for the given offers with a fixed changed value, ignoring
                // p2.
                IapComposablesKt.benefitList(offerDetails, uiModifier, composer, IntUtils.updateChangedFlags(1));
                return unit;
            }
            default: {
                return unit;
            }
        }
    }

    /**
     * Stores switchId 4, which has no case in invoke, so invoking this instance returns Unit
     * without drawing.
     */
    public ComposeContentLambda6(Function2 content, State state) {
        switchId = 4;
        this.secondArg = content;
        this.firstArg = state;
    }
}
