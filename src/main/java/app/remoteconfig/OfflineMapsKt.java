package app.remoteconfig;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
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
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.collections.EmptyList;

public abstract class OfflineMapsKt {
    public static final void showRegionItem(final Modifier modifier, final ContinentNode item, final Function0 content, Composer composer, final int changed) {
        modifier.getClass();
        content.getClass();
        Composer composer2 = (Composer)composer;
        composer2.startRestartGroup(511561292);
        // Each parameter takes a three-bit slot in bits: slot values 4, 32 and 256 mean that
        // argument changed, and 2, 16 and 128 mean it did not. The low bit is passed through from
        // changed.
        int bits = changed | (composer2.changed(modifier) ? 4 : 2) | (composer2.changedInstance(item) ? 32 : 16) | (composer2.changedInstance(content) ? 256 : 128);
        // The body is skipped only when all three slots say unchanged. The mask 0x93 is
        // 1+2+16+128, and 146 is 2+16+128, so any changed slot or the low bit forces a run.
        if(composer2.shouldExecute((bits & 0x93) != 146, bits & 1)) {
            Surfaces.clickableSurface(
                    content, modifier, false, ((ThemeValues)composer2.consume(SharedStateKt.localTheme)).shapes.medium, ((ThemeValues)composer2.consume(SharedStateKt.localTheme)).colorScheme.surface
                    , ((ThemeValues)composer2.consume(SharedStateKt.localTheme)).colorScheme.onSurface, 0.0f, 0.0f, null, null, IntUtils.composableLambda(1651174689, new ContinentCardLambda(item), composer2), composer2, bits >> 6 & 0xE | bits << 3 & 0x70, 0x3C4);
        }
        else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composer2.endRestartGroup();
        if(endRestartGroup2 != null) {
            // This registers how to recompose this item later with the same arguments. It only
            // happens when the composer hands back a scope.
            endRestartGroup2.updateScope(new ScreenContentLambda3(modifier, item, content, changed, 20));
        }
    }

