package app.remoteconfig;

import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.TooltipState;
import vms.remoteconfig.ConfigComposablesKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.search.VMSearchData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;

/**
 * One composable body with many shapes, picked by kind; each constructor stores its values in
 * fixed argument slots that the matching case reads back.
 */
public final class ScreenContentLambda5 implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * Change flags forwarded from the parent call; in kinds 7 and 9 this slot holds an icon kind
     * or a list index instead.
     */
    public final int changedFlags;

    /**
     * Kind 4: a column with a choice list and an optional detail link.
     */
    public ScreenContentLambda5(List items, List kinds, int i, Function1 onKindClick, String str, MarkerInterface5 content) {
        this.kind = 4;
        this.arg1 = items;
        this.arg2 = kinds;
        this.changedFlags = i;
        this.arg3 = onKindClick;
        this.arg4 = str;
        this.arg5 = content;
    }

    /**
     * Kind 0: extraContent goes into arg3, and case 0 passes it last.
     */
    public ScreenContentLambda5(SheetState sheetState, Function2 content, TooltipState loadController, Modifier modifier, Function2 extraContent, int i) {
        this.kind = 0;
        this.arg1 = sheetState;
        this.arg2 = content;
        this.arg4 = loadController;
        this.arg5 = modifier;
        this.arg3 = extraContent;
        this.changedFlags = i;
    }

    public ScreenContentLambda5(List items, Set selected, Function1 onKindClick, Modifier modifier, Function3 content, int i) {
        this.kind = 3;
        this.arg1 = items;
        this.arg2 = selected;
        this.arg3 = onKindClick;
        this.arg5 = modifier;
        this.arg4 = content;
        this.changedFlags = i;
    }

    /**
     * Kind 2: the modifier goes into arg5 and changedFlags is forwarded directly as the trailing
     * argument, without adding the force bit.
     */
    public ScreenContentLambda5(Modifier modifier, Shape observer, CardColors spec, CardElevation options, Function3 content, int i, int changedFlags) {
        this.kind = 2;
        this.arg5 = modifier;
        this.arg1 = observer;
        this.arg2 = spec;
        this.arg3 = options;
        this.arg4 = content;
        this.changedFlags = changedFlags;
    }

    /**
     * The only constructor whose int arguments come before the objects; kind is the last int
     * argument.
     */
    public ScreenContentLambda5(Object obj, int changedFlags, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.arg1 = obj;
        this.changedFlags = changedFlags;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
    }

    public ScreenContentLambda5(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int changedFlags, int i) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object lockObject = CoroutineSingletons.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                RemoteConfigUiKt2.businessSharedScreen((BusinessSharedUiState) this.arg1, (Function1) this.arg2, (Function0) this.arg3, (Function0) this.arg4, (Function0) this.arg5, composer2, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContributeUi.KindChipRow((List) this.arg1, (Set) this.arg2, (Function1) this.arg3, (Modifier) this.arg5, (Function3) this.arg4, composer4, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 7: {
                Composer composer9 = (Composer) obj;
                BorderShape structure = (BorderShape) this.arg1;
                VMSearchData data = (VMSearchData) this.arg2;
                MarkerInterface6 place = (MarkerInterface6) this.arg3;
                Function1 onAction = (Function1) this.arg4;
                LngLat lngLat = (LngLat) this.arg5;
                int intValue7 = (Integer) obj2;
                // Same skip test as kind 4: only the low two bits are checked.
                boolean z7 = (intValue7 & 3) != 2;
                int i7 = intValue7 & 1;
                Composer composer10 = (Composer) composer9;
                if (composer10.shouldExecute(z7, i7)) {
                    Modifier modifier = Modifier2.INSTANCE;
                    Modifier m2 = PaddingModifier2.paddingAll(modifier, 12.0f);
                    Arrangement.Vertical arrangement = Alignment2.TOP;
                    Alignment.Horizontal rangeValue = BoundsPresets.START;
                    MeasurePolicy columnPolicy = RememberHelper.columnPolicy(arrangement, rangeValue, composer10, 0);
                    int keyHash = Long.hashCode(composer10.getCompositeKeyHashCode());
                    CompositionLocalMap m3 = composer10.getCurrentCompositionLocalMap();
                    Modifier e3 = ComposedModifierKt.materializeModifier(composer10, m2);
                    ComposerDefaults.COMPANION.getClass();
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    Function2 setPolicy = CacheStore.SET_MEASURE_POLICY;
                    BundleUtils.set(columnPolicy, composer10, setPolicy);
                    Function2 setLocals = CacheStore.SET_LOCALS;
                    BundleUtils.set(m3, composer10, setLocals);
                    Integer integer = keyHash;
                    Function2 setKeyHash = CacheStore.SET_KEY_HASH;
                    BundleUtils.set(integer, composer10, setKeyHash);
                    BundleUtils.commit(composer10);
                    Function2 setModifier = CacheStore.SET_MODIFIER;
                    BundleUtils.set(e3, composer10, setModifier);
                    // Nested layout: a padded column, then a row holding an 88 icon box and a text
                    // column, then a row with two equally weighted action buttons.
                    Alignment.Vertical rangeKey = BoundsPresets.CENTER_VERTICALLY;
                    MeasurePolicy rememberedValue = RowPolicies.rowPolicy(SpacedArrangements.spacedBy(12.0f), rangeKey, composer10, 48);
                    int keyHash1 = Long.hashCode(composer10.getCompositeKeyHashCode());
                    CompositionLocalMap m4 = composer10.getCurrentCompositionLocalMap();
                    Modifier e4 = ComposedModifierKt.materializeModifier(composer10, modifier);
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    BundleUtils.set(rememberedValue, composer10, setPolicy);
                    BundleUtils.set(m4, composer10, setLocals);
                    StringBuilderUtils.applyKeyHash(keyHash1, composer10, setKeyHash, composer10);
                    BundleUtils.set(e4, composer10, setModifier);
                    Modifier m5 = PaddingUtils.size(modifier, 88.0f);
                    long background = structure.background;
                    CompositionLocal localKey = SharedStateKt.LocalContentSpec;
                    Modifier boxModifier = ColorScheme2.background(m5, background, ((ThemeValues) composer10.consume(localKey)).shapes.medium);
                    MeasurePolicy boxPolicy = IconRenderer.boxPolicy(BoundsPresets.CENTER, false);
                    int keyHash2 = Long.hashCode(composer10.getCompositeKeyHashCode());
                    CompositionLocalMap m6 = composer10.getCurrentCompositionLocalMap();
                    Modifier e5 = ComposedModifierKt.materializeModifier(composer10, boxModifier);
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    BundleUtils.set(boxPolicy, composer10, setPolicy);
                    BundleUtils.set(m6, composer10, setLocals);
                    StringBuilderUtils.applyKeyHash(keyHash2, composer10, setKeyHash, composer10);
                    BundleUtils.set(e5, composer10, setModifier);
                    // In this kind the stored int picks the icon, not the change flags.
                    int iconRes = SearchResultsUi.categoryIcon(this.changedFlags);
                    long iconTint = structure.iconTint;
                    IconImage.icon(iconRes, null, PaddingUtils.size(modifier, 36.0f), iconTint, composer10, 432, 0);
                    // Closes the icon box; each startReusableNode must be matched by end(true).
                    composer10.endNode();
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    Modifier e2 = PaddingModifier2.padding(rowScope.weight(Modifier.Companion, 1.0f, true), 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    MeasurePolicy textPolicy = RememberHelper.columnPolicy(SpacedArrangements.spacedBy(2.0f), rangeValue, composer10, 6);
                    int keyHash3 = Long.hashCode(composer10.getCompositeKeyHashCode());
                    CompositionLocalMap m8 = composer10.getCurrentCompositionLocalMap();
                    Modifier e6 = ComposedModifierKt.materializeModifier(composer10, e2);
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    BundleUtils.set(textPolicy, composer10, setPolicy);
                    BundleUtils.set(m8, composer10, setLocals);
                    StringBuilderUtils.applyKeyHash(keyHash3, composer10, setKeyHash, composer10);
                    BundleUtils.set(e6, composer10, setModifier);
                    String name = data.getName();
                    // A missing name shows as an empty title rather than failing.
                    String title = name == null ? "" : name;
                    TextStyle h = ((ThemeValues) composer10.consume(localKey)).typography.title;
                    ComposeRuntime.Text(title, null, structure.titleColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, h, composer10, 0, 24960, 110586);
                    String subtitle = SearchResultsUi.buildSubtitle(data);
                    TextStyle d2 = ((ThemeValues) composer10.consume(localKey)).typography.body.merge(TextStyleOverrides.EMPHASIZED);
                    ComposeRuntime.Text(subtitle, null, structure.subtitleColor, 0L, null, 0L, null, null, 0L, 2, false, 3, 0, d2, composer10, 0, 24960, 110586);
                    composer10.endNode();
                    // Closes the text column, then the header row.
                    composer10.endNode();
                    Modifier e7 = PaddingUtils.fillWidth(PaddingModifier2.padding(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f);
                    MeasurePolicy rememberedValue3 = RowPolicies.rowPolicy(SpacedArrangements.spacedBy(8.0f), rangeKey, composer10, 0);
                    int keyHash4 = Long.hashCode(composer10.getCompositeKeyHashCode());
                    CompositionLocalMap m9 = composer10.getCurrentCompositionLocalMap();
                    Modifier e8 = ComposedModifierKt.materializeModifier(composer10, e7);
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    BundleUtils.set(rememberedValue3, composer10, setPolicy);
                    BundleUtils.set(m9, composer10, setLocals);
                    StringBuilderUtils.applyKeyHash(keyHash4, composer10, setKeyHash, composer10);
                    BundleUtils.set(e8, composer10, setModifier);
                    int iconResFor = PlaceComposables.iconResFor(place);
                    String labelFor = PlaceComposables.labelFor(place, composer10);
                    Modifier modifier2 = rowScope.weight(Modifier.Companion, 1.0f, true);
                    // Both buttons depend on the same three inputs, but each keeps its own
                    // remembered slot and gets its own action variant (0 and 1).
                    boolean changed1 = composer10.changed(onAction) | composer10.changedInstance(lngLat) | composer10.changedInstance(data);
                    Object remembered = composer10.rememberedValue();
                    if (changed1 || remembered == lockObject) {
                        remembered = new PlaceAction(onAction, lngLat, data, 0);
                        composer10.updateRememberedValue(remembered);
                    }
                    ConfigComposablesKt.StyledActionButton(iconResFor, labelFor, (Function0) remembered, modifier2, ButtonStyle.Tonal, null, composer10, 24576, 32);
                    int startIcon = IconKind.ICON_START;
                    String startLabel = StringResources.stringResource(composer10, R.string.start);
                    Modifier modifier22 = rowScope.weight(Modifier.Companion, 1.0f, true);
                    boolean changed2 = composer10.changed(onAction) | composer10.changedInstance(lngLat) | composer10.changedInstance(data);
                    Object remembered2 = composer10.rememberedValue();
                    if (changed2 || remembered2 == lockObject) {
                        remembered2 = new PlaceAction(onAction, lngLat, data, 1);
                        composer10.updateRememberedValue(remembered2);
                    }
                    ConfigComposablesKt.StyledActionButton(startIcon, startLabel, (Function0) remembered2, modifier22, ButtonStyle.Primary, null, composer10, 24576, 32);
                    composer10.endNode();
                    // Closes the button row, then the outer column.
                    composer10.endNode();
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 8:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchResultsUi.showFilterSheet((List) this.arg1, (SortOrder) this.arg2, (DistanceFilter) this.arg3, (Function2) this.arg4, (Function0) this.arg5, composer11, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
            default:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                // arg3 and arg4 are passed through without a cast.
                DimensionPresets.render((AnimationOwner) this.arg1, (WorkItem) this.arg2, this.arg3, this.arg4, (MarkerInterface5) this.arg5, composer17, flags);
                return unit;
        }
    }
}
