package app.remoteconfig;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import com.google.android.gms.internal.oss_licenses.zzv;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Composable row renderer for three lists, picked by kind: 0 draws avatar credits, 1 draws
 * editable route points, any other value draws license names.
 */
public final class RouteItemContent implements Function4 {
    public final int kind;

    public final List items;

    public final Object bitmaps;

    public final Object state;

    public RouteItemContent(List items, Object bitmaps, Object state, int kind) {
        this.kind = kind;
        this.items = items;
        this.bitmaps = bitmaps;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object index, Object composer, Object int_or_changed) {
        // Every branch reads receiver, index, composer and changed flags in the same order, so one
        // instance serves each list as a lazy item lambda.
        int kind = this.kind;
        Function0 setCompositeKeyHash = ComposerNode.nodeFactory;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        LockObject lockObject = CoroutineSingletons.empty;
        Object bitmaps = this.bitmaps;
        List items = this.items;
        switch (kind) {
            case 0:
                Function2 setModifier = RouteRequest4.setModifier;
                Function2 setKeyHash = RouteRequest4.setKeyHash;
                Function2 setLocalMap = RouteRequest4.setLocalMap;
                Function2 setMeasurePolicy = RouteRequest4.setMeasurePolicy;
                ColumnScope columnScope = (ColumnScope) receiver;
                int itemIndex = ((Number) index).intValue();
                Composer composer2 = (Composer) composer;
                int changedFlags = ((Number) int_or_changed).intValue();
                RangeKey verticalArrangement6DP = BoundsPresets.rowAlignment;
                UrlLauncher uriHandler = (UrlLauncher) state;
                int i = changedFlags;
                // Bits 1-2 of the changed mask hold the receiver's state; only when the caller
                // passed "unknown" (0) does the composer compare it itself, setting 4 for changed
                // or 2 for same.
                if ((changedFlags & 6) == 0) {
                    i = changedFlags | (((Composer) composer2).changed(columnScope) ? 4 : 2);
                }
                // Bits 4-5 do the same for the item index: 32 when it changed, 16 when it did not.
                if ((changedFlags & 48) == 0) {
                    i |= ((Composer) composer2).changedInt(itemIndex) ? 32 : 16;
                }
                Composer composer2Impl = (Composer) composer2;
                // Mask 147 covers the force bit and both "same" markers; 146 means both inputs are
                // unchanged, so the body may be skipped if the composer allows it.
                if (!composer2Impl.shouldExecute((i & 147) != 146, i & 1)) {
                    composer2Impl.skipToGroupEnd();
                } else {
                    // The index comes from the lazy list and is assumed to be within items; an
                    // out-of-range index throws here.
                    AvatarCredit credit = (AvatarCredit) items.get(itemIndex);
                    composer2Impl.startReplaceGroup(-682528995);
                    Modifier columnModifier = PaddingModifier2.paddingSymmetric(PaddingUtils.fillMaxWidth(Modifier2.instance, 1.0f), 0.0f, 8.0f, 1);
                    MeasurePolicy columnMeasurePolicy = RememberHelper.columnMeasurePolicy(Alignment2.top, BoundsPresets.columnAlignment, composer2Impl, 0);
                    int keyHash = Long.hashCode(composer2Impl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2Impl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2Impl, columnModifier);
                    ComposerDefaults.companion.getClass();
                    // Each layout node is created on first insertion and reused on recomposition;
                    // the four setters below must follow in this order before children are
                    // emitted.
                    composer2Impl.startNode();
                    if (composer2Impl.getInserting()) {
                        composer2Impl.createNode(setCompositeKeyHash);
                    } else {
                        composer2Impl.useNode();
                    }
                    BundleUtils.set(columnMeasurePolicy, composer2Impl, setMeasurePolicy);
                    BundleUtils.set(localMap, composer2Impl, setLocalMap);
                    StringBuilderUtils.applyKeyHash(keyHash, composer2Impl, setKeyHash, composer2Impl);
                    BundleUtils.set(columnMaterialized, composer2Impl, setModifier);
                    RowMeasurePolicy rowMeasurePolicy = StyleCache.rememberStyle(new SpacedArrangement(4.0f, true, new Logger3(15)), verticalArrangement6DP, composer2Impl, 0);
                    int keyHash2 = Long.hashCode(composer2Impl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer2Impl.getCurrentCompositionLocalMap();
                    Modifier modifier2 = Modifier2.instance;
                    Modifier imagesMaterialized = ComposedModifierKt.materializeModifier(composer2Impl, modifier2);
                    composer2Impl.startNode();
                    if (composer2Impl.getInserting()) {
                        composer2Impl.createNode(setCompositeKeyHash);
                    } else {
                        composer2Impl.useNode();
                    }
                    BundleUtils.set(rowMeasurePolicy, composer2Impl, setMeasurePolicy);
                    BundleUtils.set(localMap2, composer2Impl, setLocalMap);
                    StringBuilderUtils.applyKeyHash(keyHash2, composer2Impl, setKeyHash, composer2Impl);
                    BundleUtils.set(imagesMaterialized, composer2Impl, setModifier);
                    composer2Impl.startReplaceGroup(696723513);
                    // A key missing from the bitmap map still opens and closes its own group, so
                    // the group structure stays stable when bitmaps arrive later.
                    for (String key : (List<String>) credit.imageKeys) {
                        Bitmap bitmap = (Bitmap) ((Map) bitmaps).get(key);
                        if (bitmap == null) {
                            // The two group keys differ by one so the composer can tell the empty
                            // slot from the image slot for the same key.
                            composer2Impl.startReplaceGroup(-1664506836);
                            composer2Impl.endReplaceGroup();
                        } else {
                            composer2Impl.startReplaceGroup(-1664506835);
                            MapIconRenderer.image(new BitmapImage(bitmap), null, PaddingUtils.size(modifier2, 44.0f, 32.0f), composer2Impl, 432, 248);
                            composer2Impl.endReplaceGroup();
                        }
                    }
                    composer2Impl.endReplaceGroup();
                    // Closes the image row node (true marks a node end), then the text and buttons
                    // follow in the outer column.
                    composer2Impl.endNode();
                    String creditText = StringResources.formatString(R.string.nav_avatar_credit_work, new Object[]{credit.workTitle, credit.authorName}, composer2Impl);
                    TextStyle creditStyle = ((ThemeValues) composer2Impl.consume(SharedStateKt.LocalContentSpec)).typography.creditTextStyle;
                    Modifier textModifier = PaddingModifier2.paddingEdges(modifier2, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    ComposeRuntime.text(creditText, textModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, creditStyle, composer2Impl, 0, 0, 131068);
                    RowMeasurePolicy rowMeasurePolicy2 = StyleCache.rememberStyle(Alignment2.start, verticalArrangement6DP, composer2Impl, 0);
                    int keyHash3 = Long.hashCode(composer2Impl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer2Impl.getCurrentCompositionLocalMap();
                    Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer2Impl, modifier2);
                    ComposerDefaults.companion.getClass();
                    composer2Impl.startNode();
                    if (composer2Impl.getInserting()) {
                        composer2Impl.createNode(setCompositeKeyHash);
                    } else {
                        composer2Impl.useNode();
                    }
                    BundleUtils.set(rowMeasurePolicy2, composer2Impl, setMeasurePolicy);
                    BundleUtils.set(localMap3, composer2Impl, setLocalMap);
                    StringBuilderUtils.applyKeyHash(keyHash3, composer2Impl, setKeyHash, composer2Impl);
                    BundleUtils.set(buttonsMaterialized, composer2Impl, setModifier);
                    // The click action is rebuilt only when the URI handler or the credit instance
                    // changes; otherwise the remembered one is reused.
                    boolean firstChanged = composer2Impl.changedInstance(uriHandler) | composer2Impl.changedInstance(credit);
                    Object firstAction = composer2Impl.rememberedValue();
                    // The lock object is the composer's "nothing remembered yet" sentinel, so the
                    // first composition always stores an action.
                    if (firstChanged || firstAction == lockObject) {
                        firstAction = new AvatarCreditAction(uriHandler, credit, 0);
                        composer2Impl.updateRememberedValue(firstAction);
                    }
                    CacheFactory.button((Function0) firstAction, null, false, null, null, null, CreditButtonContent.linkContent, composer2Impl, 805306368, 510);
                    boolean secondChanged = composer2Impl.changedInstance(uriHandler) | composer2Impl.changedInstance(credit);
                    Object secondAction = composer2Impl.rememberedValue();
                    if (secondChanged || secondAction == lockObject) {
                        // Same inputs as the first button, but tag 1 makes the action open the
                        // second link of the credit.
                        secondAction = new AvatarCreditAction(uriHandler, credit, 1);
                        composer2Impl.updateRememberedValue(secondAction);
                    }
                    CacheFactory.button((Function0) secondAction, null, false, null, null, null, IntUtils.rememberLambda(-268491259, new ComposeLambda4(1, credit), composer2Impl), composer2Impl, 805306368, 510);
                    // Closes the buttons row, the outer column and the item group together.
                    StringBuilderUtils.endNodes(composer2Impl, true, true, false);
                }
                return unit;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) receiver;
                int itemIndex2 = ((Number) index).intValue();
                Composer composer3 = (Composer) composer;
                int changedFlags2 = ((Number) int_or_changed).intValue();
                Function1 resultCallback2 = (Function1) bitmaps;
                int i2 = changedFlags2;
                if ((changedFlags2 & 6) == 0) {
                    i2 = changedFlags2 | (((Composer) composer3).changed(columnScope2) ? 4 : 2);
                }
                if ((changedFlags2 & 48) == 0) {
                    i2 |= ((Composer) composer3).changedInt(itemIndex2) ? 32 : 16;
                }
                Composer composer2Impl2 = (Composer) composer3;
                if (!composer2Impl2.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    composer2Impl2.skipToGroupEnd();
                } else {
                    RoutePointData routePointData = (RoutePointData) items.get(itemIndex2);
                    composer2Impl2.startReplaceGroup(1292427203);
                    // Ordinal 0 is the source, 1 the destination and anything else a waypoint;
                    // each hint gets a trailing "*" marker.
                    int ordinal = routePointData.placeCategory.ordinal();
                    String hint;
                    Dimension dimension;
                    if (ordinal == 0) {
                        composer2Impl2.startReplaceGroup(1292586232);
                        hint = AnchorTypes.concat(StringResources.getString(composer2Impl2, R.string.text_SaveRoute_Hint_SourcePlaceName), "*");
                        dimension = LayoutType.WRAP;
                        composer2Impl2.endReplaceGroup();
                    } else if (ordinal != 1) {
                        composer2Impl2.startReplaceGroup(1293115681);
                        hint = AnchorTypes.concat(StringResources.getString(composer2Impl2, R.string.text_SaveRoute_Hint_WaypointPlaceName), "*");
                        // Waypoints are labelled with their list index, for example the third
                        // point shows "2".
                        dimension = new WaypointDimension(String.valueOf(itemIndex2));
                        composer2Impl2.endReplaceGroup();
                    } else {
                        composer2Impl2.startReplaceGroup(1292866317);
                        hint = AnchorTypes.concat(StringResources.getString(composer2Impl2, R.string.text_SaveRoute_Hint_DestinationPlaceName), "*");
                        dimension = LayoutType.LOOSE;
                        composer2Impl2.endReplaceGroup();
                    }
                    String placeName = routePointData.placeName;
                    // A missing place name is shown as an empty field rather than null.
                    if (placeName == null) {
                        placeName = "";
                    }
                    String fieldText = placeName;
                    // The index counts as changed when the caller flagged it changed (bits 4-5
                    // equal 32) or when it is unknown and the composer reports a change.
                    boolean callbackChanged = composer2Impl2.changed(resultCallback2) | (((i2 & 112) ^ 48) > 32 && composer2Impl2.changed(itemIndex2) || (i2 & 48) == 32);
                    Object onValueChange = composer2Impl2.rememberedValue();
                    if (callbackChanged || onValueChange == lockObject) {
                        onValueChange = new IndexedValueCallback(itemIndex2, resultCallback2);
                        composer2Impl2.updateRememberedValue(onValueChange);
                    }
                    // The label list may be shorter than the items; getOrNull gives null for
                    // indices without a label.
                    SwitchRenderer.render(fieldText, (Function1) onValueChange, hint, (String) ListUtils.getOrNull(itemIndex2, ((SwitchState) state).labels), IntUtils.rememberLambda(2042122188, new ContentLambda2(2, dimension), composer2Impl2), composer2Impl2, 24576, 0);
                    composer2Impl2.endReplaceGroup();
                }
                return unit;
            default:
                ColumnScope columnScope3 = (ColumnScope) receiver;
                int itemIndex3 = ((Number) index).intValue();
                Composer composer4 = (Composer) composer;
                int changedFlags3 = ((Number) int_or_changed).intValue();
                int i3 = changedFlags3;
                if ((changedFlags3 & 6) == 0) {
                    // Same changed-flag logic as the other branches, written with the ternary
                    // operands reversed.
                    i3 |= true != ((Composer) composer4).changed(columnScope3) ? 2 : 4;
                }
                if ((changedFlags3 & 48) == 0) {
                    i3 |= true != ((Composer) composer4).changedInt(itemIndex3) ? 16 : 32;
                }
                Composer composer2Impl3 = (Composer) composer4;
                if (!composer2Impl3.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    composer2Impl3.skipToGroupEnd();
                } else {
                    // Items must be an ArrayList of license entries here; any other list type
                    // fails the cast.
                    zzv license = (zzv) ((ArrayList) items).get(itemIndex3);
                    composer2Impl3.startReplaceGroup(663007845);
                    MeasurePolicy columnMeasurePolicy2 = RememberHelper.columnMeasurePolicy(Alignment2.top, BoundsPresets.columnAlignment, composer2Impl3, 0);
                    int keyHash4 = Long.hashCode(composer2Impl3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap4 = composer2Impl3.getCurrentCompositionLocalMap();
                    Modifier licenseMaterialized = ComposedModifierKt.materializeModifier(composer2Impl3, Modifier2.instance);
                    ComposerDefaults.companion.getClass();
                    composer2Impl3.startNode();
                    if (composer2Impl3.getInserting()) {
                        composer2Impl3.createNode(setCompositeKeyHash);
                    } else {
                        composer2Impl3.useNode();
                    }
                    BundleUtils.set(columnMeasurePolicy2, composer2Impl3, RouteRequest4.setMeasurePolicy);
                    BundleUtils.set(localMap4, composer2Impl3, RouteRequest4.setLocalMap);
                    // This branch sets the key hash directly and then checks it separately,
                    // instead of using the combined helper the other branches call.
                    BundleUtils.set(keyHash4, composer2Impl3, RouteRequest4.setKeyHash);
                    BundleUtils.checkKeyHash(composer2Impl3);
                    BundleUtils.set(licenseMaterialized, composer2Impl3, RouteRequest4.setModifier);
                    String licenseName = license.a;
                    // getClass() forces a NullPointerException if the license name is null.
                    licenseName.getClass();
                    Modifier rowModifier = PaddingUtils.fillMaxWidth(Modifier2.instance, 1.0f);
                    Function1 onSelect = (Function1) bitmaps;
                    boolean selectChanged = composer2Impl3.changed(onSelect) | (((i3 & 112) ^ 48) > 32 && composer2Impl3.changed(itemIndex3) || (i3 & 48) == 32);
                    Object onClick = composer2Impl3.rememberedValue();
                    if (selectChanged || onClick == lockObject) {
                        onClick = new IndexCallbackAction(onSelect, itemIndex3, 3);
                        composer2Impl3.updateRememberedValue(onClick);
                    }
                    ComposeRuntime.text(licenseName, PaddingModifier2.paddingAll(CacheFactory.clickable(rowModifier, false, null, null, ResultKt.wrapOnClick((Function0) onClick, composer2Impl3), 15), 16.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer2Impl3.consume(SharedStateKt.LocalContentSpec)).typography.itemTextStyle, composer2Impl3, 0, 0, 131068);
                    // A divider follows every entry except the last one, so with 3 licenses only
                    // indices 0 and 1 get one.
                    if (itemIndex3 < ((LicensesState) state).licenses.size() - 1) {
                        composer2Impl3.startReplaceGroup(90413708);
                        AdConfig.divider(null, 0.0f, 0L, composer2Impl3, 0, 7);
                        composer2Impl3.endReplaceGroup();
                    } else {
                        // An empty group keeps the slot layout the same whether or not a divider
                        // is drawn.
                        composer2Impl3.startReplaceGroup(90472329);
                        composer2Impl3.endReplaceGroup();
                    }
                    composer2Impl3.endNode();
                    composer2Impl3.endReplaceGroup();
                }
                return unit;
        }
    }
}
