/*
 * Provides the offline-maps screens and the logic behind a click on a region. showRegionCatalog
 * builds a continent, country and leaf tree from a RegionCatalog and indexes it by region code. It
 * then shows a search bar above one of four views: search results, a history list, the available
 * regions or a grid of continent cards drawn by showRegionItem. showRegionList shows a flat list
 * of regions, or an empty-state message when there are none. Both screens keep a selected-region
 * state and five boolean flags that decide which confirmation dialogs are composed, and they hand
 * the same state objects to a MapRegionHandler. handleDownloadClick turns a click into at most one
 * callback, based on the queue, the current download, versions, subscription and stored download
 * counts and times.
 */
package app.remoteconfig;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.Helper.MapDownloadHelperIAP;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.bundle_downloader.region.RegionCatalog;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.region.Tiles;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.collections.EmptyList;

/**
 * Holds only static members; because it is abstract it cannot be instantiated directly.
 */
public abstract class OfflineMapsKt {
    /**
     * Draws one continent card as a clickable surface that takes its medium shape and its surface
     * and onSurface colors from the theme read through SharedStateKt.localTheme. A click runs
     * content, and the card body is a composable lambda built around item. Only modifier and
     * content are null-checked here.
     */
    public static final void showRegionItem(final Modifier modifier, final ContinentNode item, final Function0 content, Composer composer, final int changed) {
        // Calling getClass() on a null reference throws NullPointerException, so these calls stop
        // a null modifier or content before any composition group is opened.
        modifier.getClass();
        content.getClass();
        Composer composer2 = composer;
        composer2.startRestartGroup(511561292);
        // Each parameter owns a 3-bit slot starting at bit 1. The values 4, 32 and 256 mark
        // modifier, item and content as changed, and 2, 16 and 128 mark them unchanged. Bit 0 of
        // changed is carried through as the force flag.
        int bits = changed | (composer2.changed(modifier) ? 4 : 2) | (composer2.changedInstance(item) ? 32 : 16) | (composer2.changedInstance(content) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the low bit of each slot. The result equals 146 (2+16+128)
        // only when all three parameters report unchanged and no force bit is set, which is the
        // one case where the body may be skipped.
        if(composer2.shouldExecute((bits & 0x93) != 146, bits & 1)) {
            // The last flags convert this function's slots into clickableSurface's argument order.
            // Content's slot (0x380) shifted right by 6 lands at 0xE for its first argument, and
            // modifier's slot shifted left by 3 lands at 0x70. For example, a changed content,
            // 0x100, becomes 0x4, and a changed modifier, 4, becomes 0x20.
            Surfaces.clickableSurface(
                    content, modifier, false, composer2.consume(SharedStateKt.localTheme).shapes.medium, composer2.consume(SharedStateKt.localTheme).colorScheme.surface
                    , composer2.consume(SharedStateKt.localTheme).colorScheme.onSurface, 0.0f, 0.0f, null, null, IntUtils.composableLambda(1651174689, new ContinentCardLambda(item), composer2), composer2, bits >> 6 & 0xE | bits << 3 & 0x70, 0x3C4);
        }
        else {
            // A skipped body must still close its group; skipToGroupEnd keeps whatever the
            // previous composition emitted inside it.
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing inside needs a restart. Otherwise the scope
        // gets a lambda holding the same arguments and the original changed value, so this
        // function can be re-run on its own.
        ScopeUpdateScope endRestartGroup2 = composer2.endRestartGroup();
        if(endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new ScreenContentLambda3(modifier, item, content, changed, 20));
        }
    }

    /**
     * Shows a flat list of regions, or an empty-state message when the list is empty. It also
     * composes the five confirmation dialogs for the selected region. regions gets no getClass()
     * check, unlike the other non-composer parameters.
     */
    public static final void showRegionList(final List regions, final MapInitUiState regionState, final Function1 onItemAction, final Function0 hotel, final Function0 joinStatus, Composer composer2, final int changed) {
        regionState.getClass();
        onItemAction.getClass();
        hotel.getClass();
        joinStatus.getClass();
        Composer composer3 = composer2;
        composer3.startRestartGroup(721513565);
        // The slots are: regions 4/2, regionState 32/16, onItemAction 256/128, hotel 2048/1024 and
        // joinStatus 16384/8192. Later tests such as (bits & 0x380) == 0x100 read one slot back to
        // ask whether that argument was reported changed.
        int bits = changed | (composer3.changed(regions) ? 4 : 2) | (composer3.changedInstance(regionState) ? 32 : 16) | (composer3.changedInstance(onItemAction) ? 256 : 128) | (composer3.changedInstance(hotel) ? 2048 : 1024) | (composer3.changedInstance(joinStatus) ? 16384 : 8192);
        // 9362 is 2+16+128+1024+8192, the value when all five arguments report unchanged and no
        // force bit is set. Any other value, including a set bit 0, runs the body.
        if(composer3.shouldExecute((bits & 0x2493) != 9362, bits & 1)) {
            // Each rememberedValue/updateRememberedValue pair reads and writes the next slot of
            // this group in call order. The sequence of remembered values below must therefore be
            // identical on every pass; reordering or conditionally skipping one would hand its
            // slot to another value.
            Object object0 = composer3.rememberedValue();
            // EMPTY marks a slot that has never been written, so each block below creates its
            // value only on the first composition and reuses it on later ones.
            Object empty = CoroutineSingletons.EMPTY;
            if(object0 == empty) {
                object0 = androidx.compose.runtime.e.e(null);
                composer3.updateRememberedValue(object0);
            }
            // Holds the RegionNode that the dialogs act on. It starts as null, and while it is
            // null none of the five dialogs is composed, whatever their flags say.
            MutableState notSupportedImages$delegate = (MutableState)object0;
            Context context = composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object object1 = composer3.rememberedValue();
            if(object1 == empty) {
                object1 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer3.updateRememberedValue(object1);
            }
            // Set to true, this flag shows the dialog that offers to add the region to the
            // download queue; its confirm button uses the add_text string.
            MutableState title$delegate = (MutableState)object1;
            Object object2 = composer3.rememberedValue();
            if(object2 == empty) {
                object2 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer3.updateRememberedValue(object2);
            }
            // Flag for the delete dialog, which uses the delete animation and the delete-pack
            // text.
            MutableState requestOptionsState = (MutableState)object2;
            Object object3 = composer3.rememberedValue();
            if(object3 == empty) {
                object3 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer3.updateRememberedValue(object3);
            }
            // Flag for the dialog that offers to download the region now.
            MutableState placeholderRes$delegate = (MutableState)object3;
            Object object4 = composer3.rememberedValue();
            if(object4 == empty) {
                object4 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer3.updateRememberedValue(object4);
            }
            // Flag for the dialog that asks to remove the region from the queue.
            MutableState notSupportedImages = (MutableState)object4;
            Object object5 = composer3.rememberedValue();
            if(object5 == empty) {
                object5 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer3.updateRememberedValue(object5);
            }
            // Flag for the dialog that asks to stop the region's download.
            MutableState deleteMessages = (MutableState)object5;
            Object object6 = composer3.rememberedValue();
            if(object6 == empty) {
                // Remembered once and then changed in place through setCurrentEntry below, so the
                // same instance serves every recomposition.
                object6 = new OfflineBundlesState();
                composer3.updateRememberedValue(object6);
            }
            OfflineBundlesState bundlesState = (OfflineBundlesState)object6;
            RegionNode region = (RegionNode)notSupportedImages$delegate.getValue();
            // The null and non-null branches use different group keys, so switching between them
            // replaces the dialog slots rather than reading stale ones. The empty group in the
            // null branch keeps the group structure balanced.
            if(region == null) {
                composer3.startReplaceableGroup(-1699697040);
                composer3.endReplaceGroup();
            }
            else {
                composer3.startReplaceableGroup(-1699697039);
                // Each dialog sits in its own replaceable group, with different keys for shown and
                // hidden. The hidden branch still emits an empty group, so the groups of the later
                // dialogs stay aligned.
                if(((Boolean)title$delegate.getValue()).booleanValue()) {
                    composer3.startReplaceableGroup(1993534655);
                    Integer animationRes = R.raw.offline_bundle_download;
                    String title = region.getName();
                    String content = StringResources.getFormatted(R.string.queue_download_offline_map_alert_dialog_text, new Object[]{region.getName()}, composer3);
                    String cancel = StringResources.getString(composer3, R.string.cancel_label);
                    String join = StringResources.getString(composer3, R.string.add_text);
                    Object dismissValue = composer3.rememberedValue();
                    if(dismissValue == empty) {
                        // Dismiss and cancel both only clear this dialog's flag; the selected
                        // region stays set, so the other dialogs can still use it.
                        dismissValue = (Function0) () -> { title$delegate.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss = (Function0)dismissValue;
                    Object cancelValue = composer3.rememberedValue();
                    if(cancelValue == empty) {
                        cancelValue = (Function0) () -> { title$delegate.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(cancelValue);
                    }
                    Function0 onCancel = (Function0)cancelValue;
                    // The confirm action is rebuilt when the region instance changes or when
                    // onItemAction's slot reads 0x100 (reported changed). Otherwise the cached
                    // lambda, which captured the earlier values, is reused.
                    boolean invalid = composer3.changedInstance(region) | (bits & 0x380) == 0x100;
                    Object confirmValue = composer3.rememberedValue();
                    if(invalid || confirmValue == empty) {
                        confirmValue = new DialogActionLambda(region, onItemAction, title$delegate, 3);
                        composer3.updateRememberedValue(confirmValue);
                    }
                    DialogComposables.confirmDialog(null, animationRes, title, content, cancel, join, onDismiss, onCancel, ((Function0)confirmValue), composer3, 113246256, 1);
                    composer3.endReplaceGroup();
                }
                else {
                    composer3.startReplaceableGroup(1995053996);
                    composer3.endReplaceGroup();
                }
                // The flags are independent, so several can be true at once. Each true flag
                // composes its own dialog, in the order queue, delete, download, remove and stop.
                if(((Boolean)requestOptionsState.getValue()).booleanValue()) {
                    composer3.startReplaceableGroup(1995106262);
                    Integer animationRes1 = R.raw.delete_animation;
                    String title1 = region.getName();
                    String content1 = StringResources.getString(composer3, R.string.text_alert_delete_offline_pack_restart_app);
                    String cancel1 = StringResources.getString(composer3, R.string.cancel_label);
                    String join1 = StringResources.getString(composer3, R.string.delete);
                    Object dismissValue = composer3.rememberedValue();
                    if(dismissValue == empty) {
                        dismissValue = (Function0) () -> { requestOptionsState.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss1 = (Function0)dismissValue;
                    Object cancelValue = composer3.rememberedValue();
                    if(cancelValue == empty) {
                        cancelValue = (Function0) () -> { requestOptionsState.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(cancelValue);
                    }
                    Function0 onCancel1 = (Function0)cancelValue;
                    boolean invalid = (bits & 0x380) == 0x100 | composer3.changedInstance(region);
                    Object confirmValue = composer3.rememberedValue();
                    if(invalid || confirmValue == empty) {
                        confirmValue = new DialogActionLambda(onItemAction, region, requestOptionsState, 4);
                        composer3.updateRememberedValue(confirmValue);
                    }
                    DialogComposables.confirmDialog(null, animationRes1, title1, content1, cancel1, join1, onDismiss1, onCancel1, ((Function0)confirmValue), composer3, 113246256, 1);
                    composer3.endReplaceGroup();
                }
                else {
                    composer3.startReplaceableGroup(1995773196);
                    composer3.endReplaceGroup();
                }
                if(((Boolean)placeholderRes$delegate.getValue()).booleanValue()) {
                    composer3.startReplaceableGroup(1995897816);
                    Integer animationRes2 = R.raw.offline_bundle_download;
                    String title2 = region.getName();
                    String content2 = StringResources.getFormatted(R.string.download_offline_map_alert_dialog_text, new Object[]{region.getName()}, composer3);
                    String cancel2 = StringResources.getString(composer3, R.string.cancel_label);
                    String join2 = StringResources.getString(composer3, R.string.download_text);
                    Object dismissValue = composer3.rememberedValue();
                    if(dismissValue == empty) {
                        dismissValue = (Function0) () -> { placeholderRes$delegate.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss2 = (Function0)dismissValue;
                    Object cancelValue = composer3.rememberedValue();
                    if(cancelValue == empty) {
                        cancelValue = (Function0) () -> { placeholderRes$delegate.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(cancelValue);
                    }
                    Function0 onCancel2 = (Function0)cancelValue;
                    // This confirm action also captures the Android context, so a new context
                    // instance rebuilds it as well.
                    boolean invalid = composer3.changedInstance(context) | (bits & 0x380) == 0x100 | composer3.changedInstance(region);
                    Object confirmValue = composer3.rememberedValue();
                    if(invalid || confirmValue == empty) {
                        confirmValue = new DownloadActionLambda(context, onItemAction, region, placeholderRes$delegate, 1);
                        composer3.updateRememberedValue(confirmValue);
                    }
                    DialogComposables.confirmDialog(null, animationRes2, title2, content2, cancel2, join2, onDismiss2, onCancel2, ((Function0)confirmValue), composer3, 113246256, 1);
                    composer3.endReplaceGroup();
                }
                else {
                    composer3.startReplaceableGroup(1998284940);
                    composer3.endReplaceGroup();
                }
                if(((Boolean)notSupportedImages.getValue()).booleanValue()) {
                    composer3.startReplaceableGroup(1998343499);
                    String title3 = region.getName();
                    String content3 = StringResources.getFormatted(R.string.queue_download_offline_map_remove_dialog_text, new Object[]{region.getName()}, composer3);
                    String cancel3 = StringResources.getString(composer3, R.string.cancel_label);
                    String join3 = StringResources.getString(composer3, R.string.text_AlertOption_okSure);
                    Object dismissValue = composer3.rememberedValue();
                    if(dismissValue == empty) {
                        dismissValue = (Function0) () -> { notSupportedImages.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss3 = (Function0)dismissValue;
                    Object cancelValue = composer3.rememberedValue();
                    if(cancelValue == empty) {
                        cancelValue = (Function0) () -> { notSupportedImages.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(cancelValue);
                    }
                    Function0 onCancel3 = (Function0)cancelValue;
                    boolean invalid = (bits & 0x380) == 0x100 | composer3.changedInstance(region);
                    Object confirmValue = composer3.rememberedValue();
                    if(invalid || confirmValue == empty) {
                        confirmValue = new DialogActionLambda(onItemAction, region, notSupportedImages, 2);
                        composer3.updateRememberedValue(confirmValue);
                    }
                    DialogComposables.confirmDialog(null, null, title3, content3, cancel3, join3, onDismiss3, onCancel3, ((Function0)confirmValue), composer3, 113246256, 5);
                    composer3.endReplaceGroup();
                }
                else {
                    composer3.startReplaceableGroup(1999051756);
                    composer3.endReplaceGroup();
                }
                if(((Boolean)deleteMessages.getValue()).booleanValue()) {
                    composer3.startReplaceableGroup(1999116484);
                    String title4 = region.getName();
                    String content4 = StringResources.getFormatted(R.string.download_offline_map_stop_dialog_text, new Object[]{region.getName()}, composer3);
                    String cancel4 = StringResources.getString(composer3, R.string.cancel_label);
                    String join4 = StringResources.getString(composer3, R.string.text_AlertOption_okSure);
                    Object dismissValue = composer3.rememberedValue();
                    if(dismissValue == empty) {
                        dismissValue = (Function0) () -> { deleteMessages.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss4 = (Function0)dismissValue;
                    Object cancelValue = composer3.rememberedValue();
                    if(cancelValue == empty) {
                        cancelValue = (Function0) () -> { deleteMessages.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(cancelValue);
                    }
                    Function0 onCancel4 = (Function0)cancelValue;
                    // The stop action also captures regionState. It is rebuilt when regionState's
                    // slot reads 0x20 or changedInstance reports a new instance, in addition to
                    // the region and onItemAction checks.
                    boolean invalid = composer3.changedInstance(region) | (bits & 0x380) == 0x100 | ((bits & 0x70) == 0x20 || composer3.changedInstance(regionState));
                    Object confirmValue = composer3.rememberedValue();
                    if(invalid || confirmValue == empty) {
                        confirmValue = new RegionDownloadAction(onItemAction, region, regionState, deleteMessages, 0);
                        composer3.updateRememberedValue(confirmValue);
                    }
                    DialogComposables.confirmDialog(null, null, title4, content4, cancel4, join4, onDismiss4, onCancel4, ((Function0)confirmValue), composer3, 113246256, 5);
                    composer3.endReplaceGroup();
                }
                else {
                    composer3.startReplaceableGroup(1999800716);
                    composer3.endReplaceGroup();
                }
                composer3.endReplaceGroup();
            }
            // Emptiness is checked after the dialogs, so a dialog already opened for a region is
            // still composed when the list becomes empty.
            if(regions.isEmpty()) {
                composer3.startReplaceableGroup(-1693497876);
                OfflineMapsKt.showEmptyMessage(R.raw.offline_bundle_download, StringResources.getString(composer3, R.string.offline_files_not_downloaded), composer3, 0);
                composer3.endReplaceGroup();
            }
            else {
                composer3.startReplaceableGroup(-1693284193);
                // toRegionItems wraps each RegionNode as a RegionGroup without children, so the
                // list handed to the state is flat.
                ArrayList regionItems = OfflineMapsKt.toRegionItems(regions);
                // Runs on every composition of this branch. It replaces bundlesState's current
                // entry with the download_offline title and the freshly built items, and getItems
                // below then reads what was just set.
                bundlesState.setCurrentEntry(StringResources.getString(composer3, R.string.download_offline), regionItems);
                // Padding is added after verticalScroll in the chain, so it lies inside the
                // scrolled content and scrolls with it.
                Modifier modifier4 = ReflectionUtil.verticalScroll(Modifier2.EMPTY, ReflectionUtil.rememberScrollState(composer3), true);
                Modifier modifier5 = PaddingModifier2.paddingEdgesDefault(PaddingModifier2.paddingDefault(modifier4, 16.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 24.0f, 5);
                // This is a Column layout written out inline. The measure policy, composite key
                // hash, current composition locals and materialized modifier are gathered first
                // and then applied to the node.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment2.TOP, Alignment.Companion.getStart(), composer3, 0);
                int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                CompositionLocalMap map = composer3.getCurrentCompositionLocalMap();
                Modifier modifier6 = ComposedModifierKt.materializeModifier(composer3, modifier5);
                ComposeUiNode.Companion.getClass();
                // startNode opens the layout node. A new node is created only while inserting,
                // which means the first composition at this spot; otherwise the existing node is
                // reused. Every startNode here is matched by an endNode.
                composer3.startNode();
                if(composer3.getInserting()) {
                    composer3.createNode(ComposeUiNode.Companion.getConstructor());
                }
                else {
                    composer3.useNode();
                }
                // Each gathered value is applied to the node through the matching
                // ComposeUiNode.Companion setter.
                BundleUtils.set(measurePolicy, composer3, ComposeUiNode.Companion.getSetMeasurePolicy());
                BundleUtils.set(map, composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                BundleUtils.set(hashCode, composer3, ComposeUiNode.Companion.getSetCompositeKeyHash());
                BundleUtils.applyKeyHash(composer3);
                BundleUtils.set(modifier6, composer3, ComposeUiNode.Companion.getSetModifier());
                List items = bundlesState.getItems();
                // The handler captures context, regionState and three callbacks, so it is rebuilt
                // when any of them is reported changed: regionState at 0x20, onItemAction at
                // 0x100, hotel at 0x800 and joinStatus at 0x4000, or a new context instance.
                boolean invalid = composer3.changedInstance(context) | ((bits & 0x70) == 0x20 || composer3.changedInstance(regionState)) | (bits & 0x380) == 0x100 | (bits & 0x1C00) == 0x800 | (bits & 0xE000) == 0x4000;
                Object handlerValue = composer3.rememberedValue();
                if(invalid || handlerValue == empty) {
                    // The handler is also given the five dialog flags and the selected-region
                    // state, the same objects the dialogs above read. An action on a list item can
                    // therefore reach those dialogs through it.
                    MapRegionHandler mapRegionHandler = new MapRegionHandler(context, regionState, onItemAction, hotel, joinStatus, title$delegate, requestOptionsState, placeholderRes$delegate, notSupportedImages, deleteMessages, notSupportedImages$delegate, 1);
                    composer3.updateRememberedValue(mapRegionHandler);
                    handlerValue = mapRegionHandler;
                }
                Function1 onItemAction2 = (Function1)handlerValue;
                Object adapterValue = composer3.rememberedValue();
                if(adapterValue == empty) {
                    // Depends on no argument, so it is created on the first composition and never
                    // rebuilt.
                    adapterValue = new MapFunctionAdapter(25);
                    composer3.updateRememberedValue(adapterValue);
                }
                // bits << 6 & 0x1C00 moves regionState's slot from 0x70 to slot 3, which matches
                // regionState being RegionList's fourth argument. A changed regionState, 0x20,
                // becomes 0x800.
                RegionSelectorUi.RegionList(items, onItemAction2, ((Function1)adapterValue), regionState, false, null, composer3, 0x7180 | bits << 6 & 0x1C00, 0x60);
                composer3.endNode();
                composer3.endReplaceGroup();
            }
        }
        else {
            composer3.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composer3.endRestartGroup();
        if(endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new OnboardingContentLambda(regions, regionState, onItemAction, hotel, joinStatus, changed, 5));
        }
    }

    /**
     * Builds the region tree from catalog and keeps a code index and search results. It composes
     * the dialogs for the selected region, then lays out a padded search bar. Below the bar it
     * shows search results, a history list, the available regions or a grid of continent cards.
     * catalog gets no getClass() check, unlike the other non-composer parameters.
     */
    public static final void showRegionCatalog(final SearchQueryState searchQuery, final RegionCatalog catalog, final OfflineBundlesState regionListState, final MapInitUiState regionState, final Function1 onItemAction, final Function0 hotel, final Function0 joinStatus, Composer composer, final int changed) {
        searchQuery.getClass();
        regionListState.getClass();
        regionState.getClass();
        // availableRegions is read once per call. The choice between the available-regions list
        // and the grid later in this composition uses this snapshot.
        List taxes$delegate = regionState.availableRegions;
        onItemAction.getClass();
        hotel.getClass();
        joinStatus.getClass();
        Composer composer2 = composer;
        composer2.startRestartGroup(-706034097);
        // The slots in order are searchQuery, catalog, regionListState, regionState, onItemAction,
        // hotel and joinStatus, 3 bits each. Their changed values are 4, 32, 256, 2048, 16384,
        // 0x20000 and 0x100000.
        int bits = changed | (composer2.changed(searchQuery) ? 4 : 2) | (composer2.changedInstance(catalog) ? 32 : 16) | (composer2.changed(regionListState) ? 256 : 128) | (composer2.changedInstance(regionState) ? 2048 : 1024) | (composer2.changedInstance(onItemAction) ? 16384 : 8192) | (composer2.changedInstance(hotel) ? 0x20000 : 0x10000) | (composer2.changedInstance(joinStatus) ? 1048576 : 0x80000);
        // 599186 is 2+16+128+1024+8192+0x10000+0x80000, the value when every argument reports
        // unchanged. The mask 0x92493 also includes bit 0, so a force flag runs the body too.
        if(composer2.shouldExecute((bits & 0x92493) != 599186, bits & 1)) {
            Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The software keyboard controller is read here so that the region-selection callback
            // below can capture it.
            androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Object object1 = composer2.rememberedValue();
            Object empty = CoroutineSingletons.EMPTY;
            if(object1 == empty) {
                object1 = androidx.compose.runtime.e.e(null);
                composer2.updateRememberedValue(object1);
            }
            // Holds the RegionNode the dialogs act on; while it is null no dialog is composed.
            MutableState showSettings$delegate = (MutableState)object1;
            Object object3 = composer2.rememberedValue();
            if(object3 == empty) {
                object3 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(object3);
            }
            // imageLoading, imageScale, appTheme, themeType and stopDialogState flag, in that
            // order, the queue, delete, download, remove-from-queue and stop dialogs composed
            // below.
            MutableState imageLoading = (MutableState)object3;
            Object object4 = composer2.rememberedValue();
            if(object4 == empty) {
                object4 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(object4);
            }
            MutableState imageScale = (MutableState)object4;
            Object object5 = composer2.rememberedValue();
            if(object5 == empty) {
                object5 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(object5);
            }
            MutableState appTheme = (MutableState)object5;
            Object object6 = composer2.rememberedValue();
            if(object6 == empty) {
                object6 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(object6);
            }
            MutableState themeType = (MutableState)object6;
            Object object7 = composer2.rememberedValue();
            if(object7 == empty) {
                object7 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(object7);
            }
            MutableState stopDialogState = (MutableState)object7;
            // The tree is rebuilt only on the first composition or when catalog is reported
            // changed; otherwise the remembered list is reused, so the tree is not rebuilt on each
            // recomposition.
            boolean catalogChanged = composer2.changed(catalog);
            Object regionsValue = composer2.rememberedValue();
            if(catalogChanged || regionsValue == empty) {
                // Only nodes with depth 0 become top-level entries of the tree.
                Iterable filter$iv = catalog.getRegions();
                ArrayList destination$iv$iv = new ArrayList<>();
                for(Object element$iv : filter$iv) {
                    if(((RegionNode)element$iv).getDepth() == 0) {
                        destination$iv$iv.add(element$iv);
                    }
                }
                // Builds exactly three levels. The children of each continent become RegionGroup
                // countries, and the children of each country become Region3 leaves. childrenOf is
                // never called on a leaf, so nodes below the third level do not appear.
                ArrayList destination$iv$iv2 = new ArrayList<>();
                int size = destination$iv$iv.size();
                int index = 0;
                while(index < size) {
                    Object element$iv2 = destination$iv$iv.get(index);
                    index++;
                    RegionNode continentNode = (RegionNode)element$iv2;
                    String name = continentNode.getName();
                    // A null name is stored as an empty string at each of the three levels.
                    String displayName = name == null ? "" : name;
                    long continentId = continentNode.getId();
                    Long continentParentId = continentNode.getParentId();
                    Iterable countryNodes = catalog.childrenOf(continentNode.getId());
                    ArrayList countries = new ArrayList<>();
                    for(RegionNode countryNode : (Iterable<RegionNode>)countryNodes) {
                        String countryName = countryNode.getName();
                        String countryDisplayName = countryName == null ? "" : countryName;
                        long countryId = countryNode.getId();
                        Long parentId = countryNode.getParentId();
                        // A country without a parent id takes its continent's id, and a leaf
                        // without one takes its country's id. For example, a country with a null
                        // parent id under continent id 7 is stored with parent id 7. The continent
                        // itself keeps getParentId() as it is, null included.
                        Long countryParentId = parentId != null ? parentId.longValue() : continentNode.getId();
                        Iterable leafNodes = catalog.childrenOf(countryNode.getId());
                        ArrayList leaves = new ArrayList<>();
                        for(RegionNode leafNode : (Iterable<RegionNode>)leafNodes) {
                            String leafName;
                            Long leafParentId;
                            leaves.add(new Region3((leafName = leafNode.getName()) == null ? "" : leafName, leafNode.getId(),
                                    Long.valueOf((leafParentId = leafNode.getParentId()) != null ? leafParentId.longValue()
                                    : countryNode.getId()), leafNode));
                        }
                        countries.add(new RegionGroup(countryDisplayName, countryId, countryParentId, leaves, countryNode));
                    }
                    destination$iv$iv2.add(new ContinentNode(displayName, continentId, continentParentId, countries, continentNode));
                }
                composer2.updateRememberedValue(destination$iv$iv2);
                regionsValue = destination$iv$iv2;
            }
            List regions = (List)regionsValue;
            // The index is recomputed on the first composition or when the regions list is
            // reported changed. In practice that follows a rebuild of the tree above.
            boolean regionsChanged = composer2.changed(regions);
            Object indexValue = composer2.rememberedValue();
            if(regionsChanged || indexValue == empty) {
                HashMap destination$iv$iv3 = new HashMap<>();
                indexValue = destination$iv$iv3;
                Iterator iterator = regions.iterator();
                while(iterator.hasNext()) {
                    // Each top-level entry starts with an empty ancestor list, so a continent is
                    // indexed with depth 0.
                    OfflineMapsKt.indexRegionPath(destination$iv$iv3, (ListItem)iterator.next(), EmptyList.INSTANCE);
                }
                composer2.updateRememberedValue(indexValue);
            }
            Map regionIndex = (Map)indexValue;
            Object object10 = composer2.rememberedValue();
            if(object10 == empty) {
                // Starts as RegionSearchResult.EMPTY. The search task below is handed this state,
                // and the results view further down reads its value.
                object10 = androidx.compose.runtime.e.e(RegionSearchResult.EMPTY);
                composer2.updateRememberedValue(object10);
            }
            MutableState searchFilter = (MutableState)object10;
            boolean contextChanged = composer2.changedInstance(context);
            Object effectValue = composer2.rememberedValue();
            if(contextChanged || effectValue == empty) {
                effectValue = new ContextLambda(context, null, 17);
                composer2.updateRememberedValue(effectValue);
            }
            // This effect is keyed only on Unit. Its remembered lambda is recreated when the
            // context instance changes.
            StringResources.launchedEffect(Unit.INSTANCE, composer2, ((Function2)effectValue));
            // The search task captures context, searchQuery, regionListState, the tree and the
            // index. It is rebuilt when searchQuery's slot reads 4, regionListState's slot reads
            // 0x100, or a new context, tree or index instance appears.
            boolean searchInvalid = composer2.changedInstance(context) | (bits & 0xE) == 4 | (bits & 0x380) == 0x100 | composer2.changedInstance(regions) | composer2.changedInstance(regionIndex);
            Object searchTaskValue = composer2.rememberedValue();
            if(searchInvalid || searchTaskValue == empty) {
                searchTaskValue = new SuspendTask(context, searchQuery, regionListState, searchFilter, regions, regionIndex, null);
                composer2.updateRememberedValue(searchTaskValue);
            }
            // The effect is keyed on regions and regionIndex. searchQuery is not one of its keys;
            // it reaches the search only through the task object.
            StringResources.launchedEffectWithKeys(regions, regionIndex, ((Function2)searchTaskValue), composer2);
            // Rebuilt on a new context, or when regionState (0x800), onItemAction (0x4000), hotel
            // (0x20000) or joinStatus (0x100000) is reported changed.
            boolean handlerInvalid = composer2.changedInstance(context) | ((bits & 0x1C00) == 0x800 || composer2.changedInstance(regionState)) | (bits & 0xE000) == 0x4000 | (bits & 0x70000) == 0x20000 | (0x380000 & bits) == 0x100000;
            Object handlerValue = composer2.rememberedValue();
            if(handlerInvalid || handlerValue == empty) {
                // The handler receives the selected-region state and the five dialog flags in the
                // same order as in showRegionList, with a trailing 0 where that call passes 1.
                handlerValue = new MapRegionHandler(context, regionState, onItemAction, hotel, joinStatus, showSettings$delegate, imageLoading, imageScale, appTheme, themeType, stopDialogState, 0);
                composer2.updateRememberedValue(handlerValue);
            }
            Function1 onBundleAction = (Function1)handlerValue;
            // Selection hides the keyboard, so a new keyboard controller rebuilds the callback.
            boolean selectInvalid = (bits & 0xE) == 4 | composer2.changed(keyboardController) | (bits & 0x380) == 0x100 | composer2.changedInstance(regions);
            Object selectValue = composer2.rememberedValue();
            if(selectInvalid || selectValue == empty) {
                selectValue = new LambdaDispatcher2(searchQuery, keyboardController, regionListState, regions, 8);
                composer2.updateRememberedValue(selectValue);
            }
            Function1 onRegionSelected = (Function1)selectValue;
            RegionNode selectedRegion = (RegionNode)showSettings$delegate.getValue();
            if(selectedRegion == null) {
                composer2.startReplaceableGroup(-1002920962);
                composer2.endReplaceGroup();
            }
            else {
                composer2.startReplaceableGroup(-1002920961);
                // These are the same five dialogs as in showRegionList; here onItemAction's slot
                // is tested at 0xE000 == 0x4000 instead of 0x380 == 0x100.
                if(((Boolean)imageLoading.getValue()).booleanValue()) {
                    composer2.startReplaceableGroup(881760863);
                    Integer animationRes = R.raw.offline_bundle_download;
                    String title = selectedRegion.getName();
                    String content = StringResources.getFormatted(R.string.queue_download_offline_map_alert_dialog_text, new Object[]{selectedRegion.getName()}, composer2);
                    String cancel = StringResources.getString(composer2, R.string.cancel_label);
                    String join = StringResources.getString(composer2, R.string.add_text);
                    Object object11 = composer2.rememberedValue();
                    if(object11 == empty) {
                        object11 = (Function0) () -> { imageLoading.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(object11);
                    }
                    Function0 onDismiss = (Function0)object11;
                    Object object12 = composer2.rememberedValue();
                    if(object12 == empty) {
                        object12 = (Function0) () -> { imageLoading.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(object12);
                    }
                    Function0 onCancel = (Function0)object12;
                    boolean invalid = composer2.changedInstance(selectedRegion) | (bits & 0xE000) == 0x4000;
                    Object confirmValue = composer2.rememberedValue();
                    if(invalid || confirmValue == empty) {
                        confirmValue = new DialogActionLambda(selectedRegion, onItemAction, imageLoading, 0);
                        composer2.updateRememberedValue(confirmValue);
                    }
                    DialogComposables.confirmDialog(null, animationRes, title, content, cancel, join, onDismiss, onCancel, ((Function0)confirmValue), composer2, 113246256, 1);
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.startReplaceableGroup(883280204);
                    composer2.endReplaceGroup();
                }
                if(((Boolean)imageScale.getValue()).booleanValue()) {
                    composer2.startReplaceableGroup(883332470);
                    Integer animationRes1 = R.raw.delete_animation;
                    String title1 = selectedRegion.getName();
                    String content1 = StringResources.getString(composer2, R.string.text_alert_delete_offline_pack_restart_app);
                    String cancel1 = StringResources.getString(composer2, R.string.cancel_label);
                    String join1 = StringResources.getString(composer2, R.string.delete);
                    Object object13 = composer2.rememberedValue();
                    if(object13 == empty) {
                        object13 = (Function0) () -> { imageScale.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(object13);
                    }
                    Function0 onDismiss1 = (Function0)object13;
                    Object object14 = composer2.rememberedValue();
                    if(object14 == empty) {
                        object14 = (Function0) () -> { imageScale.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(object14);
                    }
                    Function0 onCancel1 = (Function0)object14;
                    boolean invalid = (bits & 0xE000) == 0x4000 | composer2.changedInstance(selectedRegion);
                    Object confirmValue = composer2.rememberedValue();
                    if(invalid || confirmValue == empty) {
                        confirmValue = new DialogActionLambda(onItemAction, selectedRegion, imageScale, 1);
                        composer2.updateRememberedValue(confirmValue);
                    }
                    DialogComposables.confirmDialog(null, animationRes1, title1, content1, cancel1, join1, onDismiss1, onCancel1, ((Function0)confirmValue), composer2, 113246256, 1);
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.startReplaceableGroup(883999404);
                    composer2.endReplaceGroup();
                }
                if(((Boolean)appTheme.getValue()).booleanValue()) {
                    composer2.startReplaceableGroup(884124024);
                    Integer animationRes2 = R.raw.offline_bundle_download;
                    String title2 = selectedRegion.getName();
                    String content2 = StringResources.getFormatted(R.string.download_offline_map_alert_dialog_text, new Object[]{selectedRegion.getName()}, composer2);
                    String cancel2 = StringResources.getString(composer2, R.string.cancel_label);
                    String join2 = StringResources.getString(composer2, R.string.download_text);
                    Object dismissValue = composer2.rememberedValue();
                    if(dismissValue == empty) {
                        dismissValue = (Function0) () -> { appTheme.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss2 = (Function0)dismissValue;
                    Object cancelValue = composer2.rememberedValue();
                    if(cancelValue == empty) {
                        cancelValue = (Function0) () -> { appTheme.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(cancelValue);
                    }
                    Function0 onCancel2 = (Function0)cancelValue;
                    // The download confirm action also captures context, so a new context instance
                    // rebuilds it.
                    boolean invalid = composer2.changedInstance(context) | (bits & 0xE000) == 0x4000 | composer2.changedInstance(selectedRegion);
                    Object confirmValue = composer2.rememberedValue();
                    if(invalid || confirmValue == empty) {
                        confirmValue = new DownloadActionLambda(context, onItemAction, selectedRegion, appTheme, 0);
                        composer2.updateRememberedValue(confirmValue);
                    }
                    DialogComposables.confirmDialog(null, animationRes2, title2, content2, cancel2, join2, onDismiss2, onCancel2, ((Function0)confirmValue), composer2, 113246256, 1);
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.startReplaceableGroup(886511148);
                    composer2.endReplaceGroup();
                }
                if(((Boolean)themeType.getValue()).booleanValue()) {
                    composer2.startReplaceableGroup(886569707);
                    String title3 = selectedRegion.getName();
                    String content3 = StringResources.getFormatted(R.string.queue_download_offline_map_remove_dialog_text, new Object[]{selectedRegion.getName()}, composer2);
                    String cancel3 = StringResources.getString(composer2, R.string.cancel_label);
                    String join3 = StringResources.getString(composer2, R.string.text_AlertOption_okSure);
                    Object dismissValue = composer2.rememberedValue();
                    if(dismissValue == empty) {
                        dismissValue = (Function0) () -> { themeType.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss3 = (Function0)dismissValue;
                    Object cancelValue = composer2.rememberedValue();
                    if(cancelValue == empty) {
                        cancelValue = (Function0) () -> { themeType.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(cancelValue);
                    }
                    Function0 onCancel3 = (Function0)cancelValue;
                    boolean invalid = composer2.changedInstance(selectedRegion) | (bits & 0xE000) == 0x4000;
                    Object confirmValue = composer2.rememberedValue();
                    if(invalid || confirmValue == empty) {
                        confirmValue = new DialogActionLambda(onItemAction, selectedRegion, themeType, 5);
                        composer2.updateRememberedValue(confirmValue);
                    }
                    DialogComposables.confirmDialog(null, null, title3, content3, cancel3, join3, onDismiss3, onCancel3, ((Function0)confirmValue), composer2, 113246256, 5);
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.startReplaceableGroup(887277964);
                    composer2.endReplaceGroup();
                }
                if(((Boolean)stopDialogState.getValue()).booleanValue()) {
                    composer2.startReplaceableGroup(887342692);
                    String title4 = selectedRegion.getName();
                    String content4 = StringResources.getFormatted(R.string.download_offline_map_stop_dialog_text, new Object[]{selectedRegion.getName()}, composer2);
                    String cancel4 = StringResources.getString(composer2, R.string.cancel_label);
                    String join4 = StringResources.getString(composer2, R.string.text_AlertOption_okSure);
                    Object dismissValue = composer2.rememberedValue();
                    if(dismissValue == empty) {
                        dismissValue = (Function0) () -> { stopDialogState.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss4 = (Function0)dismissValue;
                    Object cancelValue = composer2.rememberedValue();
                    if(cancelValue == empty) {
                        cancelValue = (Function0) () -> { stopDialogState.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(cancelValue);
                    }
                    Function0 onCancel4 = (Function0)cancelValue;
                    // The stop confirm action also captures regionState, so it is rebuilt when
                    // regionState's slot reads 0x800 or its instance changes.
                    boolean invalid = composer2.changedInstance(selectedRegion) | (bits & 0xE000) == 0x4000 | ((bits & 0x1C00) == 0x800 || composer2.changedInstance(regionState));
                    Object confirmValue = composer2.rememberedValue();
                    if(invalid || confirmValue == empty) {
                        confirmValue = new RegionDownloadAction(onItemAction, selectedRegion, regionState, stopDialogState, 1);
                        composer2.updateRememberedValue(confirmValue);
                    }
                    DialogComposables.confirmDialog(null, null, title4, content4, cancel4, join4, onDismiss4, onCancel4, ((Function0)confirmValue), composer2, 113246256, 5);
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.startReplaceableGroup(888026924);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            }
            // The outer column takes no modifier. It stacks the search box and whichever content
            // view is chosen below.
            Arrangement.Vertical arrangement0 = Alignment2.TOP;
            Alignment.Horizontal alignment0 = Alignment.Companion.getStart();
            MeasurePolicy rememberedValue0 = ColumnKt.columnMeasurePolicy(arrangement0, alignment0, composer2, 0);
            int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals0 = composer2.getCurrentCompositionLocalMap();
            Modifier2 modifier$Companion = Modifier2.EMPTY;
            Modifier modifier0 = ComposedModifierKt.materializeModifier(composer2, modifier$Companion);
            ComposeUiNode.Companion.getClass();
            composer2.startNode();
            if(composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer2.useNode();
            }
            BundleUtils.set(rememberedValue0, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(compositionLocals0, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            StringBuilderUtils.update(hashCode2, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
            BundleUtils.set(modifier0, composer2, ComposeUiNode.Companion.getSetModifier());
            // The box pads the search bar by 16 and 8.
            Modifier modifier1 = PaddingModifier2.padding(modifier$Companion, 16.0f, 8.0f);
            MeasurePolicy measurePolicy0 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode3 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals1 = composer2.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, modifier1);
            composer2.startNode();
            if(composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer2.useNode();
            }
            BundleUtils.set(measurePolicy0, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(compositionLocals1, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            StringBuilderUtils.update(hashCode3, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
            BundleUtils.set(modifier2, composer2, ComposeUiNode.Companion.getSetModifier());
            // R8's DpUtils.create(1.0f, 1.0f, 12) (not decided): the search bar only hands it to its
            // restart and nothing reads it, so it passes no value.
            Object customTextSelectionColors0 = null;
            Object queryChangeValue = composer2.rememberedValue();
            // The query-change lambda depends only on searchQuery, so it is rebuilt only when that
            // slot reads 4 or on the first composition.
            if((bits & 0xE) == 4 || queryChangeValue == empty) {
                queryChangeValue = new SearchQueryChangeLambda(16, searchQuery);
                composer2.updateRememberedValue(queryChangeValue);
            }
            // bits & 0xE passes searchQuery's slot on unchanged, because searchQuery is also the
            // search bar's first argument.
            SurfaceComposables.renderSearchBar(searchQuery, customTextSelectionColors0, ((Function0)queryChangeValue), composer2, bits & 0xE);
            // Closes the box. The results or browse content that follow become siblings of the box
            // inside the outer column.
            composer2.endNode();
            // When StringUtils.isBlank reports the query blank, the browse view is shown instead
            // of search results.
            if(!StringUtils.isBlank(searchQuery.getQuery())) {
                composer2.startReplaceableGroup(-1647389652);
                RegionSearchResult filter = (RegionSearchResult)searchFilter.getValue();
                // The list state is remembered starting at index 0, offset 0.
                androidx.compose.foundation.lazy.LazyListState sheetState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
                boolean sheetChanged = composer2.changed(sheetState);
                Object sheetEffectValue = composer2.rememberedValue();
                if(sheetChanged || sheetEffectValue == empty) {
                    sheetEffectValue = OfflineMapContents.scrollToTop(sheetState);
                    composer2.updateRememberedValue(sheetEffectValue);
                }
                // Keyed on the current search result object, so the block is relaunched each time
                // a different result is stored. The block is built by
                // OfflineMapContents.scrollToTop with this list state.
                StringResources.launchedEffect(filter, composer2, ((Function2)sheetEffectValue));
                Modifier chimeChannel$default = PaddingUtils.FILL_MAX_SIZE;
                PaddingValues errorLabel = PaddingModifier2.paddingValues(16.0f, 8.0f, 16.0f, 24.0f);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical cursorBlinkJob = SpacedArrangements.spacedBy(2.0f);
                // The item-content builder captures the result, the query, context, regionState
                // and both callbacks. changed() on the two callbacks compares them with the values
                // remembered on the previous pass.
                boolean invalid = composer2.changedInstance(filter) | (bits & 0xE) == 4 | composer2.changedInstance(context) | ((bits & 0x1C00) == 0x800 || composer2.changedInstance(regionState)) | composer2.changed(onBundleAction) | composer2.changed(onRegionSelected);
                Object clickValue = composer2.rememberedValue();
                if(invalid || clickValue == empty) {
                    clickValue = new ContentClickHandler(filter, searchQuery, context, regionState, onBundleAction, onRegionSelected, 3);
                    composer2.updateRememberedValue(clickValue);
                }
                // The list fills the available size, is padded 16, 8, 16 and 24, and spaces its
                // items 2 apart.
                IntUtils.lazyColumn(chimeChannel$default, sheetState, errorLabel, cursorBlinkJob, null, null, false, null, ((Function1)clickValue), composer2, 6, 0x1E8);
                composer2.endReplaceGroup();
            }
            else {
                composer2.startReplaceableGroup(-1643012731);
                Modifier modifier3 = ReflectionUtil.verticalScroll(modifier$Companion, ReflectionUtil.rememberScrollState(composer2), true);
                Modifier modifier4 = PaddingModifier2.paddingDefault(modifier3, 16.0f, 0.0f, 2);
                Modifier modifier5 = PaddingModifier2.paddingEdgesDefault(modifier4, 0.0f, 0.0f, 0.0f, 24.0f, 7);
                MeasurePolicy measurePolicy1 = ColumnKt.columnMeasurePolicy(arrangement0, alignment0, composer2, 0);
                int hashCode4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocals2 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier6 = ComposedModifierKt.materializeModifier(composer2, modifier5);
                composer2.startNode();
                if(composer2.getInserting()) {
                    composer2.createNode(ComposeUiNode.Companion.getConstructor());
                }
                else {
                    composer2.useNode();
                }
                BundleUtils.set(measurePolicy1, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                BundleUtils.set(compositionLocals2, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                StringBuilderUtils.update(hashCode4, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                BundleUtils.set(modifier6, composer2, ComposeUiNode.Companion.getSetModifier());
                // The available-regions list appears only when there is no history and
                // availableRegions has entries. Once history exists, the history list below takes
                // its place.
                if(!regionListState.hasHistory() && !taxes$delegate.isEmpty()) {
                    composer2.startReplaceableGroup(941431606);
                    // bits >> 6 & 0x70 moves regionState's slot from 0x1C00 to slot 1, matching
                    // its position as show's second argument; 0x40 is ORed in as it stands.
                    TagHandlerKt.show(OfflineMapsKt.toRegionItems(taxes$delegate), regionState, onBundleAction, composer2, bits >> 6 & 0x70 | 0x40);
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.startReplaceableGroup(941628611);
                    composer2.endReplaceGroup();
                }
                // With history, RegionList shows the current history entry's items; without
                // history, the continent grid is drawn instead.
                if(regionListState.hasHistory()) {
                    composer2.startReplaceableGroup(941686798);
                    CacheFactory.spacer(composer2, PaddingUtils.height(modifier$Companion, 8.0f));
                    // bits & 0x1C00 keeps regionState's slot where it is, because regionState is
                    // RegionList's fourth argument here too.
                    RegionSelectorUi.RegionList(regionListState.getItems(), onBundleAction, onRegionSelected, regionState, false, null, composer2, 0x1000 | bits & 0x1C00, 0x70);
                    composer2.endReplaceGroup();
                }
                else {
                    composer2.startReplaceableGroup(942071539);
                    // screenWidthDp is the current screen width in dp, taken from the
                    // Configuration.
                    int width = composer2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp;
                    int count2;
                    // Screens 600 dp wide or more get four columns; narrower screens get three.
                    if(width >= 600) {
                        count2 = 4;
                    }
                    else {
                        count2 = 3;
                    }
                    Dp dpValue0 = DpValues.boxed(width);
                    Dp dpValue2 = DpValues.boxed(720.0f);
                    Dp wrapper0 = dpValue0;
                    // The width used for sizing is capped at 720 dp, so very wide screens size the
                    // cards as if they were 720 dp wide.
                    if(Float.compare(DpValues.value(dpValue0), DpValues.value(dpValue2)) > 0) {
                        wrapper0 = dpValue2;
                    }
                    // Subtracts 32 dp and divides by the column count. For example, 411 dp with 3
                    // columns gives (411 - 32) / 3 ≈ 126.3 dp. 800 dp is capped to 720, and with 4
                    // columns gives (720 - 32) / 4 = 172 dp.
                    float itemWidth = (wrapper0.getValue() - 32.0f) / count2;
                    Dp dpValue4 = DpValues.boxed(itemWidth);
                    Dp dpValue6 = DpValues.boxed(150.0f);
                    // Caps the size at 150 dp, so the 172 dp example above becomes 150. The result
                    // is used as each card's height, while the card's width comes from its weight.
                    Dp dpValue7 = Float.compare(DpValues.value(dpValue4), DpValues.value(dpValue6)) > 0 ? dpValue6 : dpValue4;
                    // ListUtils.chunked groups the continents by count2, and each element of
                    // continentRows is drawn below as one row.
                    List continentRows = ListUtils.chunked(regions, count2);
                    int rowCount = continentRows.size();
                    int rowIndex = 0;
                    while(rowIndex < rowCount) {
                        Object object19 = continentRows.get(rowIndex);
                        rowIndex++;
                        Iterable rowItems = (List)object19;
                        Modifier rowModifier = PaddingUtils.fillMaxWidth(modifier$Companion, 1.0f);
                        // The cards in a row are spaced 8 dp apart and centered vertically.
                        MeasurePolicy rowArrangement = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composer2, 0);
                        int hashCode5 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap countryMeasurePolicy = composer2.getCurrentCompositionLocalMap();
                        Modifier modifier7 = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        composer2.startNode();
                        if(composer2.getInserting()) {
                            composer2.createNode(ComposeUiNode.Companion.getConstructor());
                        }
                        else {
                            composer2.useNode();
                        }
                        BundleUtils.set(rowArrangement, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BundleUtils.set(countryMeasurePolicy, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        StringBuilderUtils.update(hashCode5, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                        BundleUtils.set(modifier7, composer2, ComposeUiNode.Companion.getSetModifier());
                        // This group wraps the loop, so each row's per-card groups stay together.
                        composer2.startReplaceableGroup(669137693);
                        for(ListItem listItem : (Iterable<ListItem>)rowItems) {
                            // The regions list built above contains only ContinentNode values, so
                            // the other branch only emits an empty group.
                            if(listItem instanceof ContinentNode) {
                                composer2.startReplaceableGroup(733093551);
                                ContinentNode continent = (ContinentNode)listItem;
                                // Weight 1 with fill set makes the cards in a row share its width
                                // equally. In a shorter row, the fewer cards each take a wider
                                // share.
                                Modifier itemModifier = PaddingUtils.height(new LayoutWeightElement(1.0f, true), dpValue7.getValue());
                                // Rebuilt when regionListState's slot reads 0x100 or a different
                                // item instance is at this spot.
                                boolean invalid = (bits & 0x380) == 0x100 | composer2.changedInstance(listItem);
                                Object itemClickValue = composer2.rememberedValue();
                                if(invalid || itemClickValue == empty) {
                                    itemClickValue = new TaskInvoker(25, regionListState, continent);
                                    composer2.updateRememberedValue(itemClickValue);
                                }
                                OfflineMapsKt.showRegionItem(itemModifier, continent, ((Function0)itemClickValue), composer2, 0x40);
                                composer2.endReplaceGroup();
                            }
                            else {
                                composer2.startReplaceableGroup(733691262);
                                composer2.endReplaceGroup();
                            }
                        }
                        composer2.endReplaceGroup();
                        composer2.endNode();
                        // An 8 dp spacer follows every row, including the last one.
                        CacheFactory.spacer(composer2, PaddingUtils.height(modifier$Companion, 8.0f));
                    }
                    composer2.endReplaceGroup();
                }
                composer2.endNode();
                composer2.endReplaceGroup();
            }
            // Closes the outer column opened before the search box.
            composer2.endNode();
        }
        else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composer2.endRestartGroup();
        if(endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new ComposeScreenLambda(searchQuery, catalog, regionListState, regionState, onItemAction, hotel, joinStatus, changed, 1));
        }
    }

    /**
     * Shows the given animation resource and message through OfflineMapContents.EmptyMessage, and
     * skips recomposition when both arguments report unchanged.
     */
    public static final void showEmptyMessage(int animationRes, String message, Composer composer, int changed) {
        message.getClass();
        Composer composer2 = composer;
        composer2.startRestartGroup(-1037032046);
        // 18 is 2+16, the value when both arguments are unchanged. bits & 0x7E below passes both
        // slots on but drops bit 0.
        int bits = (composer2.changed(animationRes) ? 4 : 2) | changed | (composer2.changed(message) ? 32 : 16);
        if(composer2.shouldExecute((bits & 0x13) != 18, bits & 1)) {
            OfflineMapContents.EmptyMessage(animationRes, message, composer2, bits & 0x7E);
        }
        else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composer2.endRestartGroup();
        if(endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new ContentLambda(animationRes, message, changed));
        }
    }

    /**
     * Walks a ListItem tree depth first. For each item that has a RegionNode, it maps the node's
     * code to a BundleNode holding the item, its ancestors' names joined by " › " and the number
     * of ancestors. For example, a leaf Paris under France under Europe gets the path "Europe ›
     * France" and depth 2. If two items share a code, the one visited later replaces the earlier
     * entry.
     */
    public static final void indexRegionPath(HashMap index, ListItem listItem, List path) {
        RegionNode regionNode = RegionSelectorUi.getRegionNode(listItem);
        if(regionNode != null) {
            index.put(regionNode.getCode(), new BundleNode(listItem, ListUtils.joinWith(path, " \u203A ", null, null, null, 62), path.size()));
        }
        // Children are visited even when this item has no RegionNode, and their paths still
        // include this item's name.
        Iterator iterator = listItem.getChildren().iterator();
        while(iterator.hasNext()) {
            OfflineMapsKt.indexRegionPath(index, ((ListItem)iterator.next()), ListUtils.plus(path, listItem.getName()));
        }
    }

    /**
     * Decides what a click on a region does, then invokes at most one callback or shows a message,
     * and sometimes simply returns. The checks run in a fixed order and the first match wins:
     * queued, currently downloading, newer version available, already downloaded, not
     * downloadable, then connectivity, subscription and download-limit rules.
     */
    public static final void handleDownloadClick(Context context, MapInitUiState regionState, RegionNode region, Function1 onDownloadDetailsOpen, Function1 onProgress, Function1 onBundleAction, Function1 onNavigate, Function1 onCancelSubscription, Function1 onBundleAction2, Function0 onBundleAction3, Function0 onNavigate2) {
        // list (downloadedRegions) is matched by code for inPendingList and by name in the later
        // checks; list2 (downloadQueue) is matched only by code.
        List list = regionState.downloadedRegions;
        boolean isSelected = ObjectEquality.areEqual(regionState.downloadingCode, region.getCode());
        List list2 = regionState.downloadQueue;
        boolean inActiveList;
        // The labeled block sets inActiveList to true at the first queued region with the same
        // code and leaves as soon as it finds one.
        label17:
        {
            if(list2 == null || !list2.isEmpty()) {
                for(Object object0 : list2) {
                    if(ObjectEquality.areEqual(((RegionNode)object0).getCode(), region.getCode())) {
                        inActiveList = true;
                        break label17;
                    }
                }
            }
            inActiveList = false;
        }
        boolean inPendingList;
        label27:
        {
            if(list == null || !list.isEmpty()) {
                for(Object object1 : list) {
                    if(ObjectEquality.areEqual(((RegionNode)object1).getCode(), region.getCode())) {
                        inPendingList = true;
                        break label27;
                    }
                }
            }
            inPendingList = false;
        }

        Tiles firstOrNull = (Tiles)ListUtils.firstOrNull(region.getTiles());
        // A region without tiles is compared as version 0.0, and a null server path is passed as
        // an empty string.
        double gradedVersion = firstOrNull != null ? firstOrNull.getVersion() : 0.0;
        String str = region.getServerPath();
        if(str == null) {
            str = "";
        }
        // StorageUtils decides, from the first tile's version and the server path, whether a newer
        // version exists. The result is used only if the region is neither queued nor currently
        // downloading.
        boolean needsUpdate = StorageUtils.getInstance().isNewCountyOrRegionVersionAvailable(context, gradedVersion, str);
        // A queued region always goes to onCancelSubscription, even if it is also downloading or
        // out of date.
        if(inActiveList) {
            onCancelSubscription.invoke(Boolean.TRUE);
            return;
        }
        // The region whose code equals downloadingCode goes to onBundleAction2.
        if(isSelected) {
            onBundleAction2.invoke(Boolean.TRUE);
            return;
        }
        // A newer version is checked before the downloaded check, so an outdated downloaded region
        // opens DownloadOfflineMapAction instead of the delete path.
        if(needsUpdate) {
            onDownloadDetailsOpen.invoke(new DownloadOfflineMapAction(region));
            return;
        }
        // A downloaded region with no newer version logs a delete analytics event labelled with
        // its server path, then calls onBundleAction.
        if(inPendingList && !needsUpdate) {
            Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Offline Map Download(OMD)", "OMD Delete(D)",
                    "OMD_D " + region.getServerPath());
            analyticsBundle.getClass();
            OfflineMapsKt.logAnalyticsEvent(analyticsBundle);
            onBundleAction.invoke(Boolean.TRUE);
            return;
        }
        // A region that is not marked downloadable falls to the currently-not-available message at
        // the end.
        if(region.getDownloadAvailable()) {
            // True when any downloaded region has the same name as this one.
            boolean queueContainsSameName;
            label37:
            {
                if(list == null || !list.isEmpty()) {
                    for(Object object2 : list) {
                        if(ObjectEquality.areEqual(((RegionNode)object2).getName(), region.getName())) {
                            queueContainsSameName = true;
                            break label37;
                        }
                    }
                }
                queueContainsSameName = false;
            }

            // When the background download service is not running, the free-tier checks below
            // apply. When it is running, the else branches handle the region being downloaded and
            // any other region.
            if(!StorageUtils.isBackgroundFileDownloadServiceRunning(context)) {
                // Looks only at the first downloaded region with a matching name, and sets the
                // flag when StorageUtils reports no newer version for this region.
                boolean queueContainsSameNameAndVersion = false;
                for(Object object3 : list) {
                    String str0 = ((RegionNode)object3).getName();
                    if(ObjectEquality.areEqual(region.getName(), str0)) {
                        StorageUtils storageUtils = StorageUtils.getInstance();
                        Tiles firstOrNull1 = (Tiles)ListUtils.firstOrNull(region.getTiles());
                        queueContainsSameNameAndVersion = !storageUtils.isNewCountyOrRegionVersionAvailable(context, firstOrNull1 != null ? firstOrNull1.getVersion() : 0.0, region.getServerPath());
                        break;
                    }
                }

                // With no internet, only the error message is shown.
                if(!Utils.isInternetAvailable(context)) {
                    BitHashing.showMessage(context, R.string.text_Internet_Error, context, 0);
                    return;
                }

                // A region whose name matches a downloaded one ends here without any callback or
                // message.
                if(queueContainsSameNameAndVersion || queueContainsSameName) {
                    return;
                }

                // Subscribers skip every count and time limit and go straight to onNavigate.
                if(IAPHelper.getInstance(context).isSubscribed()) {
                    onNavigate.invoke(Boolean.TRUE);
                    return;
                }

                // Both branches store list.size(), since an empty list has size 0.
                if(list.isEmpty()) {
                    Preferences.saveAppMapDownloadedCount(context, 0);
                } else {
                    Preferences.saveAppMapDownloadedCount(context, list.size());
                }

                // The stored count is read back from preferences, and the time and count rules
                // below use that value.
                int availableDownloadSlots = Preferences.getAppMapDownloadedCount(context);
                // start is the number of milliseconds since the stored last download time. When
                // that time is -1, start would be the current time plus one, so the check below
                // handles that case first.
                long start = Calendar.getInstance().getTimeInMillis() - Preferences.getLastMapDownloadTime(context);
                if(Preferences.getLastMapDownloadTime(context) == -1L) {
                    Preferences.saveLastMapDownloadTime(context, Calendar.getInstance().getTimeInMillis());
                    // 1800000 ms is 30 minutes. With no stored time, this click stores the current
                    // time and shows the full 30-minute wait.
                    MapDownloadHelperIAP.showWaitingTimeAlert(context, context.getResources().getString(R.string.text_download_waiting_time_alert, MapDownloadHelperIAP.formatWaitingTime(1800000L)));
                    return;
                }

                // Within 1 ms up to just under 30 minutes after the stored time, and with fewer
                // than 3 counted downloads, the alert shows 1860000 - start. For start = 600000
                // (10 minutes), it shows 1260000 ms, which is 21 minutes. An elapsed time of
                // exactly 0 ms does not enter this window.
                if(1L <= start && start < 1800000L && availableDownloadSlots < 3) {
                    MapDownloadHelperIAP.showWaitingTimeAlert(context, context.getResources().getString(R.string.text_download_waiting_time_alert, MapDownloadHelperIAP.formatWaitingTime(1860000L - start)));
                    return;
                }

                // When the allowed count is below 3 and exactly one download is counted,
                // onNavigate2 is called instead of a download.
                if(Preferences.getAppAllowedMapDownloadCount(context) < 3 && availableDownloadSlots == 1) {
                    onNavigate2.invoke();
                    return;
                }

                // slots + 1 <= allowed holds exactly when slots < allowed. With 2 counted and 3
                // allowed, onNavigate is called; with 3 counted and 3 allowed, onBundleAction3 is
                // called.
                if(availableDownloadSlots + 1 <= Preferences.getAppAllowedMapDownloadCount(context)) {
                    onNavigate.invoke(Boolean.TRUE);
                } else {
                    onBundleAction3.invoke();
                }
            }
            else if(StorageUtils.getInstance().getDownloadingFileCode() != null && ObjectEquality.areEqual(region.getCode(), StorageUtils.getInstance().getDownloadingFileCode())) {
                // Clicking the region the service is downloading opens a ProgressAction with
                // regionState.progressType. It also stores -1 as the last download time, which
                // sends the next click made while the service is stopped into the first-time
                // branch above.
                onDownloadDetailsOpen.invoke(new ProgressAction(region, regionState.progressType));
                Preferences.saveLastMapDownloadTime(context, -1L);
            } else {
                // For any other region while the service runs, the stored count is used as it is,
                // without first being reset from the downloaded list.
                int availableDownloadSlots = Preferences.getAppMapDownloadedCount(context);
                if(IAPHelper.getInstance(context).isSubscribed()) {
                    onProgress.invoke(Boolean.TRUE);
                } else if(Preferences.getAppAllowedMapDownloadCount(context) < 3 && availableDownloadSlots == 1) {
                    onNavigate2.invoke();
                } else {
                    // Adds the service's queue size and the downloaded-list size to the stored
                    // count. For example, stored 1, queue 1 and downloaded 2 give 4, which calls
                    // onProgress only if more than 4 downloads are allowed.
                    int queueSize = StorageUtils.getInstance().getDownloadQueue(context).size();
                    availableDownloadSlots += queueSize;
                    if(!list.isEmpty()) {
                        availableDownloadSlots += list.size();
                    }

                    if(availableDownloadSlots < Preferences.getAppAllowedMapDownloadCount(context)) {
                        onProgress.invoke(Boolean.TRUE);
                    } else {
                        onBundleAction3.invoke();
                    }
                }
            }
        } else {
            BitHashing.showMessage(context, R.string.misc_currently_not_available, context, 1);
        }
    }

    /**
     * Wraps each RegionNode in a RegionGroup that has no children, keeping the node itself and the
     * input order. The name and parent id are passed as they are, so a null name stays null here.
     * Every element must be a RegionNode, or the loop's cast fails.
     */
    public static final ArrayList toRegionItems(List regions) {
        ArrayList destination$iv$iv = new ArrayList<>(CollectionUtils.sizeOrDefault(regions, 10));
        for(RegionNode item : (List<RegionNode>)regions) {
            destination$iv$iv.add(new RegionGroup(item.getName(), item.getId(), item.getParentId(), EmptyList.INSTANCE, item));
        }
        return destination$iv$iv;
    }

    /**
     * Returns every item in the tree, at any depth, whose lowered name contains the lowered
     * query's characters in order. A parent comes before its matching descendants, and a parent
     * that does not match still contributes the matches below it. A blank query returns an empty
     * list.
     */
    public static final List filterRegions(String query, List regions) {
        if(StringUtils.isBlank(query)) {
            return EmptyList.INSTANCE;
        }

        // Both the query and the names are lowered with Locale.ROOT, so the match does not depend
        // on the device locale, for example the Turkish dotted and dotless i.
        String sanitizedQuery = query.toLowerCase(Locale.ROOT);
        sanitizedQuery.getClass();

        ArrayList result = new ArrayList<>();
        for(ListItem item : (List<ListItem>)regions) {
            ArrayList bucket = new ArrayList<>();

            String candidate = item.getName().toLowerCase(Locale.ROOT);
            candidate.getClass();

            int length = candidate.length();
            int matchIndex = 0;
            // Subsequence match: every query character must appear in order within the name
            for(int i = 0; i < length; i++) {
                // The scan is greedy. With query "frc" and name "france", f, r and c match at
                // positions 0, 1 and 4, so matchIndex reaches 3. "nf" fails because no f follows
                // the n. The bound check stops comparing once the whole query has matched.
                if(matchIndex < sanitizedQuery.length() && candidate.charAt(i) == sanitizedQuery.charAt(matchIndex)) {
                    matchIndex++;
                }
            }
            if(matchIndex == sanitizedQuery.length()) {
                bucket.add(item);
            }
            // The recursion passes the original query, which is lowered again at each level.
            bucket.addAll(OfflineMapsKt.filterRegions(query, item.getChildren()));
            CollectionsKt.addAll(result, bucket);
        }
        return result;
    }

    /**
     * Sends the bundle as a "Download" event through the AnalyticsHelper instance.
     */
    public static final void logAnalyticsEvent(Bundle bundle) {
        AnalyticsHelper.getInstance().logEvent("Download", bundle);
    }
}
