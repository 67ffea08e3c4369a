/*
 * Builds many small Jetpack Compose content blocks behind one three-argument function object: each
 * instance stores an index and up to three captured values, and invoke switches on the index to
 * run the matching block with the receiver, composer and change flags it is given. Most branches
 * follow one shape: decide from the change flags whether to run or skip, emit layout nodes through
 * start, create-or-reuse, set and end steps, and cache callbacks in remembered slots so they
 * survive recomposition. Remembered slots are read in call order, so each branch must make the
 * same remember calls in the same order on every pass. The branch for index 5 is a layout measure
 * step and returns the placed layout rather than Unit. Several branches are split out into private
 * render methods that read the same three fields.
 */
package app.remoteconfig;

import vms.remoteconfig.ConfigComposablesKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;
import android.widget.FrameLayout;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.lanvenor.nenativemap.navigation.BannerInstruction;
import com.lanvenor.nenativemap.navigation.BannerSection;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.JVSettingsActivity;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;
import com.belrarix.auto.common.navavatar.NavigationAvatar;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Weather;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.CallableReference;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import kotlin.text.CharsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

/**
 * Three-argument composable content block; the dispatch index chosen at construction selects which block runs.
 */
public final class ComposeContentLambda10 implements Function3 {
    /**
     * Set once at construction and read by invoke to pick a branch; an index without its own case
     * falls to the default branch, which casts the fields as a String, a BorderShape and a String.
     */
    public final int $dispatchIndex;
    /**
     * Typed only as Object; each branch casts these to the types it needs, so whoever constructs
     * an instance must pass values that match the branch its index selects, or invoke fails with a
     * ClassCastException.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * Fixes the index at 19, the branch handled by renderToggleIcons, which reads the screen state
     * from f$0 and the two click handlers from f$1 and f$2.
     */
    public ComposeContentLambda10(SearchError screen, Function0 unused, Function0 onFirst, Function0 onSecond) {
        $dispatchIndex = 19;
        this.f$0 = screen;
        this.f$1 = onFirst;
        this.f$2 = onSecond;
    }

    /**
     * General constructor: the caller gives the index together with the three values in the order
     * that branch's casts expect.
     */
    public ComposeContentLambda10(Object first, Object second, Object third, int index) {
        $dispatchIndex = index;
        f$0 = first;
        f$1 = second;
        f$2 = third;
    }