    /**
     * Shows the regions the user has downloaded as a list, with five confirmation dialogs driven
     * by remembered flags. It shows an empty-state message when regions is empty.
     */
    public static final void showRegionList(final List regions, final MapInitUiState regionState, final Function1 onItemAction, final Function0 hotel, final Function0 joinStatus, Composer composer2, final int changed) {
        regionState.getClass();
        onItemAction.getClass();
        hotel.getClass();
        joinStatus.getClass();
        Composer composer3 = (Composer)composer2;
        composer3.startRestartGroup(721513565);
        // The five parameters fill slots at 4, 32, 256, 2048 and 16384. 0x2493 masks their
        // unchanged bits plus bit 0, and 9362 is the sum of the unchanged values
        // (2+16+128+1024+8192).
        int bits = changed | (composer3.changed(regions) ? 4 : 2) | (composer3.changedInstance(regionState) ? 32 : 16) | (composer3.changedInstance(onItemAction) ? 256 : 128) | (composer3.changedInstance(hotel) ? 2048 : 1024) | (composer3.changedInstance(joinStatus) ? 16384 : 8192);
        if(composer3.shouldExecute((bits & 0x2493) != 9362, bits & 1)) {
            // Each remembered value is created once, on the first composition, when the slot still
            // holds the EMPTY marker. Later passes reuse the same state object, and the order of
            // these reads has to stay fixed.
            Object object0 = composer3.rememberedValue();
            Object obj = CoroutineSingletons.EMPTY;
            if(object0 == obj) {
                object0 = androidx.compose.runtime.e.e(null);
                composer3.updateRememberedValue(object0);
            }
            // This holds the region the dialogs act on. A null value suppresses every dialog
            // below.
            MutableState notSupportedImages$delegate = (MutableState)object0;
            Context context = (Context)composer3.consume(CompositionLocals.LOCAL_CONTEXT);
            Object object1 = composer3.rememberedValue();
            if(object1 == obj) {
                object1 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer3.updateRememberedValue(object1);
            }
            MutableState title$delegate = (MutableState)object1;
            Object object2 = composer3.rememberedValue();
            if(object2 == obj) {
                object2 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer3.updateRememberedValue(object2);
            }
            MutableState requestOptionsState = (MutableState)object2;
            Object object3 = composer3.rememberedValue();
            if(object3 == obj) {
                object3 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer3.updateRememberedValue(object3);
            }
            MutableState placeholderRes$delegate = (MutableState)object3;
            Object object4 = composer3.rememberedValue();
            if(object4 == obj) {
                object4 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer3.updateRememberedValue(object4);
            }
            MutableState notSupportedImages = (MutableState)object4;
            Object object5 = composer3.rememberedValue();
            if(object5 == obj) {
                object5 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer3.updateRememberedValue(object5);
            }
            MutableState deleteMessages = (MutableState)object5;
            Object object6 = composer3.rememberedValue();
            if(object6 == obj) {
                object6 = new OfflineBundlesState();
                composer3.updateRememberedValue(object6);
            }
            OfflineBundlesState bundlesState = (OfflineBundlesState)object6;
            RegionNode region = (RegionNode)notSupportedImages$delegate.getValue();
            // The empty and non-empty branches open groups with different keys, so the composer
            // can tell the two structures apart.
            if(region == null) {
                composer3.startReplaceableGroup(-1699697040);
                composer3.endReplaceGroup();
            }
            else {
                composer3.startReplaceableGroup(-1699697039);
                if(((Boolean)title$delegate.getValue()).booleanValue()) {
                    composer3.startReplaceableGroup(1993534655);
                    Integer animationRes = R.raw.offline_bundle_download;
                    String title = region.getName();
                    String content = StringResources.getFormatted(R.string.queue_download_offline_map_alert_dialog_text, new Object[]{region.getName()}, composer3);
                    String cancel = StringResources.getString(composer3, R.string.cancel_label);
                    String join = StringResources.getString(composer3, R.string.add_text);
                    Object dismissValue = composer3.rememberedValue();
                    if(dismissValue == obj) {
                        dismissValue = (Function0) () -> { title$delegate.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss = (Function0)dismissValue;
                    Object cancelValue = composer3.rememberedValue();
                    if(cancelValue == obj) {
                        cancelValue = (Function0) () -> { title$delegate.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(cancelValue);
                    }
                    Function0 onCancel = (Function0)cancelValue;
                    // The confirm action is rebuilt when the region instance changes or when the
                    // onItemAction slot reports changed (0x380 masks that slot, 0x100 means
                    // changed). Otherwise the remembered lambda would call a stale callback.
                    boolean invalid = composer3.changedInstance(region) | (bits & 0x380) == 0x100;
                    Object confirmValue = composer3.rememberedValue();
                    if(invalid || confirmValue == obj) {
                        confirmValue = new DialogActionLambda(region, onItemAction, title$delegate, 3);
                        composer3.updateRememberedValue(confirmValue);
                    }
                    // Each confirm lambda receives its own flag state so it can close its dialog.
                    // The dismiss and cancel setters are remembered once because they only capture
                    // that state.
                    DialogComposables.confirmDialog(null, animationRes, title, content, cancel, join, onDismiss, onCancel, ((Function0)confirmValue), composer3, 113246256, 1);
                    composer3.endReplaceGroup();
                }
                else {
                    composer3.startReplaceableGroup(1995053996);
                    composer3.endReplaceGroup();
                }
                if(((Boolean)requestOptionsState.getValue()).booleanValue()) {
                    composer3.startReplaceableGroup(1995106262);
                    Integer animationRes1 = R.raw.delete_animation;
                    String title1 = region.getName();
                    String content1 = StringResources.getString(composer3, R.string.text_alert_delete_offline_pack_restart_app);
                    String cancel1 = StringResources.getString(composer3, R.string.cancel_label);
                    String join1 = StringResources.getString(composer3, R.string.delete);
                    Object dismissValue = composer3.rememberedValue();
                    if(dismissValue == obj) {
                        dismissValue = (Function0) () -> { requestOptionsState.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss1 = (Function0)dismissValue;
                    Object cancelValue = composer3.rememberedValue();
                    if(cancelValue == obj) {
                        cancelValue = (Function0) () -> { requestOptionsState.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(cancelValue);
                    }
                    Function0 onCancel1 = (Function0)cancelValue;
                    boolean invalid = (bits & 0x380) == 0x100 | composer3.changedInstance(region);
                    Object confirmValue = composer3.rememberedValue();
                    if(invalid || confirmValue == obj) {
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
                    if(dismissValue == obj) {
                        dismissValue = (Function0) () -> { placeholderRes$delegate.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss2 = (Function0)dismissValue;
                    Object cancelValue = composer3.rememberedValue();
                    if(cancelValue == obj) {
                        cancelValue = (Function0) () -> { placeholderRes$delegate.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(cancelValue);
                    }
                    Function0 onCancel2 = (Function0)cancelValue;
                    // The download confirmation also captures context, so a new context
                    // invalidates it as well.
                    boolean invalid = composer3.changedInstance(context) | (bits & 0x380) == 0x100 | composer3.changedInstance(region);
                    Object confirmValue = composer3.rememberedValue();
                    if(invalid || confirmValue == obj) {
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
                    if(dismissValue == obj) {
                        dismissValue = (Function0) () -> { notSupportedImages.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss3 = (Function0)dismissValue;
                    Object cancelValue = composer3.rememberedValue();
                    if(cancelValue == obj) {
                        cancelValue = (Function0) () -> { notSupportedImages.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(cancelValue);
                    }
                    Function0 onCancel3 = (Function0)cancelValue;
                    boolean invalid = (bits & 0x380) == 0x100 | composer3.changedInstance(region);
                    Object confirmValue = composer3.rememberedValue();
                    if(invalid || confirmValue == obj) {
                        confirmValue = new DialogActionLambda(onItemAction, region, notSupportedImages, 2);
                        composer3.updateRememberedValue(confirmValue);
                    }
                    // The last argument is 5 here rather than 1, and the animation argument is
                    // null. The remove and stop dialogs are shown without an animation.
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
                    if(dismissValue == obj) {
                        dismissValue = (Function0) () -> { deleteMessages.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss4 = (Function0)dismissValue;
                    Object cancelValue = composer3.rememberedValue();
                    if(cancelValue == obj) {
                        cancelValue = (Function0) () -> { deleteMessages.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer3.updateRememberedValue(cancelValue);
                    }
                    Function0 onCancel4 = (Function0)cancelValue;
                    // The regionState slot check short-circuits: once its bits say changed,
                    // changedInstance is not consulted.
                    boolean invalid = composer3.changedInstance(region) | (bits & 0x380) == 0x100 | ((bits & 0x70) == 0x20 || composer3.changedInstance(regionState));
                    Object confirmValue = composer3.rememberedValue();
                    if(invalid || confirmValue == obj) {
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
            // An empty list shows the empty message instead, and never builds the column or the
            // row handler.
            if(regions.isEmpty()) {
                composer3.startReplaceableGroup(-1693497876);
                OfflineMapsKt.showEmptyMessage(R.raw.offline_bundle_download, StringResources.getString(composer3, R.string.offline_files_not_downloaded), composer3, 0);
                composer3.endReplaceGroup();
            }
            else {
                composer3.startReplaceableGroup(-1693284193);
                ArrayList regionItems = OfflineMapsKt.toRegionItems(regions);
                // This replaces the bundles state's current entry on every composition that
                // reaches here with freshly built items. The items read below therefore always
                // reflect the current regions.
                bundlesState.setCurrentEntry(StringResources.getString(composer3, R.string.download_offline), regionItems);
                Modifier modifier4 = ReflectionUtil.verticalScroll(Modifier2.EMPTY, ReflectionUtil.rememberScrollState(composer3), true);
                Modifier modifier5 = PaddingModifier2.paddingEdgesDefault(PaddingModifier2.paddingDefault(modifier4, 16.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 24.0f, 5);
                MeasurePolicy measurePolicy = RememberHelper.columnMeasurePolicy(Alignment2.TOP, BoundsPresets.START, composer3, 0);
                int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                CompositionLocalMap map = composer3.getCurrentCompositionLocalMap();
                Modifier modifier6 = ComposedModifierKt.materializeModifier(composer3, modifier5);
                ComposerDefaults.INSTANCE.getClass();
                // A node is created only while inserting. Otherwise the existing node is reused
                // and only its properties are updated below.
                composer3.startNode();
                if(composer3.getInserting()) {
                    composer3.createNode(ComposerNode.CONSTRUCTOR);
                }
                else {
                    composer3.useNode();
                }
                BundleUtils.set(measurePolicy, composer3, CacheStore.SET_MEASURE_POLICY);
                BundleUtils.set(map, composer3, CacheStore.SET_RESOLVED_LOCALS);
                BundleUtils.set(hashCode, composer3, CacheStore.SET_COMPOSITE_KEY_HASH);
                BundleUtils.applyKeyHash(composer3);
                BundleUtils.set(modifier6, composer3, CacheStore.SET_MODIFIER);
                List items = bundlesState.getItems();
                // The handler captures context, regionState and the three callbacks, so it is
                // rebuilt when any of them changes. The masks 0x70, 0x380, 0x1C00 and 0xE000
                // select slots 2 to 5.
                boolean invalid = composer3.changedInstance(context) | ((bits & 0x70) == 0x20 || composer3.changedInstance(regionState)) | (bits & 0x380) == 0x100 | (bits & 0x1C00) == 0x800 | (bits & 0xE000) == 0x4000;
                Object handlerValue = composer3.rememberedValue();
                if(invalid || handlerValue == obj) {
                    // The handler receives all five dialog flags and the selected-region state. It
                    // is the only path that opens a dialog from a list tap.
                    MapRegionHandler mapRegionHandler = new MapRegionHandler(context, regionState, onItemAction, hotel, joinStatus, title$delegate, requestOptionsState, placeholderRes$delegate, notSupportedImages, deleteMessages, notSupportedImages$delegate, 1);
                    composer3.updateRememberedValue(mapRegionHandler);
                    handlerValue = mapRegionHandler;
                }
                Function1 onItemAction2 = (Function1)handlerValue;
                Object adapterValue = composer3.rememberedValue();
                if(adapterValue == obj) {
                    adapterValue = new MapFunctionAdapter(25);
                    composer3.updateRememberedValue(adapterValue);
                }
                // regionState's slot is shifted from bits 4..6 into bits 10..12 to match its
                // position in RegionList.
                RegionSelectorUi.RegionList(items, onItemAction2, ((Function1)adapterValue), regionState, false, null, composer3, 0x7180 | bits << 6 & 0x1C00, 0x60);
                // This closes the column node opened above. The following call closes the
                // non-empty branch group.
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

    public static final void showEmptyMessage(int animationRes, String message, Composer composer, int changed) {
        message.getClass();
        Composer composer2 = (Composer)composer;
        composer2.startRestartGroup(-1037032046);
        // Here the changed argument is ORed in after the first slot. The result is the same,
        // because OR does not depend on order.
        int bits = (composer2.changed(animationRes) ? 4 : 2) | changed | (composer2.changed(message) ? 32 : 16);
        // 0x13 is 1+2+16, and 18 is 2+16, so the body runs unless both arguments are unchanged.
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
     * Adds every node that has a region under its code, together with the names of its ancestors
     * joined by " › " and its depth. Depth is the path length, so continents get 0. A later node
     * with the same code overwrites an earlier one.
     */
    public static final void indexRegionPath(HashMap index, ListItem listItem, List path) {
        RegionNode regionNode = RegionSelectorUi.getRegionNode(listItem);
        if(regionNode != null) {
            index.put(regionNode.getCode(), new BundleNode(listItem, ListUtils.joinWith(path, " \u203A ", null, null, null, 62), path.size()));
        }
        Iterator iterator = listItem.getChildren().iterator();
        while(iterator.hasNext()) {
            // The parent's name is appended to a new list for the children, so sibling subtrees do
            // not share a path.
            OfflineMapsKt.indexRegionPath(index, ((ListItem)iterator.next()), ListUtils.plus(path, listItem.getName()));
        }
    }

    /**
     * Decides what a tap on a region does. The checks run in a fixed order: active, selected,
     * update available, pending, then the download rules. The first match wins and returns.
     */
    public static final void handleDownloadClick(Context context, MapInitUiState regionState, RegionNode region, Function1 onDownloadDetailsOpen, Function1 onProgress, Function1 onBundleAction, Function1 onNavigate, Function1 onCancelSubscription, Function1 onBundleAction2, Function0 onBundleAction3, Function0 onNavigate2) {
        List list = regionState.downloadedRegions;
        boolean isSelected = ObjectEquality.areEqual(regionState.downloadingCode, region.getCode());
        List list2 = regionState.downloadQueue;
        boolean inActiveList;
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
        // A region without tiles is compared as version 0.0.
        double gradedVersion = firstOrNull != null ? firstOrNull.getVersion() : 0.0;
        String str = region.getServerPath();
        if(str == null) {
            str = "";
        }
        boolean needsUpdate = StorageUtils.getInstance().isNewCountyOrRegionVersionAvailable(context, gradedVersion, str);
        // Being in the active list takes priority over every other state, including an available
        // update.
        if(inActiveList) {
            onCancelSubscription.invoke(Boolean.TRUE);
            return;
        }
        if(isSelected) {
            onBundleAction2.invoke(Boolean.TRUE);
            return;
        }
        if(needsUpdate) {
            onDownloadDetailsOpen.invoke(new DownloadOfflineMapItem(region));
            return;
        }
        // needsUpdate is already false here, because the update branch returned. Pending regions
        // without an update go to delete, and this is logged for analytics.
        if(inPendingList && !needsUpdate) {
            Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Offline Map Download(OMD)", "OMD Delete(D)",
                    "OMD_D " + region.getServerPath());
            analyticsBundle.getClass();
            OfflineMapsKt.logAnalyticsEvent(analyticsBundle);
            onBundleAction.invoke(Boolean.TRUE);
            return;
        }
        // A region that cannot be downloaded only shows a message.
        if(region.getDownloadAvailable()) {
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

            // When no background download is running, a new download is gated by internet access,
            // duplicate checks, subscription and a time and count limit.
            if(!StorageUtils.isBackgroundFileDownloadServiceRunning(context)) {
                boolean queueContainsSameNameAndVersion = false;
                // Only the first pending entry with the same name is version-checked.
                for(Object object3 : list) {
                    String str0 = ((RegionNode)object3).getName();
                    if(ObjectEquality.areEqual(region.getName(), str0)) {
                        StorageUtils storageUtils = StorageUtils.getInstance();
                        Tiles firstOrNull1 = (Tiles)ListUtils.firstOrNull(region.getTiles());
                        queueContainsSameNameAndVersion = !storageUtils.isNewCountyOrRegionVersionAvailable(context, firstOrNull1 != null ? firstOrNull1.getVersion() : 0.0, region.getServerPath());
                        break;
                    }
                }

                if(!Utils.isInternetAvailable(context)) {
                    BitHashing.showMessage(context, R.string.text_Internet_Error, context, 0);
                    return;
                }

                // A region already queued under the same name never starts a second download. This
                // check runs after the internet check, so offline users still see the error.
                if(queueContainsSameNameAndVersion || queueContainsSameName) {
                    return;
                }

                // Subscribers skip all counting and waiting limits.
                if(IAPHelper.getInstance(context).isSubscribed()) {
                    onNavigate.invoke(Boolean.TRUE);
                    return;
                }

                if(list.isEmpty()) {
                    // The stored downloaded count is reset to the pending list size before it is
                    // read back below.
                    Preferences.saveAppMapDownloadedCount(context, 0);
                } else {
                    Preferences.saveAppMapDownloadedCount(context, list.size());
                }

                int availableDownloadSlots = Preferences.getAppMapDownloadedCount(context);
                long start = Calendar.getInstance().getTimeInMillis() - Preferences.getLastMapDownloadTime(context);
                // -1 marks that no download time is recorded yet. The first attempt stores now and
                // shows the full 30-minute wait (1800000 ms) instead of downloading.
                if(Preferences.getLastMapDownloadTime(context) == -1L) {
                    Preferences.saveLastMapDownloadTime(context, Calendar.getInstance().getTimeInMillis());
                    MapDownloadHelperIAP.showWaitingTimeAlert(context, context.getResources().getString(R.string.text_download_waiting_time_alert, MapDownloadHelperIAP.formatWaitingTime(1800000L)));
                    return;
                }

                // Within 30 minutes of the last recorded time and with fewer than 3 counted, the
                // user waits. The wait shown is 1860000 - start, which is one extra minute. For
                // example, 10 minutes elapsed shows 1860000 - 600000 = 1260000 ms, or 21 minutes.
                if(1L <= start && start < 1800000L && availableDownloadSlots < 3) {
                    MapDownloadHelperIAP.showWaitingTimeAlert(context, context.getResources().getString(R.string.text_download_waiting_time_alert, MapDownloadHelperIAP.formatWaitingTime(1860000L - start)));
                    return;
                }

                // With an allowance below 3 and exactly one counted download, the second
                // navigation path is taken instead of downloading.
                if(Preferences.getAppAllowedMapDownloadCount(context) < 3 && availableDownloadSlots == 1) {
                    onNavigate2.invoke();
                    return;
                }

                // One more download must fit within the allowed count. Otherwise the limit action
                // runs.
                if(availableDownloadSlots + 1 <= Preferences.getAppAllowedMapDownloadCount(context)) {
                    onNavigate.invoke(Boolean.TRUE);
                } else {
                    onBundleAction3.invoke();
                }
            }
            else if(StorageUtils.getInstance().getDownloadingFileCode() != null && ObjectEquality.areEqual(region.getCode(), StorageUtils.getInstance().getDownloadingFileCode())) {
                onDownloadDetailsOpen.invoke(new StopDownloadOfflineMap(region, regionState.progressType));
                Preferences.saveLastMapDownloadTime(context, -1L);
            } else {
                int availableDownloadSlots = Preferences.getAppMapDownloadedCount(context);
                if(IAPHelper.getInstance(context).isSubscribed()) {
                    onProgress.invoke(Boolean.TRUE);
                } else if(Preferences.getAppAllowedMapDownloadCount(context) < 3 && availableDownloadSlots == 1) {
                    onNavigate2.invoke();
                } else {
                    int queueSize = StorageUtils.getInstance().getDownloadQueue(context).size();
                    // While a download is running, the service queue and the pending list both
                    // count toward the allowance.
                    availableDownloadSlots += queueSize;
                    if(!list.isEmpty()) {
                        availableDownloadSlots += list.size();
                    }

                    // This test is strict, unlike the <= used when nothing is running, because the
                    // queued items are already included in the count.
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
     * Each region becomes a group with no children, so these items show no sub-levels.
     */
    public static final ArrayList toRegionItems(List regions) {
        ArrayList destination$iv$iv = new ArrayList<>(CollectionUtils.sizeOrDefault(regions, 10));
        for(RegionNode item : (List<RegionNode>)regions) {
            destination$iv$iv.add(new RegionGroup(item.getName(), item.getId(), item.getParentId(), EmptyList.INSTANCE, item));
        }
        return destination$iv$iv;
    }

    /**
     * Returns items whose lowercase name contains the lowercase query as an in-order subsequence,
     * searching the whole subtree. A blank query returns an empty list, not everything.
     */
    public static final List filterRegions(String query, List regions) {
        if(StringUtils.isBlank(query)) {
            return EmptyList.INSTANCE;
        }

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
                // Characters are matched greedily. For example, "fr" matches "france" and also
                // "africa", because f and r appear in that order.
                if(matchIndex < sanitizedQuery.length() && candidate.charAt(i) == sanitizedQuery.charAt(matchIndex)) {
                    matchIndex++;
                }
            }
            if(matchIndex == sanitizedQuery.length()) {
                bucket.add(item);
            }
            // A matching parent is placed before its matching descendants, and children are
            // searched even when the parent does not match.
            bucket.addAll(OfflineMapsKt.filterRegions(query, item.getChildren()));
            CollectionsKt.addAll(result, bucket);
        }
        return result;
    }

    public static final void logAnalyticsEvent(Bundle bundle) {
        AnalyticsHelper.getInstance().logEvent("Download", bundle);
    }
}
