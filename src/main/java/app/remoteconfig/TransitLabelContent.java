/*
 * Each instance is a Function2 bound to one label. Its invoke picks a rendering branch from the
 * index fixed at construction. Most branches are Compose content bodies: they take a Composer and
 * an Integer of changed flags, then either emit text, an icon, or a small row, column or box
 * around the label, or skip their group, and return Unit. Branch 13 differs: it takes an Integer
 * count and a String unit and returns a formatted String. Both fields are final, so an instance
 * always runs the same branch.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable content lambdas that each render the given label; the variant is chosen by index.
public final class TransitLabelContent implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, falls to default.
     */
    public final int index;
    public final String label;

    // Always selects the body text variant; the index argument is ignored.
    public TransitLabelContent(String label, int index) {
        this.index = 4;
        this.label = label;
    }

    /**
     * overloadTag is never read. It only gives this constructor a distinct signature so that the
     * index argument is honored, unlike the two-argument constructor.
     */
    public TransitLabelContent(String label, int index, byte overloadTag) {
        this.index = index;
        this.label = label;
    }

    /**
     * p0 and p1 are cast without checks. Every branch except 13 expects (Composer, Integer), while
     * branch 13 expects (Integer, String). Passing the other pair throws ClassCastException.
     */
    @Override public final Object invoke(Object p0, Object p1) {
        // A shared base modifier. The padding, size and width modifiers in several branches are
        // built from it.
        Modifier modifier = Modifier2.INSTANCE;
        switch (index) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // When the low two bits of the changed flags equal 2, the caller reports the
                // parameters unchanged and the composer may skip. skipToGroupEnd then keeps the
                // composer's group structure in step. Every composable branch except 4 repeats
                // this guard.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Plain text with a null style argument. Branches 11, 12, 21, 22, 24 and 27
                    // have identical bodies.
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reads the theme from the LocalContentSpec composition local and takes its
                    // body style. Branches 18, 23 and 25 are identical to this one.
                    TextStyle bodyStyle = ((ThemeValues) composer.consume(SharedStateKt.LocalContentSpec)).typography.bodyStyle;
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A row with symmetric padding of 12 and 8 around an explore icon, a spacer
                    // and the road text.
                    Modifier padding = PaddingModifier2.symmetric(modifier, 12.0f, 8.0f);
                    Alignment.Vertical horizontalArrangement = Alignment.Companion.getTop();
                    // The row measure policy combines Alignment2.rowArrangement with top
                    // alignment.
                    MeasurePolicy columnScope = RowKt.rowMeasurePolicy(Alignment2.rowArrangement, horizontalArrangement, composer, 48);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its
                    // upper and lower halves.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap persistentMap = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = InitializationStatus.resolveModifier(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    // startNode opens the layout node. createNode builds a new one while the
                    // composer is inserting (first composition), and useNode reuses the existing
                    // one on recomposition. The setters that follow apply the policy, locals, key
                    // hash and modifier. endNode must close the node after its children.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer.useNode();
                    }
                    BundleUtils.set(columnScope, composer, RouteRequest4.setPolicy);
                    BundleUtils.set(persistentMap, composer, RouteRequest4.setLocals);
                    BundleUtils.set(compositeKeyHash, composer, RouteRequest4.setKeyHash);
                    // applyPending runs between the key hash setter and the modifier setter. The
                    // same order is used in every node-emitting branch.
                    BundleUtils.applyPending(composer);
                    BundleUtils.set(resolvedModifier, composer, RouteRequest4.setModifier);
                    IconImage.render(R.drawable.omn_ic_explore, null, PaddingUtils.size(modifier, 18.0f), 0L, composer, 432, 8);
                    // An 8-wide spacer separates the 18-sized icon from the text.
                    CacheFactory.spacer(composer, PaddingUtils.width(modifier, 8.0f));
                    String roadName;
                    // An empty label picks the unnamed string resource. Any other label, for
                    // example "Main St", is passed as the single format argument of the
                    // home_transit_wider resource.
                    if (label.length() == 0) {
                        // Each branch opens a replace group with its own key, so switching between
                        // an empty and a non-empty label swaps the group instead of reusing the
                        // other branch's slots. endReplaceGroup below closes whichever group was
                        // opened.
                        composer.startReplaceGroup(-1736148174);
                        roadName = StringResources.get(composer, R.string.home_transit_wider_unnamed);
                    }
                    else {
                        composer.startReplaceGroup(-1736146352);
                        roadName = StringResources.stringResource(R.string.home_transit_wider, new Object[]{label}, composer);
                    }
                    composer.endReplaceGroup();
                    // Although the variable is named bodyStyle, it holds the theme's detailStyle.
                    TextStyle bodyStyle = ((ThemeValues) composer.consume(SharedStateKt.LocalContentSpec)).typography.detailStyle;
                    ComposeRuntime.text(roadName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131070);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Builds the same row layout as branch 2 with smaller padding (8 and 4), a
                    // location icon of size 14 and the label in the theme's label style.
                    Modifier modifier1 = Modifier2.INSTANCE;
                    Modifier padding = PaddingModifier2.symmetric(modifier1, 8.0f, 4.0f);
                    Alignment.Vertical horizontalArrangement = Alignment.Companion.getTop();
                    MeasurePolicy columnScope = RowKt.rowMeasurePolicy(Alignment2.rowArrangement, horizontalArrangement, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap persistentMap = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = InitializationStatus.resolveModifier(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer.useNode();
                    }
                    BundleUtils.set(columnScope, composer, RouteRequest4.setPolicy);
                    BundleUtils.set(persistentMap, composer, RouteRequest4.setLocals);
                    BundleUtils.set(compositeKeyHash, composer, RouteRequest4.setKeyHash);
                    BundleUtils.applyPending(composer);
                    BundleUtils.set(resolvedModifier, composer, RouteRequest4.setModifier);
                    IconImage.render(R.drawable.omn_ic_location_on, null, PaddingUtils.size(modifier1, 14.0f), 0L, composer, 432, 8);
                    TextStyle roadLabelStyle = ((ThemeValues) composer.consume(SharedStateKt.LocalContentSpec)).typography.labelStyle;
                    // Adds padding of 2 as the first value on the label text only, separating it
                    // from the icon.
                    Modifier modifier2 = PaddingModifier2.sides(modifier1, 2.0f, 0.0f, 0.0f, 0.0f, 14);
                    ComposeRuntime.text(label, modifier2, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, roadLabelStyle, composer, 48, 24576, 114684);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Passes a fixed changedFlags(1) value, leaving any skip decision to BodyText.
                TransitComposablesKt.BodyText(label, composer, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label style is merged with the EMPHASIZED overrides, and the text gets
                    // symmetric padding of 6 and 2.
                    TextStyle bodyStyle2 = ((ThemeValues) composer.consume(SharedStateKt.LocalContentSpec)).typography.labelStyle.merge(TextStyleOverrides.EMPHASIZED);
                    Modifier modifier1 = PaddingModifier2.symmetric(modifier, 6.0f, 2.0f);
                    ComposeRuntime.text(label, modifier1, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, bodyStyle2, composer, 48, 24960, 110588);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A start-aligned column with no padding: the label in the title style merged
                    // with the emphasis overrides, followed by the lifetime string below it.
                    MeasurePolicy rowScope = ColumnKt.columnMeasurePolicy(Alignment2.columnArrangement, Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap persistentMap = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = InitializationStatus.resolveModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer.useNode();
                    }
                    BundleUtils.set(rowScope, composer, RouteRequest4.setPolicy);
                    BundleUtils.set(persistentMap, composer, RouteRequest4.setLocals);
                    BundleUtils.set(compositeKeyHash, composer, RouteRequest4.setKeyHash);
                    BundleUtils.applyPending(composer);
                    BundleUtils.set(resolvedModifier, composer, RouteRequest4.setModifier);
                    TextStyle emphasizedStyle = ((ThemeValues) composer.consume(SharedStateKt.LocalContentSpec)).typography.titleStyle.merge(StyleOverrides.emphasis);
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, emphasizedStyle, composer, 0, 0, 131070);
                    ComposeRuntime.text(StringResources.get(composer, R.string.text_lifetime), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws the logo mark with 72.0f and the label as arguments.
                    RemoteConfigComposables2.drawLogoMark(null, 72.0f, label, composer, 48, 1);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The close icon receives the label as its second argument, with no tint (0L).
                    // Branch 28 is identical.
                    IconImage.render(R.drawable.omn_ic_close, label, null, 0L, composer, 0, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle bodyStyle3 = ((ThemeValues) composer.consume(SharedStateKt.LocalContentSpec)).typography.bodyStyle;
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, bodyStyle3, composer, 0, 24960, 110590);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Formats the count with the label as pattern and appends the unit.
                Object[] args;
                // The count must be an Integer, otherwise the cast throws ClassCastException.
                args = new Object[]{(Integer) p0};
                String unit = (String) p1;
                // getClass throws NullPointerException on a null unit before any formatting takes
                // place.
                unit.getClass();
                // The label is the format pattern: "%d stops" with count 3 gives "3 stops", which
                // concatThree joins with " · " and the unit. A pattern whose specifiers don't fit
                // one Integer makes String.format throw.
                return CodeUtils2.concatThree(String.format(label, Arrays.copyOf(args, 1)), " \u00b7 ", unit);
            }
            case 14: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int iconId = R.drawable.omn_ic_close;
                    // Unlike branches 8 and 28, the close icon here is tinted with the theme's
                    // colors.tint.
                    long iconFrame = ((ThemeValues) composer.consume(SharedStateKt.LocalContentSpec)).colors.tint;
                    IconImage.render(iconId, label, null, iconFrame, composer, 0, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The text gets a fill-width modifier with fraction 1.0f on the base modifier.
                    Modifier modifier1 = PaddingUtils.fillWidth(modifier, 1.0f);
                    ComposeRuntime.text(label, modifier1, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // An info icon with the label as its second argument.
                    IconImage.render(R.drawable.ic_info_24, label, null, 0L, composer, 0, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer, 0, 384, 241662);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle bodyStyle4 = ((ThemeValues) composer.consume(SharedStateKt.LocalContentSpec)).typography.bodyStyle;
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle4, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle bodyStyle5 = ((ThemeValues) composer.consume(SharedStateKt.LocalContentSpec)).typography.bodyStyle;
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, bodyStyle5, composer, 0, 24960, 110590);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle annotation = ((ThemeValues) composer.consume(SharedStateKt.LocalContentSpec)).typography.annotationStyle;
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, annotation, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle bodyStyle6 = ((ThemeValues) composer.consume(SharedStateKt.LocalContentSpec)).typography.bodyStyle;
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle6, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle bodyStyle7 = ((ThemeValues) composer.consume(SharedStateKt.LocalContentSpec)).typography.bodyStyle;
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle7, composer, 0, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A box aligned at TopStart, without propagating min constraints, wraps
                    // annotation-style text. Branch 20 renders the same text without the box.
                    MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap persistentMap = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = InitializationStatus.resolveModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer.useNode();
                    }
                    BundleUtils.set(box, composer, RouteRequest4.setPolicy);
                    BundleUtils.set(persistentMap, composer, RouteRequest4.setLocals);
                    BundleUtils.set(compositeKeyHash, composer, RouteRequest4.setKeyHash);
                    BundleUtils.applyPending(composer);
                    BundleUtils.set(resolvedModifier, composer, RouteRequest4.setModifier);
                    TextStyle annotation2 = ((ThemeValues) composer.consume(SharedStateKt.LocalContentSpec)).typography.annotationStyle;
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, annotation2, composer, 0, 0, 131070);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconImage.render(R.drawable.omn_ic_close, label, null, 0L, composer, 0, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every index outside 0 to 28. Only the constructor with overloadTag
                // can produce such an index.
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241662);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