    /**
     * Receives a receiver scope, the composer and the packed change flags, except for index 5,
     * where the same three slots carry a MeasureScope, a Measurable and Constraints. Content
     * branches return Unit, the measuring branch returns the layout result, and a few enum
     * branches return null on an ordinal they do not list.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int index = this.$dispatchIndex;
        // Shared locals: the node factory and the Modifier root are reused by the inline branches
        // that emit layout nodes, and the fields are copied once here so each case can cast them.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier root = Modifier2.INSTANCE;
        // Each remember step below compares the value read back from its slot with this marker and
        // builds a fresh value when they match, which is what happens on the first pass through
        // that slot.
        Object emptyMarker = CoroutineSingletons.EMPTY;
        Unit unit = Unit.INSTANCE;
        // The default branch ORs this in when its content argument is reported unchanged, and 4
        // when it changed.
        int unchangedFlag = 2;
        Object thirdValue = this.f$2;
        Object secondValue = this.f$1;
        Object firstValue = this.f$0;
        boolean falseValue = false;
        boolean trueValue = true;
        switch (index) {
            // Transit options sheet: a scrolling column with a header row, a row of mode chips, an
            // access selector, route preference switches, a direct-only switch, a timing selector,
            // an optional time picker and an apply button. Every control reads and writes the
            // TransitOptions held in the MutableState from f$2.
            case 2:
                {
                    Function1 onApply = (Function1) firstValue;
                    Function0 onClose = (Function0) secondValue;
                    MutableState options = (MutableState) thirdValue;
                    Object scope = receiver;
                    Composer composerBase = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Null check on the receiver: a null scope throws NullPointerException before
                    // anything is drawn.
                    scope.getClass();
                    // The block runs unless the flags masked with 0x11 equal exactly 16 and the
                    // composer allows a skip; when it skips, skipToGroupEnd keeps the earlier
                    // output of the whole sheet.
                    boolean changed = (intValue & 0x11) != 16;
                    int skipFlag = intValue & 1;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(changed, skipFlag)) {
                        // Wraps the full-width root in a vertical scroll backed by a scroll state
                        // remembered through the composer, then adds symmetric padding, a bottom
                        // padding from PaddingUtils and a final bottom edge of 16.
                        Modifier columnModifier = PaddingModifier2.paddingEdges(PaddingUtils.bottomPadding(PaddingModifier2.paddingSymmetric(ScrollModifiers.verticalScroll(SizeModifier.fillMaxWidth(root, 1.0F), ScrollModifiers.rememberScroll(composer), true), 16.0F, 0.0F, 2)), 0.0F,
                                0.0F, 0.0F, 16.0F, 7);
                        // Children of the outer column are spaced 8 apart and aligned to the start
                        // edge.
                        Arrangement.HorizontalOrVertical spacing = SpacedArrangements.spacedBy(8.0F);
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 0);
                        // Node emission: read the key hash and current locals, materialize the
                        // modifier, then create or reuse a node and set measure policy, locals,
                        // key hash and modifier on it. The endNode at the end of this branch
                        // closes this outer column, and nodes opened in between close in reverse
                        // order.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposerNodeHelper.materialize(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        // Inserting means this node is new to the composition; otherwise the node
                        // from the previous pass is reused and only the setters below update it.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        BundleUtils.set(columnPolicy, composer, setPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        BundleUtils.set(localMap, composer, setLocalMap);
                        Integer hashValue = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        BundleUtils.set(hashValue, composer, setKeyHash);
                        BundleUtils.prepareUpdate(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        BundleUtils.set(materialized, composer, setModifier);
                        Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
                        // Header row: a weighted text column beside the close button, both
                        // centered vertically.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Alignment2.ARRANGE_START, centerVertical, composer, 48);
                        int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposerNodeHelper.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BundleUtils.set(headerPolicy, composer, setPolicy);
                        BundleUtils.set(headerLocalMap, composer, setLocalMap);
                        // Nested nodes use NodeUpdates.setKeyHash where the outer node used a
                        // plain set followed by prepareUpdate.
                        NodeUpdates.setKeyHash(headerHash, composer, setKeyHash, composer);
                        BundleUtils.set(headerMaterialized, composer, setModifier);
                        // With the constant 1 this check passes and the clamp below leaves 1, so
                        // the LayoutWeightElement with fill gives the text column all the row
                        // width the close button leaves.
                        if (!(1.0F > 0.0)) {
                            Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                        Modifier weighted = new LayoutWeightElement(weight, true);
                        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.ARRANGE_TOP, start, composer, 0);
                        int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier textMaterialized = ComposerNodeHelper.materialize(composer, weighted);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BundleUtils.set(textColumnPolicy, composer, setPolicy);
                        BundleUtils.set(textLocalMap, composer, setLocalMap);
                        NodeUpdates.setKeyHash(textHash, composer, setKeyHash, composer);
                        BundleUtils.set(textMaterialized, composer, setModifier);
                        // Title and detail take their typography, and the detail its secondary
                        // color, from the theme read through the localTheme composition local;
                        // each consume call reads the current theme value.
                        String title = StringResolver.stringResource(composer, R.string.route_transit_options);
                        CompositionLocal themeKey = SharedStateKt.localTheme;
                        ComposeRuntime.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(themeKey)).typography.titleMedium, composer, 0, 0,
                                131070);
                        String detail = StringResolver.stringResource(composer, R.string.route_transit_options_detail);
                        TextStyle detailStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodySmall;
                        ComposeRuntime.text(detail, null, ((ThemeValues) composer.consume(themeKey)).colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0,
                                131066);
                        // The first endNode closes the text column, the icon button then becomes
                        // the header row's second child, and the next endNode closes the header
                        // row.
                        composer.endNode();
                        BundleUtils.iconButton(onClose, null, false, null, null, RouteContents.closeIcon, composer, 1572864, 62);
                        composer.endNode();
                        ColorUtils2.sectionTitle(R.string.route_transit_modes, composer, 0);
                        // Intrinsic minimum height makes the mode row as tall as its tallest chip,
                        // so the FILL_HEIGHT modifier on each chip stretches every chip to that
                        // same height.
                        Modifier modesModifier = IntrinsicKt.height(root, IntrinsicSize.Min);
                        MeasurePolicy modesPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(4.0F), Alignment.Companion.getTop(), composer, 0);
                        int modesHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap modesLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier modesMaterialized = ComposerNodeHelper.materialize(composer, modesModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BundleUtils.set(modesPolicy, composer, setPolicy);
                        BundleUtils.set(modesLocalMap, composer, setLocalMap);
                        NodeUpdates.setKeyHash(modesHash, composer, setKeyHash, composer);
                        BundleUtils.set(modesMaterialized, composer, setModifier);
                        // The replace group around the loop keeps the variable number of chip
                        // slots separate from the slots that follow.
                        composer.startReplaceGroup(1983819784);
                        // One chip per transit mode in TransitModeCatalog.ALL order. The icon and the
                        // label are both chosen by ordinal, from 0 to 4.
                        for (TransitModeCatalog mode : (Iterable<TransitModeCatalog>) TransitModeCatalog.ALL) {
                            // A chip is shown as selected when the current options' mode set
                            // contains its mode.
                            boolean contains = ((TransitOptions) options.getValue()).modes.contains(mode);
                            int ordinal = mode.ordinal();
                            int icon;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                // An ordinal outside 0 to 4 is reported through
                                                // ErrorLogger.noWhenBranch, and the whole invoke
                                                // ends with null.
                                                ErrorLogger.noWhenBranch();
                                                return null;
                                            }
                                            icon = HomeIcons.FERRY;
                                        } else {
                                            icon = R.drawable.omn_ic_tram;
                                        }
                                    } else {
                                        icon = R.drawable.omn_ic_subway;
                                    }
                                } else {
                                    icon = R.drawable.omn_ic_train;
                                }
                            } else {
                                icon = R.drawable.omn_ic_directions_bus;
                            }
                            // The label lookup repeats the ordinal walk: 0 bus, 1 rail, 2 metro, 3
                            // tram and 4 ferry, matching the icons chosen above.
                            int labelOrdinal = mode.ordinal();
                            int labelId;
                            if (labelOrdinal != 0) {
                                if (labelOrdinal != 1) {
                                    if (labelOrdinal != 2) {
                                        if (labelOrdinal != 3) {
                                            if (labelOrdinal != 4) {
                                                ErrorLogger.noWhenBranch();
                                                return null;
                                            }
                                            labelId = R.string.route_transit_mode_ferry;
                                        } else {
                                            labelId = R.string.route_transit_mode_tram;
                                        }
                                    } else {
                                        labelId = R.string.route_transit_mode_metro;
                                    }
                                } else {
                                    labelId = R.string.route_transit_mode_rail;
                                }
                            } else {
                                labelId = R.string.route_transit_mode_bus;
                            }
                            String label = StringResolver.stringResource(composer, labelId);
                            // The toggle callback is keyed on both the selection flag and the
                            // ordinal, so a chip that flips between selected and unselected gets a
                            // new SelectLambda carrying the new flag. The non-short-circuit |
                            // makes both changed calls run on every pass, which keeps the
                            // composer's slot reads in step.
                            boolean modeChanged = composer.changed(contains) | composer.changed(mode.ordinal());
                            Object toggleRemembered = composer.rememberedValue();
                            if (modeChanged || toggleRemembered == emptyMarker) {
                                toggleRemembered = new SelectLambda(contains, mode, options, 7);
                                composer.updateRememberedValue(toggleRemembered);
                            }
                            Function0 onToggle = (Function0) toggleRemembered;
                            if (!(1.0F > 0.0)) {
                                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            float chipWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                            // Each chip gets weight 1, so the chips share the row width equally, 4
                            // apart.
                            ColorUtils2.modeChip(icon, 0, label, composer, onToggle, new LayoutWeightElement(chipWeight, true).then(SizeModifier.FILL_HEIGHT), contains);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        ColorUtils2.sectionTitle(R.string.route_transit_access, composer, 0);
                        // The selector offers only Walk and Drive, in that order. Labels and icons
                        // are listed in the same order, so one index addresses all three lists.
                        TransitAccess[] accessModes = new TransitAccess[2];
                        TransitAccess drive = TransitAccess.Drive;
                        TransitAccess walk = accessModes[0] = TransitAccess.Walk;
                        accessModes[1] = drive;
                        List accessList = CollectionUtils.listOf(accessModes);
                        List accessLabels = CollectionUtils.listOf(new String[]{StringResolver.stringResource(composer, R.string.route_transit_access_walk),
                                StringResolver.stringResource(composer, R.string.route_transit_access_drive)});
                        List accessIcons = CollectionUtils.listOf(new Integer[]{HomeIcons.WALK, HomeIcons.CAR});
                        // Maps the stored access to a segment index. A value outside the two-item
                        // list, for example the one whose detail text is park and ride, gives -1
                        // and is shown as segment 0, Walk.
                        int indexOf = accessList.indexOf(((TransitOptions) options.getValue()).access);
                        int selectedIndex = indexOf < 0 ? 0 : indexOf;
                        Object accessRemembered = composer.rememberedValue();
                        // Built on the first pass only and reused afterwards, capturing the access
                        // list and the options state from that pass.
                        if (accessRemembered == emptyMarker) {
                            accessRemembered = new AccessSelectLambda(accessList, options, 2);
                            composer.updateRememberedValue(accessRemembered);
                        }
                        IconResources.segmentedSelector(accessLabels, selectedIndex, (Function1) accessRemembered, null, false, accessIcons, true, 0L, composer, 1573248, 152);
                        // Detail text follows the stored access by ordinal: 0 walk, 1 drive and 2
                        // park and ride; any other ordinal ends invoke with null.
                        int accessOrdinal = ((TransitOptions) options.getValue()).access.ordinal();
                        int accessDetailId;
                        if (accessOrdinal != 0) {
                            if (accessOrdinal != 1) {
                                if (accessOrdinal != 2) {
                                    ErrorLogger.noWhenBranch();
                                    return null;
                                }
                                accessDetailId = R.string.route_transit_access_park_and_ride_detail;
                            } else {
                                accessDetailId = R.string.route_transit_access_drive_detail;
                            }
                        } else {
                            accessDetailId = R.string.route_transit_access_walk_detail;
                        }
                        String accessDetail = StringResolver.stringResource(composer, accessDetailId);
                        CompositionLocal detailThemeKey = SharedStateKt.localTheme;
                        TextStyle accessStyle = ((ThemeValues) composer.consume(detailThemeKey)).typography.labelSmall;
                        ComposeRuntime.text(accessDetail, null, ((ThemeValues) composer.consume(detailThemeKey)).colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, accessStyle, composer, 0, 0,
                                131066);
                        // The parking content is animated in whenever access is anything but Walk,
                        // which includes Drive and the park-and-ride value.
                        boolean showParking = ((TransitOptions) options.getValue()).access != walk;
                        Function3 parkingContent = IntUtils.rememberLambda(-130792526, new AccessDetailLambda(options, 3), composer);
                        AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, showParking, null, null, null, null, parkingContent, composer, 1572870, 30);
                        ColorUtils2.sectionTitle(R.string.route_transit_route, composer, 0);
                        composer.startReplaceGroup(805822472);
                        // Route preferences are kept as triples of preference, title id and detail
                        // id so one loop draws all three rows. Each row's switch is on when its
                        // preference equals the stored one, so at most one is on at a time.
                        Triple[] categories = new Triple[3];
                        Integer bestTitle = R.string.route_transit_best;
                        Integer bestDetail = R.string.route_transit_best_detail;
                        TransitPreference best = TransitPreference.Best;
                        categories[0] = new Triple(best, bestTitle, bestDetail);
                        Integer fewerTitle = R.string.route_transit_fewer_transfers;
                        Integer fewerDetail = R.string.route_transit_fewer_transfers_detail;
                        TransitPreference fewerTransfers = TransitPreference.FewerTransfers;
                        categories[1] = new Triple(fewerTransfers, fewerTitle, fewerDetail);
                        Integer lessWalkingTitle = R.string.route_transit_less_walking;
                        Integer lessWalkingDetail = R.string.route_transit_less_walking_detail;
                        TransitPreference lessWalking = TransitPreference.LessWalking;
                        categories[2] = new Triple(lessWalking, lessWalkingTitle, lessWalkingDetail);
                        for (Triple category : (List<Triple>) CollectionUtils.listOf(categories)) {
                            TransitPreference preference = (TransitPreference) category.getFirst();
                            int titleId = ((Number) category.getSecond()).intValue();
                            int detailId = ((Number) category.getThird()).intValue();
                            String preferenceTitle = StringResolver.stringResource(composer, titleId);
                            String preferenceDetail = StringResolver.stringResource(composer, detailId);
                            boolean isSelected = ((TransitOptions) options.getValue()).preference == preference;
                            // Keyed on the ordinal only: PreferenceSelectLambda gets the
                            // preference and the state holder, not the selection flag, so a change
                            // of selection does not need a new callback.
                            boolean preferenceChanged = composer.changed(preference.ordinal());
                            Object preferenceRemembered = composer.rememberedValue();
                            if (preferenceChanged || preferenceRemembered == emptyMarker) {
                                preferenceRemembered = new PreferenceSelectLambda(5, preference, options);
                                composer.updateRememberedValue(preferenceRemembered);
                            }
                            ColorUtils2.switchRow(preferenceTitle, preferenceDetail, isSelected, (Function0) preferenceRemembered, IntUtils.rememberLambda(-1865452269, new PreferenceIconLambda(11, preference, options), composer), composer, 196608);
                        }
                        composer.endReplaceGroup();
                        String directTitle = StringResolver.stringResource(composer, R.string.route_transit_direct_only);
                        String directDetail = StringResolver.stringResource(composer, R.string.route_transit_direct_only_detail);
                        // The direct-only callback is built once with the options state and reused
                        // on later passes.
                        boolean directOnly = ((TransitOptions) options.getValue()).directOnly;
                        Object directRemembered = composer.rememberedValue();
                        if (directRemembered == emptyMarker) {
                            directRemembered = new SearchStateAction(options, 22);
                            composer.updateRememberedValue(directRemembered);
                        }
                        ColorUtils2.switchRow(directTitle, directDetail, directOnly, (Function0) directRemembered, IntUtils.rememberLambda(388700478, new DirectIconLambda(options, 8), composer), composer, 199680);
                        ColorUtils2.sectionTitle(R.string.route_transit_when, composer, 0);
                        List timingLabels = CollectionUtils.listOf(new String[]{StringResolver.stringResource(composer, R.string.route_transit_leave_now),
                                StringResolver.stringResource(composer, R.string.route_transit_depart_at),
                                StringResolver.stringResource(composer, R.string.route_transit_arrive_by)});
                        // The timing selector is indexed directly by the time enum's ordinal, so
                        // the enum order must match the three labels: leave now, depart at, arrive
                        // by.
                        int timingOrdinal = ((TransitOptions) options.getValue()).time.ordinal();
                        Object timingRemembered = composer.rememberedValue();
                        if (timingRemembered == emptyMarker) {
                            timingRemembered = new TimingLambda(options, 15);
                            composer.updateRememberedValue(timingRemembered);
                        }
                        IconResources.segmentedSelector(timingLabels, timingOrdinal, (Function1) timingRemembered, null, false, null, true, 0L, composer, 1573248, 184);
                        // A time picker appears only when the options carry a timeMillis value;
                        // the two replace-group keys differ, so Compose treats the layouts with
                        // and without the picker as different groups.
                        Number time = ((TransitOptions) options.getValue()).timeMillis;
                        if (time == null) {
                            composer.startReplaceGroup(-787610389);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-787610388);
                            long longValue = time.longValue();
                            Object timeRemembered = composer.rememberedValue();
                            if (timeRemembered == emptyMarker) {
                                timeRemembered = new TimingLambda(options, 16);
                                composer.updateRememberedValue(timeRemembered);
                            }
                            ColorUtils2.timePicker(longValue, (Function1) timeRemembered, composer, 48);
                            composer.endReplaceGroup();
                        }
                        // The apply callback is rebuilt when the caller passes a different
                        // onApply, so the newest handler is used; it also captures the options
                        // state.
                        boolean applyChanged = composer.changed(onApply);
                        Object applyRemembered = composer.rememberedValue();
                        if (applyChanged || applyRemembered == emptyMarker) {
                            applyRemembered = new TapCallback(onApply, options, 14);
                            composer.updateRememberedValue(applyRemembered);
                        }
                        // Full-width button with 8 padding on its top edge; the endNode after it
                        // closes the outer column opened at the start of this branch.
                        ButtonGroup.filledButton((Function0) applyRemembered, PaddingModifier2.paddingEdges(SizeModifier.fillMaxWidth(root, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), false, null, null, null,
                                null, null, RouteContents.applyLabel, composer, 805306368, 508);
                        composer.endNode();
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            // Weather row in a lazy list: a section header whose subtitle joins the formatted
            // temperature and the first weather description with its first letter capitalized.
            case 3:
                {
                    Context context = (Context) firstValue;
                    WeatherResponse response = (WeatherResponse) secondValue;
                    Function0 onClick = (Function0) thirdValue;
                    LazyItemScope scope = (LazyItemScope) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    int skipFlag = intValue & 1;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(changed, skipFlag)) {
                        // The unit string is read from the given Context and is used only when a
                        // temperature is present.
                        String temperatureUnit = Utils.getTemperatureUnit(context);
                        String title = StringResolver.stringResource(composer, R.string.weather_title);
                        Number temp = response.getMain().getTemp();
                        String temperature;
                        // A missing temperature gives null, which filterNotNull later drops from
                        // the subtitle.
                        if (temp != null) {
                            double doubleValue = temp.doubleValue();
                            temperatureUnit.getClass();
                            temperature = WeatherUi.formatTemperature(doubleValue, temperatureUnit);
                        } else {
                            temperature = null;
                        }
                        Weather weather = (Weather) ListUtils.firstOrNull(response.getWeather());
                        String description;
                        if (weather != null && (description = weather.getDescription()) != null) {
                            // Only the first character is title-cased, in the default locale; for
                            // example "light rain" becomes "Light rain". An empty description
                            // stays empty and, not being null, still takes part in the join.
                            if (description.length() > 0) {
                                char charAt = description.charAt(0);
                                Locale locale = Locale.getDefault();
                                locale.getClass();
                                description = CharsKt.titlecase(charAt, locale) + description.substring(1);
                            }
                        } else {
                            description = null;
                        }
                        // With both parts present the subtitle is the temperature, the middle-dot
                        // separator, then the description; with one part it is that part alone,
                        // and with neither it is empty. The header's inner content is built from
                        // the whole response.
                        WeatherScreensKt.showSectionHeader(title, ListUtils.joinToString(ArraysKt.filterNotNull(new String[]{temperature, description}), " \u00b7 ", null, null, null, 62), onClick,
                                null, IntUtils.rememberLambda(-257114650, new WeatherContentLambda(response, 0), composer), composer, 24576);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                return renderPlaceHeader(receiver, composerArg, changedArg);
            case 15:
                return renderAvatarGrid(receiver, composerArg, changedArg);
            case 17:
                return renderBottomSheet(receiver, composerArg, changedArg);
            case 19:
                return renderToggleIcons(receiver, composerArg, changedArg);
            // Business contribution form: social and attribute section headers, then four
            // single-choice option groups and one amenities group, each passing picks to the
            // events object captured in f$1.
            case 4:
                {
                    BusinessSharedUiState draft = (BusinessSharedUiState) firstValue;
                    EightArgComposable events = (EightArgComposable) secondValue;
                    Function3 socialContent = (Function3) thirdValue;
                    Object scope = receiver;
                    Composer composerBase = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    boolean changed = (intValue & 0x11) != 16;
                    int skipFlag = intValue & 1;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(changed, skipFlag)) {
                        // Both headers take their inner content through rememberLambda with
                        // ComposeContentLambda11: the first gets the draft and the social content,
                        // the second the draft and the events.
                        ContributeUi.SectionHeader(StringResolver.stringResource(composer, R.string.contribute_section_social), null,
                                IntUtils.rememberLambda(-2092850947, new ComposeContentLambda11(2, draft, socialContent), composer), composer, 384, 2);
                        ContributeUi.SectionHeader(StringResolver.stringResource(composer, R.string.contribute_section_attributes),
                                PaddingModifier2.paddingEdges(Modifier2.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13), IntUtils.rememberLambda(-1911675546, new ComposeContentLambda11(3, draft, events), composer), composer,
                                384, 0);
                        String accessibilityTitle = StringResolver.stringResource(composer, R.string.contribute_attr_accessibility);
                        // Option labels are fixed strings in the code rather than string
                        // resources.
                        List accessibilityOptions = CollectionUtils.listOf(new String[]{"Wheelchair", "Ramp", "Elevator"});
                        String accessibility = draft.accessibility;
                        // Each group's callback is keyed on the events object and rebuilt only
                        // when it changes. The groups differ only by the index given to
                        // ArgumentForwarder: 7 accessibility, 0 amenities, 1 parking, 2 payments,
                        // 3 pets.
                        boolean accessibilityChanged = composer.changed(events);
                        Object accessibilityRemembered = composer.rememberedValue();
                        if (accessibilityChanged || accessibilityRemembered == emptyMarker) {
                            accessibilityRemembered = new ArgumentForwarder(events, 7);
                            composer.updateRememberedValue(accessibilityRemembered);
                        }
                        ContributeOptionGroup.optionGroup(accessibilityTitle, accessibilityOptions, accessibility, false, null, (Function1) accessibilityRemembered, composer, 48, 24);
                        String amenitiesTitle = StringResolver.stringResource(composer, R.string.contribute_attr_amenities);
                        List amenityOptions = CollectionUtils.listOf(new String[]{"Wi-Fi", "Restroom", "AC", "Outdoor Seating", "Charging Points",
                                "Play Area", "Waiting Area"});
                        Set amenities = draft.amenities;
                        boolean amenitiesChanged = composer.changed(events);
                        Object amenitiesRemembered = composer.rememberedValue();
                        if (amenitiesChanged || amenitiesRemembered == emptyMarker) {
                            amenitiesRemembered = new ArgumentForwarder(events, 0);
                            composer.updateRememberedValue(amenitiesRemembered);
                        }
                        // Amenities differ from the other groups: they pass an empty single value,
                        // the true flag and the draft's amenity set.
                        ContributeOptionGroup.optionGroup(amenitiesTitle, amenityOptions, "", true, amenities, (Function1) amenitiesRemembered, composer, 3504, 0);
                        String parkingTitle = StringResolver.stringResource(composer, R.string.contribute_attr_parking);
                        List parkingOptions = CollectionUtils.listOf(new String[]{"Available", "Street", "Valet", "None"});
                        String parking = draft.parking;
                        boolean parkingChanged = composer.changed(events);
                        Object parkingRemembered = composer.rememberedValue();
                        if (parkingChanged || parkingRemembered == emptyMarker) {
                            parkingRemembered = new ArgumentForwarder(events, 1);
                            composer.updateRememberedValue(parkingRemembered);
                        }
                        ContributeOptionGroup.optionGroup(parkingTitle, parkingOptions, parking, false, null, (Function1) parkingRemembered, composer, 48, 24);
                        String paymentsTitle = StringResolver.stringResource(composer, R.string.contribute_attr_payments);
                        List paymentOptions = CollectionUtils.listOf(new String[]{"Cash", "UPI", "Cards", "Wallets"});
                        String payments = draft.payment;
                        boolean paymentsChanged = composer.changed(events);
                        Object paymentsRemembered = composer.rememberedValue();
                        if (paymentsChanged || paymentsRemembered == emptyMarker) {
                            paymentsRemembered = new ArgumentForwarder(events, 2);
                            composer.updateRememberedValue(paymentsRemembered);
                        }
                        ContributeOptionGroup.optionGroup(paymentsTitle, paymentOptions, payments, false, null, (Function1) paymentsRemembered, composer, 48, 24);
                        String petsTitle = StringResolver.stringResource(composer, R.string.contribute_attr_pets);
                        List petOptions = CollectionUtils.listOf(new String[]{"Not Allowed", "Allowed", "Outdoor Only"});
                        String pets = draft.pets;
                        boolean petsChanged = composer.changed(events);
                        Object petsRemembered = composer.rememberedValue();
                        if (petsChanged || petsRemembered == emptyMarker) {
                            petsRemembered = new ArgumentForwarder(events, 3);
                            composer.updateRememberedValue(petsRemembered);
                        }
                        ContributeOptionGroup.optionGroup(petsTitle, petOptions, pets, false, null, (Function1) petsRemembered, composer, 48, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Measure step of a custom layout: measures the single child with the incoming
            // constraints, records its height in a float state, keeps the scroll state inside the
            // allowed range and places the child at its own size.
            case 5:
                {
                    MutableFloatState measuredHeight = (MutableFloatState) firstValue;
                    MutableFloatState offset = (MutableFloatState) secondValue;
                    MutableFloatState scroll = (MutableFloatState) thirdValue;
                    MeasureScope scope = (MeasureScope) receiver;
                    Measurable measurable = (Measurable) composerArg;
                    Constraints constraints = (Constraints) changedArg;
                    scope.getClass();
                    measurable.getClass();
                    Placeable placeable = LayoutConstraints.measure(measurable, constraints);
                    float height = placeable.getHeight();
                    // Records the measured height so other readers of this state see the content
                    // height after every measure pass.
                    measuredHeight.setFloatValue(height);
                    // Clamp the scroll position to the room left after the offset.
                    float max = Math.max(0.0F, height - offset.getFloatValue());
                    // Example: a height of 500 and an offset of 120 leave 380, so a scroll of 450
                    // drops to 380 while 300 stays; when the offset exceeds the height the limit
                    // is 0.
                    if (scroll.getFloatValue() > max) {
                        scroll.setFloatValue(max);
                    }
                    int width = placeable.getWidth();
                    int heightPx = placeable.getHeight();
                    // The layout takes exactly the child's size with no alignment lines, and
                    // PlacementBlock places the child.
                    PlacementBlock placement = new PlacementBlock(placeable, 3);
                    return scope.layout(width, heightPx, MapsKt.emptyMap(), placement);
                }
            // Navigation instruction item: reads maneuver type, degrees and text from the primary
            // section of the current banner instruction and shows them with the remaining step
            // distance and duration.
            case 6:
                {
                    NavigationStatus status = (NavigationStatus) firstValue;
                    DistanceFormatter formatter = (DistanceFormatter) secondValue;
                    Context context = (Context) thirdValue;
                    LazyItemScope scope = (LazyItemScope) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    boolean changed = (intValue & 0x11) != 16 ? true : falseValue;
                    int skipFlag = intValue & 1;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(changed, skipFlag)) {
                        BannerInstruction bannerInstruction = status.getBannerInstruction();
                        BannerSection primary;
                        String type;
                        // A missing instruction, primary section or type falls back to an empty
                        // string; degrees fall back to null, and text, like type, to an empty
                        // string. The banner instruction is fetched again for each field.
                        if (bannerInstruction == null || (primary = bannerInstruction.getPrimary()) == null
                                || (type = primary.getType()) == null) {
                            type = "";
                        }
                        BannerInstruction bannerInstruction1 = status.getBannerInstruction();
                        BannerSection primary1;
                        Integer degrees;
                        if (bannerInstruction1 != null && (primary1 = bannerInstruction1.getPrimary()) != null) {
                            degrees = primary1.getDegrees();
                        } else {
                            degrees = null;
                        }
                        BannerInstruction bannerInstruction2 = status.getBannerInstruction();
                        BannerSection primary2;
                        String text;
                        if (bannerInstruction2 == null || (primary2 = bannerInstruction2.getPrimary()) == null
                                || (text = primary2.getText()) == null) {
                            text = "";
                        }
                        // Distance and duration come from the remaining step values, the duration
                        // formatted with the given Context, and are converted to plain strings.
                        String distance = formatter.formatDistance(status.getRemainingStepDistance()).toString();
                        distance.getClass();
                        String duration = TimeFormatter.formatTimeRemaining(context, status.getRemainingStepDuration())
                                .toString();
                        duration.getClass();
                        // Bottom padding of 12 separates the banner from the next item.
                        InstructionBanner.render(type, degrees, text, distance, duration, PaddingModifier2.paddingEdges(Modifier2.INSTANCE, 0.0F, 0.0F, 0.0F, 12.0F, 7), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                return renderRegionList(receiver, composerArg, changedArg);
            case 27:
                return renderWebView(receiver, composerArg, changedArg);
            // Region selection content inside a scaffold: a full-size column laid out from the
            // bottom, holding a clipped, weighted box with the region list, a divider and a
            // full-width host view.
            case 0:
                {
                    int checkedFlag = 4;
                    RegionSelectDialog host = (RegionSelectDialog) firstValue;
                    BundleDownloadViewModel handler = (BundleDownloadViewModel) secondValue;
                    OfflineBundleDownloadActivity callbacks = (OfflineBundleDownloadActivity) thirdValue;
                    PaddingValues insets = (PaddingValues) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    insets.getClass();
                    // When the caller sent no change bits for the insets (bits 0x6 clear), the
                    // composer is asked and 4 is added for changed or 2 for unchanged; the skip
                    // test then treats 0x13 equal to 18 as nothing changed.
                    if ((intValue & 6) == 0) {
                        intValue |= !((Composer) composerBase).changed(insets) ? 2 : checkedFlag;
                    }
                    boolean changed = (intValue & 0x13) != 18;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(changed, intValue & 1)) {
                        // The column is padded by the insets' top and bottom only, then consumes
                        // the safe-drawing insets limited through InsetSides.only and adds system
                        // bar padding.
                        Modifier padded = PaddingModifier2.paddingEdges(SizeModifier.FILL_MAX_SIZE, 0.0F, PaddingReads.top(insets), 0.0F, PaddingReads.bottom(insets), 5);
                        WindowInsets safeDrawing = WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 0);
                        int vertical = InsetSides.VERTICAL;
                        Modifier outerModifier = WindowInsetsPadding_androidKt.systemBarsPadding(WindowInsetsPaddingKt.consumeWindowInsets(padded, InsetSides.only(safeDrawing, 48)));
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.ARRANGE_BOTTOM, Alignment.Companion.getStart(), composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposerNodeHelper.materialize(composer, outerModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        BundleUtils.set(columnPolicy, composer, setPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        BundleUtils.set(localMap, composer, setLocalMap);
                        Integer hashValue = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        BundleUtils.set(hashValue, composer, setKeyHash);
                        BundleUtils.prepareUpdate(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        BundleUtils.set(materialized, composer, setModifier);
                        // Weight 1 with fill lets the box take all the height the divider and host
                        // view leave, and clipping keeps the list inside it.
                        Modifier boxModifier = ClipKt.clipToBounds(SizeModifier.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F));
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposerNodeHelper.materialize(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BundleUtils.set(boxPolicy, composer, setPolicy);
                        BundleUtils.set(boxLocalMap, composer, setLocalMap);
                        NodeUpdates.setKeyHash(boxHash, composer, setKeyHash, composer);
                        BundleUtils.set(boxMaterialized, composer, setModifier);
                        // With no regions the group and the box stay empty; the two group keys
                        // differ, so switching between the cases replaces the group.
                        ArrayList regions = host.regions;
                        if (regions == null) {
                            composer.startReplaceGroup(-1313070603);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1313070602);
                            // The regions are converted to a List and shown together with the view
                            // model's current UI state.
                            List regionList = ListUtils.toList(regions);
                            MapInitUiState state = handler.getUiState();
                            // The event callback is rebuilt only when a different view model
                            // instance arrives; it casts each event to AbstractHolder2 and passes
                            // it to handleAction.
                            boolean handlerChanged = composer.changedInstance(handler);
                            Object eventRemembered = composer.rememberedValue();
                            if (handlerChanged || eventRemembered == emptyMarker) {
                                eventRemembered = (Function1) event -> { handler.handleAction((AbstractHolder2) event); return Unit.INSTANCE; }; /* the view model's onEvent reference:
                                        "onEvent(Lcom/belrarix/offlinemapnavigationtracker/presentation/bundle_download/MapBundleDownloadEvent;)V",
                                        0, 8) */
                                composer.updateRememberedValue(eventRemembered);
                            }
                            Function1 onEvent = (Function1) eventRemembered;
                            // Two activity callbacks are built with indexes 2 and 3, each keyed on
                            // the activity instance. Both changedInstance calls are needed because
                            // every remember step uses its own slot.
                            boolean firstChanged = composer.changedInstance(callbacks);
                            Object firstRemembered = composer.rememberedValue();
                            if (firstChanged || firstRemembered == emptyMarker) {
                                firstRemembered = new BundleDownloadAction(callbacks, 2);
                                composer.updateRememberedValue(firstRemembered);
                            }
                            Function0 onFirstAction = (Function0) firstRemembered;
                            boolean secondChanged = composer.changedInstance(callbacks);
                            Object secondRemembered = composer.rememberedValue();
                            if (secondChanged || secondRemembered == emptyMarker) {
                                secondRemembered = new BundleDownloadAction(callbacks, 3);
                                composer.updateRememberedValue(secondRemembered);
                            }
                            OfflineMapsKt.showRegionList(regionList, state, onEvent, onFirstAction, (Function0) secondRemembered, composer, 64);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        // Divider with symmetric padding of 8 between the list box and the host
                        // view below it.
                        DividerLine.render(PaddingModifier2.paddingSymmetric(root, 0.0F, 8.0F, 1), 0.0F, 0L, composer, 6, 6);
                        Object hintRemembered = composer.rememberedValue();
                        if (hintRemembered == emptyMarker) {
                            // The view factory is remembered once; it creates an empty FrameLayout
                            // from the context AndroidView supplies, and the view is laid out at
                            // full width and its own height.
                            hintRemembered = (Function1) context -> new FrameLayout((Context) context);
                            composer.updateRememberedValue(hintRemembered);
                        }
                        AndroidView_androidKt.AndroidView((Function1) hintRemembered, SizeModifier.wrapContentHeight(SizeModifier.fillMaxWidth(root, 1.0F), 3), null, composer, 54, 4);
                        // Closes the outer column opened for this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 25:
                return renderSavedTabHeader(receiver, composerArg, changedArg);
            // Text field decoration: shows the placeholder in the theme's secondary text color
            // while the label is empty, then draws the inner field content passed as the receiver.
            default:
                {
                    String label = (String) firstValue;
                    BorderShape theme = (BorderShape) secondValue;
                    String placeholder = (String) thirdValue;
                    Function2 content = (Function2) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    content.getClass();
                    if ((intValue & 6) == 0) {
                        // Same flag filling as for the insets above: 4 when the content instance
                        // changed, otherwise 2, and the skip test below uses the mask 0x13.
                        intValue |= ((Composer) composerBase).changedInstance(content) ? 4 : unchangedFlag;
                    }
                    boolean changed = (intValue & 0x13) == 18 ? false : trueValue;
                    int skipFlag = intValue & 1;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(changed, skipFlag)) {
                        // Show the placeholder only while the label is empty.
                        if (label.length() == 0) {
                            composer.startReplaceGroup(1583420707);
                            TextStyle style = ((ThemeValues) composer.consume(SharedStateKt.localTheme)).typography.bodyMedium;
                            ComposeRuntime.text(placeholder, null, theme.secondaryText, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110586);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1583766512);
                            composer.endReplaceGroup();
                        }
                        // Passes on only the bits under the mask 0xe, the change bits filled in
                        // above for the content argument.
                        content.invoke(composer, intValue & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Index 7: header column content. Compact height gives 12 of space above and a 72 icon,
     * otherwise 24 and 104; in two-pane layouts the icon and its spacer are left out.
     */
    private final Object renderPlaceHeader(Object receiver, Object composerArg, Object changedArg) {
        FlowLayout layout = (FlowLayout) this.f$0;
        boolean compact = layout.compactHeight;
        Context context = (Context) this.f$1;
        List items = (List) this.f$2;
        Object scope = receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            float topSpace = compact ? 12.0F : 24.0F;
            Modifier modifier = Modifier2.INSTANCE;
            ButtonGroup.spacer(composer, SizeModifier.height(modifier, topSpace));
            if (!layout.twoPane) {
                composer.startReplaceGroup(-685558972);
                RemoteConfigComposables2.drawPulsingIcon(compact ? 72.0F : 104.0F, 0, 1, composer, null);
                ButtonGroup.spacer(composer, SizeModifier.height(modifier, 24.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-685425393);
                composer.endReplaceGroup();
            }
            // Two animated sections follow, given 1 and 2 as their first argument; the first is
            // built from the context and layout, the second from the item list, with 24 between
            // them and 16 after.
            RemoteConfigComposables2.drawAnimatedContent(1, 390, composer, IntUtils.rememberLambda(-547020823, new ComposeContentLambda9(23, context, layout), composer), null);
            ButtonGroup.spacer(composer, SizeModifier.height(modifier, 24.0F));
            RemoteConfigComposables2.drawAnimatedContent(2, 390, composer, IntUtils.rememberLambda(1428080786, new ListContentLambda(items, 0, (byte) 0), composer), null);
            ButtonGroup.spacer(composer, SizeModifier.height(modifier, 16.0F));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }








    /**
     * Index 15: avatar picker grid sized from the available width. Avatars are split into rows of
     * the computed column count, and each row is a row node of weighted tiles.
     */
    private final Object renderAvatarGrid(Object receiver, Object composerArg, Object changedArg) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ListenerAdapter selection = (ListenerAdapter) this.f$0;
        Map bitmaps = (Map) this.f$1;
        NavigationMarker handler = (NavigationMarker) this.f$2;
        BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        constraints.getClass();
        // When no change bits arrived for the constraints scope, the composer is asked and 4 or 2
        // is added, as in the other branches that take a changing receiver.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composerBase).changed(constraints) ? 4 : 2;
        }
        boolean changed = (intValue & 0x13) != 18;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            // One column per 104 units of width, never fewer than three.
            int columns = (int) (LayoutConstraints.maxWidthDp(constraints) / 104.0F);
            // Example: a width of 420 gives 4 columns, while 300 gives 2, which is raised to 3.
            if (columns < 3) {
                columns = 3;
            }
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier2.INSTANCE;
            Modifier materialized = ComposerNodeHelper.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BundleUtils.set(columnPolicy, composer, setPolicy);
            BundleUtils.set(localMap, composer, setLocalMap);
            BundleUtils.set(hashCode, composer, setKeyHash);
            BundleUtils.prepareUpdate(composer);
            BundleUtils.set(materialized, composer, setModifier);
            composer.startReplaceGroup(963150716);
            // Example: 10 avatars in 4 columns give rows of 4, 4 and 2.
            List rows = ListUtils.chunked(NavigationAvatar.INSTANCE.getDriveAvatars(), columns);
            int rowCount = rows.size();
            int rowIndex = 0;
            // Each row opens its own node, which is closed by the endNode after the filler
            // spacers.
            while (rowIndex < rowCount) {
                Object rowObject = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowObject;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 0);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposerNodeHelper.materialize(composer, modifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                BundleUtils.set(rowPolicy, composer, setPolicy);
                BundleUtils.set(rowLocalMap, composer, setLocalMap);
                BundleUtils.set(rowHash, composer, setKeyHash);
                BundleUtils.prepareUpdate(composer);
                BundleUtils.set(rowMaterialized, composer, setModifier);
                composer.startReplaceGroup(1562252522);
                for (String name : (List<String>) row) {
                    boolean locked;
                    // A tile is locked only when premium is off and the name is not among the free
                    // avatars; with premium on, every tile is unlocked.
                    if (!(Boolean) ((State) (MutableState) selection.premiumState).getValue()
                            && !NavigationAvatar.INSTANCE.getFreeAvatars().contains(name)) {
                        locked = true;
                    } else {
                        locked = false;
                    }
                    // The bitmap is null when the map has no entry for the name, and the item
                    // receives it as it is.
                    Bitmap bitmap = (Bitmap) bitmaps.get(name);
                    boolean isSelected = ObjectEquality.areEqual(name, (String) ((State) (MutableState) selection.selectedState).getValue());
                    // Rebuilt when the lock state, the handler or the name changes, so the click
                    // callback carries the tile's current lock state.
                    boolean avatarChanged = composer.changed(locked) | composer.changedInstance(handler) | composer.changed(name);
                    Object remembered = composer.rememberedValue();
                    if (avatarChanged || remembered == CoroutineSingletons.EMPTY) {
                        remembered = new SelectLambda(locked, handler, name, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    if (!(1.0F > 0.0)) {
                        Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    AvatarPickerUi.drawAvatarItem(name, bitmap, isSelected, locked, onClick, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 0);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1562267605);
                // Fill the last row with spacers so tiles keep the same width.
                int missing = columns - row.size();
                // In the 10-avatar example the last row gets 4 − 2 = 2 spacers, and full rows get
                // none.
                for (int filler = 0; filler < missing; filler++) {
                    if (!(1.0F > 0.0)) {
                        Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    ButtonGroup.spacer(composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    /**
     * Index 17: illustration area for an onboarding page; tapping anywhere in the centered box
     * calls the dismiss handler.
     */
    private final Object renderBottomSheet(Object receiver, Object composerArg, Object changedArg) {
        Function0 onDismiss = (Function0) this.f$0;
        OnboardingPage sheet = (OnboardingPage) this.f$1;
        FlowLayout layout = (FlowLayout) this.f$2;
        Modifier modifierArg = (Modifier) receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        modifierArg.getClass();
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composerBase).changed(modifierArg) ? 4 : 2;
        }
        boolean changed = (intValue & 0x13) != 18;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            // ThunkInvoker is rebuilt only when a different dismiss handler arrives.
            boolean dismissChanged = composer.changed(onDismiss);
            Object remembered = composer.rememberedValue();
            if (dismissChanged || remembered == CoroutineSingletons.EMPTY) {
                remembered = new ThunkInvoker(8, onDismiss);
                composer.updateRememberedValue(remembered);
            }
            Modifier clickable = Clickables.clickable(modifierArg, true, null, null, (Function0) remembered, 0);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposerNodeHelper.materialize(composer, clickable);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            BundleUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.prepareUpdate(composer);
            BundleUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The illustration gets 160 when the layout is compact in height and not two-pane,
            // otherwise 420.
            RemoteConfigComposables2.drawSpacedLogo(sheet.illustrationRes, null, layout, layout.compactHeight && !layout.twoPane ? 160.0F : 420.0F, composer, 0, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    /**
     * Index 19: up to two outlined text buttons with icons from ToggleContents, each shown only
     * when the matching flag on the screen state is set.
     */
    private final Object renderToggleIcons(Object receiver, Object composerArg, Object changedArg) {
        SearchError screen = (SearchError) this.f$0;
        Function0 onFirst = (Function0) this.f$1;
        Function0 onSecond = (Function0) this.f$2;
        Object scope = receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            screen.getClass();
            // An empty replace group comes before the buttons. Each button's shown and hidden
            // states use different group keys, so toggling a flag swaps the group rather than
            // reusing its slots.
            composer.startReplaceGroup(-230931017);
            composer.endReplaceGroup();
            if (screen.showFirst) {
                composer.startReplaceGroup(-230880983);
                ButtonGroup.textButton(onFirst, Dimens.outlinedColors(composer), null, false, null, null, null, ToggleContents.firstIcon, composer, 805306368, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-230652265);
                composer.endReplaceGroup();
            }
            if (screen.showSecond) {
                composer.startReplaceGroup(-230593985);
                ButtonGroup.textButton(onSecond, Dimens.outlinedColors(composer), null, false, null, null, null, ToggleContents.secondIcon, composer, 805306368, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-230324905);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }









    /**
     * Index 14: draws one row per region with its position and the total count. Tapping a row
     * stores that region as selected and sets the expanded state to false.
     */
    private final Object renderRegionList(Object receiver, Object composerArg, Object changedArg) {
        List regions = (List) this.f$0;
        MutableState expanded = (MutableState) this.f$1;
        MutableState selected = (MutableState) this.f$2;
        Object scope = receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        int nextIndex = 0;
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            Iterator iterator = regions.iterator();
            while (true) {
                int position = nextIndex;
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                // Positions run 0, 1, 2 for three regions, each row also getting size 3. A
                // negative position can only come from the int counter wrapping, which throws the
                // index overflow.
                nextIndex = position + 1;
                if (position < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                RegionNode node = (RegionNode) next;
                int size = regions.size();
                boolean nodeChanged = composer.changedInstance(node);
                Object remembered = composer.rememberedValue();
                // Keyed on the node instance, so each row's callback captures its own region.
                if (nodeChanged || remembered == CoroutineSingletons.EMPTY) {
                    remembered = (Function0) () -> { selected.setValue(node); expanded.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                    composer.updateRememberedValue(remembered);
                }
                RegionRow.render(node, position, size, (Function0) remembered, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Index 27: full-screen web page under a title bar. The WebView is built once, loads the URL
     * and is reused on later passes, while a remembered loading flag, starting at true, is given
     * to WebClient and shown by the screen.
     */
    private final Object renderWebView(Object receiver, Object composerArg, Object changedArg) {
        SettingsActivity activity = (SettingsActivity) this.f$0;
        String url = (String) this.f$1;
        String title = (String) this.f$2;
        Function0 onBack = (Function0) receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        onBack.getClass();
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composerBase).changedInstance(onBack) ? 4 : 2;
        }
        boolean changed = (intValue & 0x13) != 18;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            Object loadingRemembered = composer.rememberedValue();
            Object emptyMarker = CoroutineSingletons.EMPTY;
            if (loadingRemembered == emptyMarker) {
                // Sets the loading flag to true on the first pass; the remembered object is then
                // used as a MutableState.
                loadingRemembered = androidx.compose.runtime.e.e(Boolean.TRUE);
                composer.updateRememberedValue(loadingRemembered);
            }
            MutableState loading = (MutableState) loadingRemembered;
            Object viewRemembered = composer.rememberedValue();
            if (viewRemembered == emptyMarker) {
                // Created, configured and loaded only on the first pass; since the view is
                // remembered, a different url on a later pass does not reload the page.
                WebView view = new WebView(activity);
                viewRemembered = view;
                // A width and height of -1 fill the parent, and color 0 is fully transparent, so
                // the theme background of the surrounding box shows through.
                view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                view.setBackgroundColor(0);
                // WebClient is given the loading state, the back handler and the activity.
                view.setWebViewClient(new WebClient(loading, onBack, activity));
                view.clearCache(true);
                view.clearHistory();
                view.getSettings().setJavaScriptEnabled(true);
                view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                view.loadUrl(url);
                composer.updateRememberedValue(viewRemembered);
            }
            WebView view = (WebView) viewRemembered;
            long background = ((ThemeValues) composer.consume(SharedStateKt.localTheme)).colors.background;
            Shape shape = Shapes.RECTANGLE;
            Modifier backgroundModifier = CoroutineBuilders.background(Modifier2.INSTANCE, background, shape);
            WindowInsets systemBars = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 0);
            int horizontal = InsetSides.HORIZONTAL;
            // The box gets the theme background over a rectangle, then padding from the system bar
            // insets limited through InsetSides.only.
            Modifier insetModifier = WindowInsetsPaddingKt.windowInsetsPadding(backgroundModifier, InsetSides.only(systemBars, 15));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposerNodeHelper.materialize(composer, insetModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            BundleUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.prepareUpdate(composer);
            BundleUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The shift moves onBack's change bits from bits 1 to 3 of the flags up to bits 10 to
            // 12, and the mask 0x1c00 keeps only those three bits.
            WebViewScreen.render(title, view, (Boolean) loading.getValue(), onBack, null, null, composer, intValue << 9 & 0x1c00, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    /**
     * Index 25: lazy-list header for the saved tab. The see-all action text is given only when the
     * saved list has entries, and null otherwise.
     */
    private final Object renderSavedTabHeader(Object receiver, Object composerArg, Object changedArg) {
        Modifier modifierValue = (Modifier) this.f$0;
        ArrayList saved = (ArrayList) this.f$1;
        Function0 onSeeAll = (Function0) this.f$2;
        LazyItemScope scope = (LazyItemScope) receiver;
        Composer composerBase = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composerBase).changed(scope) ? 4 : 2;
        }
        boolean changed = (intValue & 0x13) != 18;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(changed, skipFlag)) {
            String title = StringResolver.stringResource(composer, R.string.tab_saved);
            // The given modifier is extended with the lazy item scope's item animation.
            Modifier itemModifier = LazyItemAnimations.animateItem(scope, modifierValue);
            String action;
            if (!saved.isEmpty()) {
                composer.startReplaceGroup(-1277716027);
                action = StringResolver.stringResource(composer, R.string.search_sheet_see_all);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-954441851);
                composer.endReplaceGroup();
                action = null;
            }
            RemoteConfigComposables.sectionHeader(0, 0, title, action, composer, onSeeAll, itemModifier);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
