/*
 * Builds the onboarding "done" screen as a composable: it summarises the chosen map theme and text
 * size, the road types the user avoids and the offline regions, then hands these rows to a section
 * layout. The three summary rows are computed once from stored preferences and from
 * `StorageUtils`, and cached in the composition, so later recompositions reuse them without
 * reading settings again. A launched effect is built from the header and subheader callbacks. In
 * two-pane layouts a side pane is added, and the edit label feeds the header content.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.gartelor.services.android.navigation.ui.v5.ThemeSwitcher;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.EmptyList;

public abstract class OnboardingSummary {
    public static final void SummaryContent(Function0 header, Function0 subheader, Function0 editLabel, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1819210396);
        // Each callback gets its own bit field: 4, 32 or 256 when the composer reports it changed,
        // otherwise 2, 16 or 128. These are ORed with the flags passed in by the caller.
        int dirty = changed | ($composer.changed(header) ? 4 : 2) | ($composer.changed(subheader) ? 32 : 16) | ($composer.changed(editLabel) ? 256 : 128);
        // The body may be skipped only when all three callbacks report unchanged (2 + 16 + 128 =
        // 146) and bit 1 is clear; otherwise the summary is composed.
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            FlowLayout layoutState = RemoteConfigComposables2.currentLayout($composer);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The summary rows are built only while the slot is empty. Afterwards the cached list
            // is returned, so preference changes are not picked up until this group is recreated.
            if (remembered == empty) {
                Resources resources = context.getResources();
                int theme;
                // Auto theme is treated as value 0, so it shows the auto label whatever theme
                // `Utils` has stored.
                if (ThemeSwitcher.isAutoThemeSelected(context)) {
                    theme = 0;
                } else {
                    theme = Utils.getTheme(context);
                }
                // Theme 0 gives the auto label, 2 or 4 give the night label, and any other value
                // gives the day label; for example 3 shows day.
                String themeLabel = resources.getString(theme != 0
                        ? theme != 2 && theme != 4 ? R.string.onboard_setup_map_theme_day
                        : R.string.onboard_setup_map_theme_night : R.string.onboard_setup_map_theme_auto);
                String mapAppearanceValue = Utils.getMapAppearanceValue(context);
                // "small" and "large" pick their own labels; any other appearance value falls back
                // to the regular size label.
                String sizeLabel = resources.getString(ObjectEquality.areEqual(mapAppearanceValue, "small")
                        ? R.string.onboard_setup_map_text_size_small
                        : ObjectEquality.areEqual(mapAppearanceValue, "large") ? R.string.onboard_setup_map_text_size_large
                        : R.string.onboard_setup_map_text_size_regular);
                // Each pair holds a stored route preference in `first` and the string id of its
                // road-type label in `second`.
                ValuePair[] routeOptions = new ValuePair[4];
                routeOptions[0] = new ValuePair(Utils.getHighwayPreference(context), Integer.valueOf(R.string.onboard_setup_routes_road_motorways));
                routeOptions[1] = new ValuePair(Utils.getTollPreference(context), Integer.valueOf(R.string.onboard_setup_routes_road_tolls));
                routeOptions[2] = new ValuePair(Utils.getFerryPreference(context), Integer.valueOf(R.string.onboard_setup_routes_road_ferries));
                routeOptions[3] = new ValuePair(Utils.getLivingStreetPreference(context), Integer.valueOf(R.string.onboard_setup_routes_road_living_streets));
                Iterable options = CollectionUtils.listOf(routeOptions);
                // Keep only the road types the user chose to avoid.
                ArrayList avoided = new ArrayList();
                for (Object option : options) {
                    if (ObjectEquality.areEqual(((ValuePair) option).first, "avoid")) {
                        avoided.add(option);
                    }
                }
                ArrayList avoidedLabels = new ArrayList(CollectionUtils.collectionSizeOrDefault(avoided, 10));
                int size = avoided.size();
                for (int i = 0; i < size; i++) {
                    Object option = avoided.get(i);
                    // Labels are lowercased with the first locale of the current configuration so
                    // they read naturally inside the sentence template.
                    String optionLabel = resources.getString(((Number) ((ValuePair) option).second).intValue());
                    Locale locale = resources.getConfiguration().getLocales().get(0);
                    avoidedLabels.add(optionLabel.toLowerCase(locale));
                }
                String routesLabel;
                // With no avoided types the "none" text is shown. With, say, motorways and tolls
                // avoided, both lowercase labels are joined by the list separator and placed in
                // the avoid template.
                if (avoidedLabels.isEmpty()) {
                    routesLabel = resources.getString(R.string.onboard_done_routes_none);
                } else {
                    String separator = resources.getString(R.string.onboard_common_list_separator);
                    routesLabel = resources.getString(R.string.onboard_done_routes_avoid, ListUtils.joinToString(avoidedLabels, separator, null, null, null, 62));
                }
                StorageUtils instance = StorageUtils.getInstance();
                Iterable downloadedRegions = instance.getDownloadedRegions(context);
                Iterable emptyList = EmptyList.INSTANCE;
                // A null list of downloaded regions is treated as empty, so the loop below simply
                // adds nothing.
                if (downloadedRegions == null) {
                    downloadedRegions = emptyList;
                }
                ArrayList regionNames = new ArrayList(CollectionUtils.collectionSizeOrDefault(downloadedRegions, 10));
                for (RegionNode regionNode : (Iterable<RegionNode>) downloadedRegions) {
                    regionNames.add(regionNode.getName());
                }
                // While a download is running, its file code is turned into a region name by
                // finding the first queue entry with that code. If there is no match, or the name
                // is null, the raw code is shown.
                String downloadingRegion = instance.getDownloadingFileCode();
                if (downloadingRegion != null) {
                    Iterable downloadQueue = instance.getDownloadQueue(context);
                    Iterator iterator = (downloadQueue == null ? emptyList : downloadQueue).iterator();
                    RegionNode currentDownloading = null;
                    while (iterator.hasNext()) {
                        RegionNode candidate = (RegionNode) iterator.next();
                        if (ObjectEquality.areEqual(candidate.getCode(), downloadingRegion)) {
                            currentDownloading = candidate;
                            break;
                        }
                    }
                    if (currentDownloading != null) {
                        String name = currentDownloading.getName();
                        if (name != null) {
                            downloadingRegion = name;
                        }
                    }
                }
                // Downloaded names and the downloading region are merged and passed through a set,
                // so a region that is both downloaded and downloading appears only once.
                List offlineRegions = ListUtils.toList(ListUtils.toSet(ListUtils.plusAll(regionNames,
                        downloadingRegion != null ? CollectionUtils.listOfSingle(downloadingRegion) : emptyList)));
                String separator = resources.getString(R.string.onboard_common_list_separator);
                String offlineLabel = ListUtils.joinToString(offlineRegions, separator, null, null, null, 62);
                // An empty join means there are no regions, so the "none" text is used instead of
                // a blank value.
                if (offlineLabel.length() == 0) {
                    offlineLabel = resources.getString(R.string.onboard_done_offline_none);
                }
                // The rows appear in a fixed order (map, routes, offline), each with its own icon
                // kind and accent colour.
                remembered = CollectionUtils.listOf(new SummaryItem[]{
                        new SummaryItem(IconKind.MAP, resources.getString(R.string.onboard_done_map),
                                resources.getString(R.string.onboard_done_map_value, themeLabel, sizeLabel), AccentColor.Violet),
                        new SummaryItem(IconKind.ROUTES, resources.getString(R.string.onboard_done_routes), routesLabel, AccentColor.Indigo),
                        new SummaryItem(IconKind.OFFLINE, resources.getString(R.string.onboard_done_offline), offlineLabel, AccentColor.Green)});
                $composer.updateRememberedValue(remembered);
            }
            List summaryRows = (List) remembered;
            // This is nonzero when the header field equals 4 or the subheader field equals 32,
            // that is, when either callback was reported changed.
            int callbacksChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object effect = $composer.rememberedValue();
            // The effect lambda is rebuilt when a callback changed or on first composition, so it
            // always captures the current header and subheader.
            if (callbacksChanged != 0 || effect == empty) {
                effect = new SuspendLambdaCase2(header, subheader, null, 10);
                $composer.updateRememberedValue(effect);
            }
            StringResources.launchedEffect(Unit.INSTANCE, $composer, (Function2) effect);
            long background = ((ThemeValues) $composer.consume(SharedStateKt.LocalContentSpec)).colors.background;
            Function3 sidePane;
            // Both branches open a replace group with a distinct key, which keeps the slots of the
            // two-pane and single-pane layouts apart when `twoPane` flips.
            if (layoutState.twoPane) {
                $composer.startReplaceGroup(-2094895159);
                sidePane = IntUtils.rememberLambda(-664528419, new WindowSizeLambda(layoutState, 0), $composer);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-2094798966);
                $composer.endReplaceGroup();
                sidePane = null;
            }
            // The header content uses the edit label, the optional side pane, the layout state and
            // the theme background, and the body renders the cached summary rows.
            RemoteConfigComposables2.drawSectionBox(IntUtils.rememberLambda(69594091, new ScreenContentLambda3(context, editLabel, layoutState), $composer),
                    null, null, sidePane, layoutState, false, background,
                    IntUtils.rememberLambda(-290957997, new ComposeContentLambda10(layoutState, context, summaryRows, 7), $composer),
                    $composer, 100663302, 166);
        } else {
            // When skipping, the composer keeps the previously emitted content for this group.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // When the composer returns a scope, it gets a lambda built from the same callbacks and
        // flags, so this group can be recomposed on its own.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda3((Object) header, (Object) subheader, (Object) editLabel, changed, 12));
        }
    }
}
