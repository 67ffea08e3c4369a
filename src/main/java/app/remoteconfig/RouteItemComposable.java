/*
 * Draws one lazy-list row for a TemperatureEntry: invoke takes the item scope, index, composer and
 * changed flags, looks up items at that index and emits a column node holding the entry's time,
 * its icon via showLottieAnimation, its temperature with suffix appended, and a mini chart.
 * Highlighted entries get the amber accent color as background and accent title colors; others get
 * ColorConstants.NONE and secondary text color. groupKey, groupCount and content are passed on to
 * showMiniChart.
 */
package app.remoteconfig;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class RouteItemComposable implements Function4 {

    public final int groupCount;

    public final int groupKey;

    public final String suffix;

    /**
     * Read by index in invoke and cast to TemperatureEntry, so an index past the end throws
     * IndexOutOfBoundsException and any other element type throws ClassCastException.
     */
    public final List items;

    public final Function1 content;

    public RouteItemComposable(int groupKey, int groupCount, String str, List list, Function1 resultCallback) {
        this.items = list;
        this.suffix = str;
        this.groupKey = groupKey;
        this.groupCount = groupCount;
        this.content = resultCallback;
    }

    @Override
    public final Object invoke(Object columnScope, Object index, Object composerArg, Object changedFlags) {
        long value;
        String title;
        TextStyle titleStyle;
        Alignment.Horizontal bounds;

        LazyItemScope columnScope2 = (LazyItemScope) columnScope;
        int index2 = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;

        int composed = ((Number) changedFlags).intValue();
        // The bits under masks 6 and 48 are filled only when the caller left them clear, by asking
        // the composer whether scope and index changed; incoming 0 with both unchanged becomes 2 |
        // 16 = 18.
        if ((composed & 6) == 0) {
            composed |= composer.changed(columnScope2) ? 4 : 2;
        }
        if ((composed & 48) == 0) {
            composed |= composer.changed(index2) ? 32 : 16;
        }
        // The first argument is false only when the bits under 147 equal exactly 146; 18 & 147 is
        // 18, so the example above still asks to run, and the body is skipped only when
        // shouldExecute returns false.
        if (!composer.shouldExecute((composed & 147) != 146, composed & 1)) {
            composer.skipToGroupEnd();
        } else {
            TemperatureEntry item = (TemperatureEntry) this.items.get(index2);
            // Each startReplaceableGroup is matched by an endReplaceGroup, including the empty
            // pairs; both branches of each if open a group so the single end after them stays
            // balanced, and that pairing must be kept when editing.
            composer.startReplaceableGroup(1855331682);
            boolean isSelected = item.highlighted;
            if (isSelected) {
                composer.startReplaceableGroup(59852893);
                long background = ColorUtils.accentRoles(AccentColor.Amber, composer).color;
                composer.endReplaceGroup();
                value = background;
            } else {
                composer.startReplaceableGroup(59853567);
                composer.endReplaceGroup();
                value = ColorConstants.NONE;
            }
            Modifier modifier = PaddingModifier2.padding(ColorScheme2.background(PaddingUtils.size(Modifier2.INSTANCE, 60.0f), value, DpUtils.dp(30.0f)), 0.0F, 8.0F, 1);
            bounds = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment2.center, bounds, composer, 48);
            int keysHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // A node is created while the composer is inserting and reused otherwise; measure
            // policy, composition locals, key hash and modifier are then written to it, and
            // endNode closes it after all children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            BundleUtils.set(measurePolicy, composer, RouteRequest4.setMeasurePolicy);
            BundleUtils.set(locals, composer, RouteRequest4.setLocals);
            BundleUtils.set(keysHash2, composer, RouteRequest4.setKeyHash);
            BundleUtils.endSetBlock(composer);
            BundleUtils.set(composedModifier, composer, RouteRequest4.setModifier);
            title = item.time;
            if (isSelected) {
                composer.startReplaceableGroup(994483999);
                titleStyle = AppTheme.typography(composer).titleStyle;
            } else {
                composer.startReplaceableGroup(994485653);
                titleStyle = AppTheme.typography(composer).bodyMedium;
            }
            composer.endReplaceGroup();
            long titleColor;
            if (isSelected) {
                composer.startReplaceableGroup(994487957);
                titleColor = ColorUtils.accentRoles(AccentColor.Amber, composer).onColor;
            } else {
                composer.startReplaceableGroup(994489338);
                titleColor = AppTheme.colors(composer).secondaryTextColor;
            }
            composer.endReplaceGroup();
            ComposeRuntime.text(title, null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composer, 0, 24576, 114682);
            WeatherScreensKt.showLottieAnimation(item.icon, PaddingUtils.width(Modifier2.INSTANCE, 40.0f), false, null, composer, 432, 8);
            int realValue = item.temperature;
            // The temperature integer is followed by suffix, so 21 with suffix "°C" gives "21°C".
            String suffixed = realValue + this.suffix;
            TextStyle tempStyle = SearchBarParts.withColor(AppTheme.typography(composer).bodyStyle, AppTheme.colors(composer).secondaryTextColor);
            ComposeRuntime.text(suffixed, null, AppTheme.colors(composer).primaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, tempStyle, composer, 0, 0, 131066);
            int itemValue = item.temperature;
            Modifier size = PaddingModifier2.paddingFrom(Modifier2.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            Modifier modifier4 = PaddingUtils.size(size, 36.0f);
            Function1 content = this.content;
            int groupKey = this.groupKey;
            WeatherScreensKt.showMiniChart(groupKey, itemValue, groupKey, this.groupCount, modifier4, content, composer, 0);
            composer.startReplaceableGroup(765408760);
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();

        }
        // Unit is returned on both the skip and draw paths.
        return Unit.INSTANCE;
    }
}
