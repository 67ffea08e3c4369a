/*
 * Compose content lambda that draws one of two navigation label layouts, chosen by which
 * constructor built it. The (label, iconRes) form draws a 40 dp box filled with the theme's
 * container colour, holding a centred 28 dp icon tinted with the theme's content colour. The
 * (iconRes, label) form draws a row with an optional 20 dp icon and the label in the theme's label
 * typography. Both forms emit their layout node the same way and skip their body when the composer
 * reports that nothing changed.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationLabelContent implements Function2 {
    public final int kind;

    public final Integer iconRes;

    public final String label;

    /**
     * Parameter order alone selects the mode: a String first gives kind 0, the icon box.
     */
    public NavigationLabelContent(String label, Integer iconRes) {
        this.kind = 0;
        this.label = label;
        this.iconRes = iconRes;
    }

    /**
     * An Integer first gives kind 1, the icon-and-text row.
     */
    public NavigationLabelContent(Integer iconRes, String label) {
        this.kind = 1;
        this.iconRes = iconRes;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier layoutModifier;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        if (i != 0) {
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            // The body runs unless the low two bits of the changed flags equal 2 and the composer
            // allows skipping; in that case the else branch calls skipToGroupEnd and the previous
            // output is kept.
            if (((Composer) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                Integer num = this.iconRes;
                // The start padding shrinks to 14 when an icon leads the row and stays 20 for text
                // only; the end padding is always 20.
                float f = num != null ? 14.0f : 20.0f;
                Modifier modifier2 = Modifier2.INSTANCE;
                layoutModifier = PaddingModifier2.padding(modifier2, f, 0.0f, 20.0f, 0.0f, 10);
                // Children are spaced 8 apart and centred vertically.
                ColumnState rowPolicy = StyleCache.rowPolicy(new SpacedArrangement(8.0f, true, new Logger3(15)), Alignment.Companion.getCenterVertically(), composer, 54);
                int hashCode = Long.hashCode(((Composer) composer).compoundKeyHash);
                LocalsMap locals = ((Composer) composer).currentLocals();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, layoutModifier);
                ComposeUiNode.Companion.getClass();
                ((Composer) composer).startNode();
                // On first composition a new layout node is created; on recomposition the existing
                // node is reused.
                if (((Composer) composer).inserting) {
                    ((Composer) composer).createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    ((Composer) composer).useNode();
                }
                // The measure policy, composition locals, key hash and modifier are applied to the
                // current node before its children are emitted.
                BundleUtils.update(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                BundleUtils.update(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                BundleUtils.update(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                BundleUtils.updateKeyHash(composer);
                BundleUtils.update(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                // Each branch opens a replace group with its own key, so the composer tracks the
                // icon and no-icon cases as separate groups; end(false) closes whichever group was
                // opened.
                if (num != null) {
                    ((Composer) composer).startReplaceGroup(-1916324337);
                    IconImage.draw(num, null, PaddingUtils.size(modifier2, 20.0f), 0L, composer, 432, 8);
                } else {
                    ((Composer) composer).startReplaceGroup(723562657);
                }
                ((Composer) composer).end(false);
                // The text style comes from the theme provided through LOCAL_THEME.
                TextStyleSpec style = ((ThemeValues) ((Composer) composer).consume(SharedStateKt.LOCAL_THEME)).typography.label;
                ComposeRuntime.text(this.label, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110590);
                ((Composer) composer).end(true);
            } else {
                ((Composer) composer).skipToGroupEnd();
            }
            return unit;
        }
        Composer composer2 = (Composer) composerArg;
        int intValue2 = ((Integer) changedArg).intValue();
        if (((Composer) composer2).shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
            Modifier modifier = Modifier2.INSTANCE;
            Modifier sized = PaddingUtils.size(modifier, 40.0f);
            layoutModifier = ColorScheme2.background(sized, ((ThemeValues) ((Composer) composer2).consume(SharedStateKt.LOCAL_THEME)).colors.container, DpUtils.RECTANGLE);
            // The box measure policy centres the single icon child inside the 40 dp square.
            LayoutPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode2 = Long.hashCode(((Composer) composer2).compoundKeyHash);
            LocalsMap locals = ((Composer) composer2).currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, layoutModifier);
            ComposeUiNode.Companion.getClass();
            ((Composer) composer2).startNode();
            if (((Composer) composer2).inserting) {
                ((Composer) composer2).createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                ((Composer) composer2).useNode();
            }
            BundleUtils.update(boxPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.update(locals, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.update(hashCode2, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.updateKeyHash(composer2);
            BundleUtils.update(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
            long tint = ((ThemeValues) ((Composer) composer2).consume(SharedStateKt.LOCAL_THEME)).colors.content;
            Modifier iconSize = PaddingUtils.size(modifier, 28.0f);
            NavigationComposables.icon(this.label, this.iconRes, tint, iconSize, composer2, 3072);
            ((Composer) composer2).end(true);
        } else {
            ((Composer) composer2).skipToGroupEnd();
        }
        return unit;
    }
}
