/*
 * Draws one row of a search result list with Compose: a round badge holding a place icon, a
 * weighted column with the highlighted name, an optional distance, an optional category chip and
 * an address, and a trailing icon. SearchResultItem emits nested layout nodes in a strict start
 * and end order. It hands the badge content to PlaceIcon and the chip text to HumanizedText, which
 * runs each word through capitalizeFirst. A fast-match flag computed once from the item is shared
 * by the badge lambda and the trailing icon choice. Clicks go through a remembered lambda to
 * onItemClick$lambda$11$0$0, and a restarted row re-enters through
 * SearchResultItemPreview$lambda$16$0.
 */
package com.belrarix.search.ui.compose.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.CompositionLocalsKt;
import com.belrarix.search.VMSearchData;
import com.belrarix.search.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.AppTheme;
import app.remoteconfig.AutoMirroredIconCache;
import app.remoteconfig.CollectionUtils;
import app.remoteconfig.ComposeUtils;
import app.remoteconfig.EmptyModifier;
import app.remoteconfig.IconResources;
import app.remoteconfig.ImageVectorBuilder;
import app.remoteconfig.MatchIcons;
import app.remoteconfig.OutlinedIconCache;
import app.remoteconfig.PlaceIcons;
import app.remoteconfig.StringUtils;
import app.remoteconfig.SurfaceComponents;
import app.remoteconfig.ThemeLocals;
import app.remoteconfig.ThemeValues;
import app.remoteconfig.VectorDefaults;
import app.remoteconfig.ArgbColor;
import app.remoteconfig.Alignment2;
import app.remoteconfig.BundleUtils;
import app.remoteconfig.CacheFactory;
import app.remoteconfig.ComposeRuntime;
import app.remoteconfig.DpUtils;
import app.remoteconfig.IconImage;
import app.remoteconfig.IntUtils;
import app.remoteconfig.PaddingModifier2;
import app.remoteconfig.PaddingUtils;
import app.remoteconfig.RouteRequest4;
import app.remoteconfig.StringBuilderUtils;
import app.remoteconfig.SharedStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchResultItemKt {
    /**
     * Compose-based search result item
     *
     * @param item The search result data
     * @param query The search query string
     * @param onItemClick Callback when item is clicked
     */
    public static final void SearchResultItem(VMSearchData item, String query, Function1 onItemClick, Composer composer, int i) {
        // Each of the three arguments is dereferenced before any group is started, so a null item,
        // query or callback throws NullPointerException right away.
        item.getClass();
        query.getClass();
        onItemClick.getClass();
        Composer $composer2 = composer;
        $composer2.startRestartGroup(-531410780);
        int $dirty;
        // $dirty keeps three bits per parameter. When the caller supplies none for item (i & 6 is
        // zero), the composer is asked and gives 4 if item changed or 2 if it is the same. Query
        // uses 32 or 16 under mask 48, and the callback uses 256 or 128 under mask 384.
        if ((i & 6) == 0) {
            $dirty = ($composer2.changedInstance(item) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= $composer2.changed(query) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            $dirty |= $composer2.changedInstance(onItemClick) ? 256 : 128;
        }
        // Mask 147 keeps the three same-value bits plus bit 0. Example: all arguments unchanged
        // and bit 0 clear gives 2|16|128 = 146, so the body is skipped. A changed item gives 4
        // instead of 2, the masked value is no longer 146, and the row is rebuilt.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            boolean isFastMatch;
            // areEqual accepts a null section type and returns false. All three conditions must
            // hold to get the filled place badge and the details trailing icon instead of the
            // outlined place and the arrow.
            if (item.isUnifiedSearch() && Intrinsics.areEqual(item.getSectionType(), "fast_match")
                    && item.getStateVectorForMatches() != null) {
                isFastMatch = true;
            } else {
                isFastMatch = false;
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier fillModifier = PaddingUtils.fillMaxWidth(modifier, 1.0F);
            // A value of 256 in bits 7 to 9 means onItemClick changed. That, or a changed item, or
            // an empty slot on first composition, builds a new click lambda. Otherwise the stored
            // lambda is reused, so the click modifier gets the same instance across
            // recompositions.
            boolean changed = ($dirty & 896) == 256 | $composer2.changedInstance(item);
            Object value$iv = $composer2.rememberedValue();
            if (changed || value$iv == Composer.Companion.getEmpty()) {
                value$iv = (Function0) () -> onItemClick$lambda$11$0$0(onItemClick, item);
                $composer2.updateRememberedValue(value$iv);
            }
            Modifier rowModifier = PaddingModifier2.padding(
                    CacheFactory.clickable(fillModifier, false, null, null, (Function0) value$iv, 15), 16.0F, 10.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal startArrangement = Alignment2.START;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, $composer2, 48);
            // Every layout node below repeats this sequence: capture the key hash and locals,
            // materialize the modifier, start a reusable node, then set policy, locals, key hash
            // and modifier. Each startReusableNode is matched by an endNode in reverse order, and
            // that nesting forms the visual tree.
            int keyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            factory.getClass();
            $composer2.startReusableNode();
            boolean inserting = $composer2.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Inserting is true only on the first composition at this position, so a node is
            // created; later passes reuse the node already there.
            if (inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.setNodeProperties(factory, $composer2, rowPolicy, $composer2, localMap);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = RouteRequest4.SET_COMPOSITE_KEY_HASH;
            BundleUtils.set(keyHashBoxed, $composer2, setKeyHash);
            BundleUtils.checkKeyHash($composer2);
            Function2 setModifier = RouteRequest4.SET_MODIFIER;
            BundleUtils.set(materialized, $composer2, setModifier);
            // Round icon badge at the start of the row
            Shape circle = DpUtils.CIRCLE;
            long badgeColor = AppTheme.colors($composer2).containerColor;
            // The badge is fixed at size 32 with the theme container colour. Its content lambda
            // captures isFastMatch, so PlaceIcon chooses the icon from the same flag as the
            // trailing icon.
            SurfaceComponents.surface(PaddingUtils.size(modifier, 32.0F), circle, badgeColor, 0L, 0.0F, 0.0F, null,
                    (Function2) IntUtils.composableLambda(708313059, (Function2) (c, f) -> PlaceIcon(isFastMatch, (Composer) c, (Integer) f), $composer2),
                    $composer2, 12582918, 120);
            CacheFactory.spacer($composer2, PaddingUtils.width(modifier, 16.0F));
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            float maxWeight = Float.MAX_VALUE;
            // A weight of 1.0 is not above Float.MAX_VALUE, so it stays 1.0. With the fill flag
            // true, the column gets the width left after the badge, the spacers and the trailing
            // icon, so long text cannot push the icon off the row.
            LayoutWeightElement columnWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.TOP, Alignment.Companion.getStart(), $composer2, 0);
            int keyHash1 = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier($composer2, columnWeight);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.setNodeProperties(factory, $composer2, columnPolicy, $composer2, localMap1);
            StringBuilderUtils.setCompositeKeyHash(keyHash1, $composer2, setKeyHash, $composer2);
            BundleUtils.set(materialized1, $composer2, setModifier);
            // Title row: highlighted name and distance
            Modifier titleModifier = PaddingUtils.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, $composer2, 48);
            int keyHash2 = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer2, titleModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.setNodeProperties(factory, $composer2, titlePolicy, $composer2, localMap2);
            StringBuilderUtils.setCompositeKeyHash(keyHash2, $composer2, setKeyHash, $composer2);
            BundleUtils.set(materialized2, $composer2, setModifier);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The name box gets the same weight 1.0 inside the title row, so the distance text is
            // measured first and the name takes the remaining width.
            LayoutWeightElement nameWeight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash3 = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier($composer2, nameWeight);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.setNodeProperties(factory, $composer2, boxPolicy, $composer2, localMap3);
            StringBuilderUtils.setCompositeKeyHash(keyHash3, $composer2, setKeyHash, $composer2);
            BundleUtils.set(materialized3, $composer2, setModifier);
            String name = item.getName();
            // A null name is shown as empty text. $dirty & 112 passes on only the query bits,
            // which line up with query as the second argument of HighlightedText.
            HighlightTextKt.HighlightedText(name == null ? "" : name, query, $composer2, $dirty & 112);
            // Closes the name box, so the distance that follows becomes a sibling in the title
            // row.
            $composer2.endNode();
            $composer2.startReplaceGroup(1103283519);
            double distance = item.getDistance();
            // Only a positive distance is shown. Zero, negative values and NaN (which fails the
            // comparison) all take the empty branch. Each branch opens its own keyed group, so the
            // composer can tell the two shapes apart when a distance appears or disappears.
            if (distance > 0.0) {
                $composer2.startReplaceGroup(332783194);
                CacheFactory.spacer($composer2, PaddingUtils.width(modifier, 8.0F));
                String distanceText = Utils.convertAndFormatDistance(distance);
                distanceText.getClass();
                TextStyle captionStyle = AppTheme.typography($composer2).captionStyle;
                ComposeRuntime.text(distanceText, null, AppTheme.colors($composer2).accentColor, 0L, null, 0L, null, null, 0L, 0,
                        false, 1, 0, captionStyle, $composer2, 0, 27648, 106490);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(333218527);
                $composer2.endReplaceGroup();
            }
            $composer2.endReplaceGroup();
            // Closes the title row; the 4-high spacer after it sits in the column between title
            // and subtitle.
            $composer2.endNode();
            CacheFactory.spacer($composer2, PaddingUtils.height(modifier, 4.0F));
            // Subtitle row: category chip and address
            MeasurePolicy subtitlePolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, $composer2, 48);
            int keyHash4 = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier($composer2, modifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.setNodeProperties(factory, $composer2, subtitlePolicy, $composer2, localMap4);
            StringBuilderUtils.setCompositeKeyHash(keyHash4, $composer2, setKeyHash, $composer2);
            BundleUtils.set(materialized4, $composer2, setModifier);
            // Chip label: first category, else the section type unless it is "full_search"
            List<String> category = item.getCategory();
            String label;
            // Example: category ["cafe", "bar"] gives "cafe". A null category, or a null first
            // entry, falls back to the section type, so "fast_match" is kept. A null section type
            // or "full_search" leaves no label and no chip.
            if (category == null || (label = (String) CollectionUtils.firstOrNull(category)) == null) {
                label = item.getSectionType();
                if (label == null || label.equals("full_search")) {
                    label = null;
                }
            }
            if (label == null) {
                $composer2.startReplaceGroup(-1006839767);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1006839766);
                final String chipLabel = label;
                // The chip reuses the circle shape and container colour of the start badge. The
                // spacer after it is emitted only when the chip is, so a missing chip leaves no
                // gap before the address.
                SurfaceComponents.surface(null, circle, AppTheme.colors($composer2).containerColor, 0L, 0.0F, 0.0F, null,
                        (Function2) IntUtils.composableLambda(-2134530464, (Function2) (c, f) -> HumanizedText(chipLabel, (Composer) c, (Integer) f), $composer2),
                        $composer2, 12582912, 121);
                CacheFactory.spacer($composer2, PaddingUtils.width(modifier, 8.0F));
                $composer2.endReplaceGroup();
            }
            String address = item.getAddress();
            // A null address and an empty address both draw nothing, but they do so through
            // different groups. Only non-empty text is drawn, in the secondary text colour with
            // the body style.
            if (address == null) {
                $composer2.startReplaceGroup(-1005873032);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1005873031);
                if (address.length() > 0) {
                    $composer2.startReplaceGroup(1030970993);
                    TextStyle bodyStyle = AppTheme.typography($composer2).bodyStyle;
                    ComposeRuntime.text(address, null, AppTheme.colors($composer2).secondaryTextColor, 0L, null, 0L, null, null,
                            0L, 2, false, 1, 0, bodyStyle, $composer2, 0, 24960, 110586);
                    $composer2.endReplaceGroup();
                } else {
                    $composer2.startReplaceGroup(1031299376);
                    $composer2.endReplaceGroup();
                }
                $composer2.endReplaceGroup();
            }
            // Closes the subtitle row and then the column. The order must mirror the starts, or
            // the spacer and trailing icon below would land inside the column instead of the outer
            // row.
            $composer2.endNode();
            $composer2.endNode();
            CacheFactory.spacer($composer2, PaddingUtils.width(modifier, 8.0F));
            // The trailing icon depends on the same flag as the badge: the details icon in the
            // accent colour for fast matches, otherwise the arrow in the secondary text colour.
            if (isFastMatch) {
                $composer2.startReplaceGroup(-1280179735);
                ImageVector detailsIcon = MatchIcons.details();
                long tint = AppTheme.colors($composer2).accentColor;
                // Mirrored horizontally unless the layout is right-to-left
                IconImage.icon(detailsIcon, "Details", IconResources.scale(modifier,
                        $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl ? 1.0F : -1.0F,
                        1.0F), tint, $composer2, 48, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1279679209);
                // Right arrow vector, built once and cached
                ImageVector arrowIcon = AutoMirroredIconCache.keyboardArrowRight;
                // The field is null on first use. The vector built here is stored back into the
                // static field, so later rows skip building the path.
                if (arrowIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F,
                            24.0F, 24.0F, 0L, 0, true, 96);
                    int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    Brush fill = ArgbColor.solid(ArgbColor.black);
                    ArrayList list = new ArrayList<>(32);
                    list.add(new MoveTo(8.59F, 16.59F));
                    list.add(new LineTo(13.17F, 12.0F));
                    list.add(new LineTo(8.59F, 7.41F));
                    list.add(new LineTo(10.0F, 6.0F));
                    list.add(new RelativeLineTo(6.0F, 6.0F));
                    list.add(new RelativeLineTo(-6.0F, 6.0F));
                    list.add(new RelativeLineTo(-1.41F, -1.41F));
                    list.add(PathNode.Close.INSTANCE);
                    ImageVectorBuilder.addPath(builder, list, fill);
                    arrowIcon = builder.build();
                    AutoMirroredIconCache.keyboardArrowRight = arrowIcon;
                }
                IconImage.icon(arrowIcon, "Details", null, AppTheme.colors($composer2).secondaryTextColor, $composer2, 48, 4);
                $composer2.endReplaceGroup();
            }
            // Closes the outer clickable row opened at the top of the body.
            $composer2.endNode();
        } else {
            // Nothing relevant changed, so the composer keeps the output from the previous pass
            // for this whole group.
            $composer2.skipToGroupEnd();
        }
        // When the composer returns a scope, it gets a lambda that calls SearchResultItem again
        // with the same three arguments. This lets the row recompose by itself without its caller.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> SearchResultItemPreview$lambda$16$0(item, query, onItemClick, i, (Composer) c, (Integer) f));
        }
    }

    public static final Unit PlaceIcon(boolean isFastMatch, Composer composer, int i) {
        Composer $composer2 = composer;
        // The low two bits equal to 2 means the composable lambda's inputs are reported unchanged.
        // With bit 0 also clear, the badge content is skipped.
        if ($composer2.shouldExecute((i & 3) != 2, i & 1)) {
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, modifier);
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            factory.getClass();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer2.useNode();
            }
            ComposeUtils.setNodeProperties(factory, $composer2, boxPolicy, $composer2, localMap);
            BundleUtils.set(keyHash, $composer2, RouteRequest4.SET_COMPOSITE_KEY_HASH);
            BundleUtils.checkKeyHash($composer2);
            BundleUtils.set(materialized, $composer2, RouteRequest4.SET_MODIFIER);
            ImageVector icon;
            // Fast matches use the vector from PlaceIcons.filledPlace. All other items use the
            // outlined vector, built on the first such call and then read from OutlinedIconCache.
            if (isFastMatch) {
                icon = PlaceIcons.filledPlace();
            } else {
                // Outlined place vector, built once and cached
                icon = OutlinedIconCache.outlinedPlace;
                if (icon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Place", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
                    int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    Brush fill = ArgbColor.solid(ArgbColor.black);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(12.0F, 12.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                    path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                    path.close();
                    path.moveTo(18.0F, 10.2F);
                    path.curveTo(18.0F, 6.57F, 15.35F, 4.0F, 12.0F, 4.0F);
                    path.reflectiveCurveToRelative(-6.0F, 2.57F, -6.0F, 6.2F);
                    path.curveToRelative(0.0F, 2.34F, 1.95F, 5.44F, 6.0F, 9.14F);
                    path.curveToRelative(4.05F, -3.7F, 6.0F, -6.8F, 6.0F, -9.14F);
                    path.close();
                    path.moveTo(12.0F, 2.0F);
                    path.curveToRelative(4.2F, 0.0F, 8.0F, 3.22F, 8.0F, 8.2F);
                    path.curveToRelative(0.0F, 3.32F, -2.67F, 7.25F, -8.0F, 11.8F);
                    path.curveToRelative(-5.33F, -4.55F, -8.0F, -8.48F, -8.0F, -11.8F);
                    path.curveTo(4.0F, 5.22F, 7.8F, 2.0F, 12.0F, 2.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                    icon = builder.build();
                    OutlinedIconCache.outlinedPlace = icon;
                }
            }
            // The tint is read straight from ThemeLocals.LOCAL_THEME. The 18-size icon is centred
            // by the box alignment inside the 32-size badge.
            long tint = ((ThemeValues) $composer2.consume(ThemeLocals.LOCAL_THEME)).colors.accentColor;
            IconImage.icon(icon, null, PaddingUtils.size(modifier, 18.0F), tint, $composer2, 432, 0);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit onItemClick$lambda$11$0$0(Function1 $onItemClick, VMSearchData $item) {
        // Passes the item captured when the lambda was remembered. Because the lambda is rebuilt
        // when item changes, the callback receives the current item.
        $onItemClick.invoke($item);
        return Unit.INSTANCE;
    }

    public static final Unit SearchResultItemPreview$lambda$16$0(VMSearchData $item, String $query, Function1 $onItemClick,
            int $$changed, Composer $composer, int it) {
        // Bit 0 is ORed into the original flags before they go through updateChangedFlags. In
        // SearchResultItem that bit keeps ($dirty & 147) away from 146, so the restarted call does
        // not take the skip path on that check.
        SearchResultItem($item, $query, $onItemClick, $composer, ComposeUtils.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    public static final Unit HumanizedText(String text, Composer composer, int i) {
        Composer $composer2 = composer;
        if ($composer2.shouldExecute((i & 3) != 2, i & 1)) {
            // Split on spaces and underscores, then join the words back with spaces
            List words = StringUtils.split(text, new String[]{" ", "_"}, 0, 6);
            Object value$iv = $composer2.rememberedValue();
            // The lambda captures nothing, so it is remembered without keys. It is created on the
            // first composition and reused on every later pass.
            if (value$iv == Composer.Companion.getEmpty()) {
                value$iv = (Function1) word -> capitalizeFirst((String) word);
                $composer2.updateRememberedValue(value$iv);
            }
            // The words are joined with single spaces, so underscores from section types come out
            // as spaces in the chip.
            String humanized = CollectionUtils.joinToString(words, " ", null, null, (Function1) value$iv, 30);
            CompositionLocal localTheme = ThemeLocals.LOCAL_THEME;
            TextStyle captionStyle = ((ThemeValues) $composer2.consume(localTheme)).typography.captionStyle;
            // The chip text uses the caption style and the accent colour, with padding around it
            // inside the circle-shaped surface.
            ComposeRuntime.text(humanized, PaddingModifier2.padding(EmptyModifier.INSTANCE, 8.0F, 2.0F),
                    ((ThemeValues) $composer2.consume(localTheme)).colors.accentColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                    captionStyle, $composer2, 48, 24960, 110584);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only a lowercase first character is titlecased and the rest is left unchanged, so "cafe_bar"
     * becomes "Cafe_bar". An empty string is returned as is, and a null word throws.
     */
    public static final CharSequence capitalizeFirst(String word) {
        word.getClass();
        if (word.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char first = word.charAt(0);
            word = sb.append(Character.isLowerCase(first) ? (Object) IconResources.titlecase(first) : (Object) String.valueOf(first))
                    .append(word.substring(1)).toString();
        }
        return word;
    }
}
