/*
 * Renders a transit line as a composable lambda that takes a composer and a boxed changed-flags
 * Integer, drawing either a header card or a stop marker. The header builds three layout nodes by
 * hand: a padded row, a weighted text column holding the upper-cased mode label, the title and an
 * optional subtitle, and a fixed-size box tinted with the line color that holds the vehicle icon.
 * Each node follows the same sequence: read the composite hash and current locals, materialize the
 * modifier, start the node, then set the measure policy, locals, hash and modifier. The color and
 * line are captured at construction and used by both branches. The stop marker branch hands them
 * to showStopMarker.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serving two composables, chosen by $r8$classId. Id 0 is the line header and id 1 is
 * the stop marker.
 */
public final class HeaderTextContent implements dj2 {
    /**
     * Only the constructors set this, to 0 or 1. invoke sends any value other than 0 to the stop
     * marker branch.
     */
    public final int $r8$classId;
    /**
     * Passed to ArgbColor.withAlpha at two alpha levels in the header, and passed unchanged to
     * showStopMarker.
     */
    public final long $color;
    public final TransitLine $item;

    public HeaderTextContent(long j, TransitLine transitLine) {
        this.$r8$classId = 0;
        this.$color = j;
        this.$item = transitLine;
    }

    /**
     * obj must be a uw0 composer and obj2 an Integer of changed flags, or the casts throw. Both
     * branches return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        long j = this.$color;
        TransitLine transitLine = this.$item;
        switch (i) {
            case 0:
                // The vehicle type picks both the mode label string resource and the icon resource
                // further down.
                TransportType transportType = transitLine.vehicle;
                uw0 composer = (uw0) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Skips recomposition only when the changed bits say nothing changed.
                boolean z = (iIntValue & 3) != 2;
                yj2 composerImpl = (yj2) composer;
                // Receives bit 0 of the flags and the check above. For example, flags 2 give (2 &
                // 3) == 2, so the check is false. Flags 3 give true and bit 0 set. When V returns
                // false, the whole layout is skipped.
                if (composerImpl.V(iIntValue & 1, z)) {
                    Modifier modifier2 = Modifier2.INSTANCE;
                    // Padding of 24 on every side of the row, around both the text column and the
                    // icon box.
                    Modifier modifierA = PaddingHelper.paddingAll(modifier2, 24.0f);
                    Alignment2 alignmentVerticalAlignment = BoundsPresets.ROW_VERTICAL_ALIGNMENT;
                    // Row layout with padding: a weighted text column followed by a 40dp tinted
                    // icon box.
                    SizeModifier sizeModifierA = RowState.rowPolicy(Arrangement.INSTANCE.getStart(), alignmentVerticalAlignment, composerImpl, 48);
                    // The hash is read before the node starts, then set on the node after the
                    // measure policy and locals.
                    int i2 = Long.hashCode(composerImpl.T);
                    el5 persistentHashMapM = composerImpl.m();
                    Modifier modifierP = ComposedModifierKt.materializeModifier(composerImpl, modifierA);
                    ComposeUiNode.Companion.getClass();
                    composerImpl.i0();
                    boolean z1 = composerImpl.S;
                    Function0 composerFactory = ComposeUiNode.Companion.getConstructor();
                    // Depending on composerImpl.S, the ComposeUiNode constructor is passed to l or
                    // r0 is called. Every node in this method repeats this choice.
                    if (z1) {
                        composerImpl.l(composerFactory);
                    } else {
                        composerImpl.r0();
                    }
                    Function2 policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                    BundleUtils.set(sizeModifierA, composerImpl, policyKey);
                    Function2 localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    BundleUtils.set(persistentHashMapM, composerImpl, localsKey);
                    Integer numValueOf = Integer.valueOf(i2);
                    Function2 composerKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    BundleUtils.set(numValueOf, composerImpl, composerKey);
                    // Only this outer node calls finishInit directly, between the hash and the
                    // modifier. The two inner nodes pass their hash through
                    // NodeUpdates.setCompositeHash.
                    BundleUtils.finishInit(composerImpl);
                    Function2 composerKey2 = ComposeUiNode.Companion.getSetModifier();
                    BundleUtils.set(modifierP, composerImpl, composerKey2);
                    // The column gets weight 1.0 while the 40-size icon box has none, so the box
                    // keeps its fixed size beside the column.
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    MeasurePolicy rememberedValueA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), BoundsPresets.COLUMN_HORIZONTAL_ALIGNMENT, composerImpl, 0);
                    int i3 = Long.hashCode(composerImpl.T);
                    el5 persistentHashMapM2 = composerImpl.m();
                    Modifier modifierP2 = ComposedModifierKt.materializeModifier(composerImpl, weightModifier);
                    composerImpl.i0();
                    if (composerImpl.S) {
                        composerImpl.l(composerFactory);
                    } else {
                        composerImpl.r0();
                    }
                    BundleUtils.set(rememberedValueA, composerImpl, policyKey);
                    BundleUtils.set(persistentHashMapM2, composerImpl, localsKey);
                    NodeUpdates.setCompositeHash(i3, composerImpl, composerKey, composerImpl);
                    BundleUtils.set(modifierP2, composerImpl, composerKey2);
                    // The mode label is upper-cased with the default locale, so the result may
                    // differ per device language.
                    String modeText = StringResources.getString(composerImpl, TransitExploreKt.getTransitModeStringRes(transportType));
                    Locale locale = Locale.getDefault();
                    locale.getClass();
                    String upperModeText = modeText.toUpperCase(locale);
                    upperModeText.getClass();
                    LocalKey themeKey = SharedStateKt.LocalContentSpec;
                    TextStyleSpec labelStyle = ((ThemeValues) composerImpl.k(themeKey)).typography.labelStyle;
                    TextComponents.text(upperModeText, null, ArgbColor.withAlpha(j, 0.8f), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
                    // The title's style is built from titleStyle with TextStyleSpec.copy and
                    // FontWeights.TITLE_WEIGHT. It is passed 2 and 1 where the subtitle passes 2
                    // and 2.
                    TextComponents.text(transitLine.title(), null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, TextStyleSpec.copy(((ThemeValues) composerImpl.k(themeKey)).typography.titleStyle, 0L, 0L, FontWeights.TITLE_WEIGHT, null, 0L, 0L, null, 16777211), composerImpl, 0, 24960, 110590);
                    String strH = transitLine.subtitle();
                    // Subtitle fallback chain: the subtitle, then the terminals joined with a
                    // two-way arrow, then the fallback subtitle.
                    if (strH.length() == 0) {
                        // For example, two terminals shown as Alpha and Beta give "Alpha ⇄ Beta".
                        // If this still yields an empty string, the next check applies.
                        strH = ListUtils.joinToString(ListUtils.toDisplayItems(transitLine.terminals), " \u21c4 ", null, null, null, 62);
                    }
                    if (strH.length() == 0) {
                        strH = transitLine.fallbackSubtitle();
                    }
                    // The subtitle is shown only if it is non-empty and differs from the title.
                    // The else branch still opens an empty group so both paths keep the same group
                    // structure.
                    if (strH.length() > 0 && !strH.equals(transitLine.title())) {
                        composerImpl.e0(-1402594776);
                        TextComponents.text(strH, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, ((ThemeValues) composerImpl.k(themeKey)).typography.bodyStyle, composerImpl, 0, 24960, 110590);
                        composerImpl.r(false);
                    } else {
                        composerImpl.e0(-1402476976);
                        composerImpl.r(false);
                    }
                    composerImpl.r(true);
                    // The box background uses the line color at 16% alpha, and the label uses it
                    // at 80% alpha.
                    Modifier modifierK = ColorScheme2.withBackground(PaddingUtils.sized(modifier2, 40.0f), ArgbColor.withAlpha(j, 0.16f), ((ThemeValues) composerImpl.k(themeKey)).shapes.mediumShape);
                    qn4 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(BoundsPresets.ICON_BOX_ALIGNMENT, false);
                    int i4 = Long.hashCode(composerImpl.T);
                    el5 persistentHashMapM3 = composerImpl.m();
                    Modifier modifierP3 = ComposedModifierKt.materializeModifier(composerImpl, modifierK);
                    composerImpl.i0();
                    if (composerImpl.S) {
                        composerImpl.l(composerFactory);
                    } else {
                        composerImpl.r0();
                    }
                    BundleUtils.set(boxPolicy, composerImpl, policyKey);
                    BundleUtils.set(persistentHashMapM3, composerImpl, localsKey);
                    NodeUpdates.setCompositeHash(i4, composerImpl, composerKey, composerImpl);
                    BundleUtils.set(modifierP3, composerImpl, composerKey2);
                    // The 22-size icon leaves 18 of spare space on each axis inside the 40-size
                    // box, placed by ICON_BOX_ALIGNMENT.
                    IconImage.icon(NavigationUiKt.transitIconRes(transportType), null, PaddingUtils.sized(modifier2, 22.0f), 0L, composerImpl, 432, 8);
                    // Closes the icon box, then the outer row. The text column was closed earlier.
                    composerImpl.r(true);
                    composerImpl.r(true);
                } else {
                    // Reached only when V returned false. No node or text is emitted on this pass.
                    composerImpl.Y();
                }
                return unit;
            default:
                uw0 composer2 = (uw0) obj;
                ((Integer) obj2).getClass();
                TransitExploreKt2.showStopMarker(transitLine, j, composer2, ComposeUtils.changedFlags(9));
                return unit;
        }
    }

    /**
     * This constructor always selects the stop marker branch. The int argument is ignored.
     */
    public HeaderTextContent(TransitLine transitLine, long j, int i) {
        this.$r8$classId = 1;
        this.$item = transitLine;
        this.$color = j;
    }
}
