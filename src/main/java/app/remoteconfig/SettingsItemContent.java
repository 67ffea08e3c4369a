/*
 * Composes one settings card as a Compose lambda that takes a Composer and change flags. It builds
 * a padded column that holds a header row and an action row. The header row holds a weighted
 * column with the title and an optional subtitle, plus an optional icon toggle. The action row
 * holds a tonal primary button, an optional trailing button and one outlined button per menu
 * entry. Every layout node is opened, filled through the same four setters and later closed, so
 * each startReusableNode must stay matched by its closing call.
 */
package app.remoteconfig;

import vms.remoteconfig.ConfigComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SettingsItemContent implements Function2 {
    /**
     * Supplies the title, subtitle and outline colours read during composition, and is also handed
     * to the toggle's content.
     */
    public final BorderShape colors;
    /**
     * Change callback for the icon toggle; when it is null the toggle is not composed at all.
     */
    public final Function1 action;
    public final String contentDescription;
    public final String title;
    public final Function0 icon;
    /**
     * Each entry becomes one outlined button at the end of the action row.
     */
    public final List items;
    public final String subtitle;
    public final boolean selected;
    public final String iconDescription;
    /**
     * Shown as a second button only when trailingText is also non-null.
     */
    public final Function0 trailingIcon;
    public final String trailingText;
    public final int iconRes;

    /**
     * Stores every argument as given; nothing is checked or copied here.
     */
    public SettingsItemContent(Function1 action, boolean selected, BorderShape colors, String title, String subtitle, String contentDescription, int iconRes, String iconDescription, Function0 icon, Function0 trailingIcon, String trailingText, List items) {
        this.action = action;
        this.selected = selected;
        this.colors = colors;
        this.title = title;
        this.subtitle = subtitle;
        this.contentDescription = contentDescription;
        this.iconRes = iconRes;
        this.iconDescription = iconDescription;
        this.icon = icon;
        this.trailingIcon = trailingIcon;
        this.trailingText = trailingText;
        this.items = items;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composerApi = (Composer) object;
        int intValue = (Integer) object2;
        // The low two bits of the flags say whether this call's inputs changed, with 2 meaning
        // unchanged; the lowest bit is passed along so the composer decides whether the body may
        // be skipped.
        boolean changed = (intValue & 3) != 2;
        int pushed = intValue & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(changed, pushed)) {
            AlignmentHorizontal base = AlignmentHorizontal.INSTANCE;
            // Outer column: padded by 16, 12, 16, 12, children spaced 12 apart and aligned to the
            // start.
            Modifier paddedModifier = PaddingModifier2.padding(base, 16.0F, 12.0F, 16.0F, 12.0F);
            Arrangement.Vertical outerArrangement = SpacedArrangements.spacedBy(12.0F);
            Alignment.Horizontal columnAlign = Alignment.Companion.getStart();
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(outerArrangement, columnAlign, composer, 0);
            int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition the composer is inserting, so a new layout node is made from
            // the factory; on recomposition the node already in place is reused.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters are fetched once and reused for every node below; each update call
            // pushes one value into the node that is currently open.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.update(outerPolicy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.update(outerLocals, composer, setLocals);
            Integer outerHashValue = outerHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.update(outerHashValue, composer, setKeyHash);
            BundleUtils.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.update(outerModifier, composer, setModifier);
            Alignment.Vertical rowAlign = Alignment.Companion.getCenterVertically();
            // Header row: children are centred vertically.
            MeasurePolicy headerRow = RowKt.rowMeasurePolicy(Alignment2.rowDefault, rowAlign, composer, 48);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            BundleUtils.update(headerRow, composer, setPolicy);
            BundleUtils.update(headerLocals, composer, setLocals);
            StringBuilderUtils.updateKeyHash(headerHash, composer, setKeyHash, composer);
            BundleUtils.update(headerModifier, composer, setModifier);
            WeightScope weightScope = WeightScope.INSTANCE;
            // Weight 1 with fill lets the text column take all the width the toggle leaves free.
            Modifier textWeight = weightScope.weight(1.0F, true);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(2.0F), columnAlign, composer, 6);
            int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifierKt.materializeModifier(composer, textWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            BundleUtils.update(textPolicy, composer, setPolicy);
            BundleUtils.update(textLocals, composer, setLocals);
            StringBuilderUtils.updateKeyHash(textHash, composer, setKeyHash, composer);
            BundleUtils.update(textModifier, composer, setModifier);
            CompositionLocal themeKey = SharedStateKt.LocalContentSpec;
            // Text style comes from the LocalContentSpec theme value, while the colour comes from
            // this.colors.
            TextStyle titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleMedium;
            BorderShape colors = this.colors;
            long titleColor = colors.titleColor;
            ComposeRuntime.text(title, null, titleColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
            composer.startReplaceGroup(-1329250324);
            composer.endReplaceGroup();
            String str = this.subtitle;
            // A blank subtitle, empty or whitespace only, draws nothing. Each branch opens its own
            // replace group with a distinct key, so the composer can tell which branch ran last
            // time and swap the content when that changes.
            if (StringsKt.isBlank(str)) {
                composer.startReplaceGroup(-1328998356);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1329172018);
                TextStyle subtitleStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodyMedium;
                ComposeRuntime.text(str, null, colors.subtitleColor, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, subtitleStyle, composer, 0, 24960, 110586);
                composer.endReplaceGroup();
            }
            // Closes the text column, so the toggle below becomes the header row's second child.
            composer.endNode();
            Function1 resultCallback2 = this.action;
            if (resultCallback2 != null) {
                composer.startReplaceGroup(-581228396);
                // Shifted 10 to the right and 6 up from its slot.
                Modifier toggleModifier = PaddingUtils.offset(base, 10.0F, -6.0F, 0);
                boolean isSelected = this.selected;
                // Toggle content is built from contentDescription, the selected state and colors,
                // kept under a fixed key through rememberLambda.
                Function2 toggleContent = IntUtils.rememberLambda(471147070, new ToggleIconContent(this.contentDescription, isSelected, colors), composer);
                // selected is the checked state, and action receives the new state when the toggle
                // is tapped.
                androidx.compose.material3.IconButtonKt.IconToggleButton(isSelected, resultCallback2, toggleModifier, false, (androidx.compose.material3.IconToggleButtonColors) null, null, null, toggleContent, composer, 12583296, 120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-580703690);
                composer.endReplaceGroup();
            }
            // Closes the header row, so the action row that follows is the outer column's second
            // child.
            composer.endNode();
            // Action row: buttons spaced 8 apart and centred vertically.
            MeasurePolicy actionRow = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), composer, 48);
            int actionHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            BundleUtils.update(actionRow, composer, setPolicy);
            BundleUtils.update(actionLocals, composer, setLocals);
            StringBuilderUtils.updateKeyHash(actionHash, composer, setKeyHash, composer);
            BundleUtils.update(actionModifier, composer, setModifier);
            Modifier primaryWeight = weightScope.weight(1.0F, true);
            // The primary button is always drawn, weighted 1 so that it and the trailing button
            // split the width the unweighted menu buttons leave.
            ConfigComposablesKt.StyledActionButton(this.iconRes, this.iconDescription, this.icon, primaryWeight, ButtonStyle.Tonal, null, composer, 24576, 32);
            Function0 action4 = this.trailingIcon;
            String text;
            // Both trailingIcon and trailingText must be non-null; a click handler without text,
            // for example, draws no trailing button.
            if (action4 != null && (text = this.trailingText) != null) {
                composer.startReplaceGroup(2002041410);
                ConfigComposablesKt.StyledActionButton(IconKind.trailing, text, action4, weightScope.weight(1.0F, true), ButtonStyle.Primary, null, composer, 24576, 32);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2002346605);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-905238122);
            for (MenuEntry routeKey : (List<MenuEntry>) this.items) {
                // An entry with a null icon passes resource id 0 into its button content, together
                // with its label.
                int labelRes = routeKey.icon != null ? routeKey.icon : 0;
                String label = routeKey.label;
                Function0 onClick = routeKey.onClick;
                IconButtonColors buttonColors = IconButtonDefaults.INSTANCE.outlinedIconButtonColors(composer, 6);
                // Outlined style with a border 1 wide in colors.outlineColor; the entry's own
                // onClick handles the tap.
                BundleUtils.outlinedButton(onClick, buttonColors, null, false, null, Checks.stroke(colors.outlineColor, 1.0F),
                        IntUtils.rememberLambda(1141413945, new ContentLambda(labelRes, label, 3, (byte) 0), composer), composer, 12582912);
            }
            // What is still open at this point is the menu group, the action row and the outer
            // column, and this call is the last one before the method returns.
            StringBuilderUtils.endGroups(composer, false, true, true);
        } else {
            // Nothing changed and skipping is allowed, so the output this group produced before is
            // kept.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
