/*
 * Renders one list row in Compose from two strings and a caller-supplied composable slot, with the
 * int given at construction choosing between two layouts. Variant 0 pads the row by 12 and puts a
 * weighted column of the two texts first, with the slot after it. Any other variant pads by 16 and
 * 12 and puts the slot first, then the text column, then a trailing right-arrow icon. Both paths
 * build a Row node wrapping a Column node by hand, apply measure policy, composition locals, key
 * hash and modifier in the same order, and close each node with endNode. Text styles and colors
 * come from the theme read out of a composition local.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content with two lines of text; the variant selects the layout.
public final class SwitchableComposable implements Function2 {
    /**
     * Selects the branch in invoke: exactly 0 gives the text-first layout, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int $$switch;
    /**
     * Slot composable invoked with this same composer and a changed mask of 0; it trails the text
     * column for variant 0 and leads the row otherwise.
     */
    public final Function2 content;

    public final String primaryText;

    public final String secondaryText;

    /**
     * Stores the arguments as given without checks; the strings go straight to the text calls on
     * each composition.
     */
    public SwitchableComposable(Function2 content, String primaryText, String secondaryText, int variant) {
        $$switch = variant;
        this.content = content;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.$$switch;
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier = Modifier.Companion;
        Function2 content = this.content;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Integer zero = 0;
                // The low two bits of the mask decide whether skipping is allowed: a mask of 2 or
                // 6 gives (mask & 3) == 2, so shouldRun is false and the composer may skip, while
                // 0, 1 or 3 force the body to run.
                boolean shouldRun = (intValue & 3) != 2;
                int changed = intValue & 1;
                Composer composerImpl = composer;
                // When shouldExecute returns false the whole body is skipped, and skipToGroupEnd
                // moves the composer past this group's recorded content.
                if (composerImpl.shouldExecute(shouldRun, changed)) {
                    Modifier padded = Paddings.padding(modifier, 12.0F);
                    Alignment.Vertical center = Alignment.Companion.getCenterVertically();
                    // Children of the row are spaced 12 apart and centered vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(12.0F), center, composerImpl, 48);
                    // The composer's long key hash is folded to an int by Long.hashCode, which
                    // XORs the upper and lower 32 bits, because the node setter takes an Integer.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
                    ComposeUiNode.Companion.getClass();
                    // Opens the row node, which must be matched by the final endNode of this
                    // branch. While the composer is inserting, a fresh node is created from the
                    // factory; on recomposition the existing node is reused instead.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The four setters fetched here are reused for the inner column node and
                    // applied in the same order: measure policy, locals, key hash, then the
                    // modifier after reconcileKeyHash.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(rowPolicy, composerImpl, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(locals, composerImpl, setLocals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(keyHashValue, composerImpl, setKeyHash);
                    Updater.reconcileKeyHash(composerImpl);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(rowModifier, composerImpl, setModifier);
                    composerImpl.startReplaceGroup(-1706573204);
                    composerImpl.endReplaceGroup();
                    // Weight 1 with fill true gives the column the row width left over once the
                    // unweighted slot is measured.
                    Modifier weight = new LayoutWeightElement(1.0F, true);
                    // Starts the column as a child of the row; the endNode after the two texts
                    // closes it before the slot runs, which makes the slot a sibling of the column
                    // inside the row.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, weight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(columnPolicy, composerImpl, setPolicy);
                    Updater.set(columnLocals, composerImpl, setLocals);
                    Updater.set(columnKeyHash, composerImpl, setKeyHash);
                    Updater.reconcileKeyHash(composerImpl);
                    Updater.set(columnModifier, composerImpl, setModifier);
                    // The theme local must hold a ThemeValues, or this cast throws.
                    ThemeValues theme = (ThemeValues) composerImpl.consume(SharedStateKt.localTheme);
                    TextStyle primaryStyle = theme.typography.titleSmall;
                    // Primary text uses titleSmall with no color argument; the secondary text
                    // below gets bodySmall in onSurfaceVariant, so the second line reads as muted.
                    TextComposables.text(this.primaryText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, primaryStyle, composerImpl, 0, 0, 131070);
                    TextStyle secondaryStyle = theme.typography.bodySmall;
                    long secondaryColor = theme.colors.onSurfaceVariant;
                    TextComposables.text(secondaryText, null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, secondaryStyle, composerImpl, 0, 0, 131066);
                    composerImpl.endNode();
                    // Slot is emitted after the column closes, so it sits at the row's trailing
                    // edge.
                    content.invoke(composerImpl, zero);
                    // Closes the row opened by the first startReusableNode.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Any variant other than 0 lands here.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun = (intValue & 3) != 2;
                int changed = intValue & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, changed)) {
                    // Symmetric padding of 16 and 12 instead of the uniform 12 used by variant 0.
                    Modifier padded = Paddings.paddingSymmetric(modifier, 16.0F, 12.0F);
                    Alignment.Vertical center = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(12.0F), center, composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
                    ComposeUiNode.Companion.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(rowPolicy, composerImpl, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(locals, composerImpl, setLocals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(keyHashValue, composerImpl, setKeyHash);
                    Updater.reconcileKeyHash(composerImpl);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(rowModifier, composerImpl, setModifier);
                    // Slot is emitted inside the row before the column is opened, so it sits at
                    // the leading edge.
                    content.invoke(composerImpl, Integer.valueOf(0));
                    Modifier weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, weight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(columnPolicy, composerImpl, setPolicy);
                    Updater.set(columnLocals, composerImpl, setLocals);
                    Updater.set(columnKeyHash, composerImpl, setKeyHash);
                    Updater.reconcileKeyHash(composerImpl);
                    Updater.set(columnModifier, composerImpl, setModifier);
                    ThemeValues theme = (ThemeValues) composerImpl.consume(SharedStateKt.localTheme);
                    // Emphasis is reversed from variant 0: the primary line is a muted labelLarge
                    // and the secondary line a titleMedium in onSurface.
                    TextStyle primaryStyle = theme.typography.labelLarge;
                    long primaryColor = theme.colors.onSurfaceVariant;
                    TextComposables.text(this.primaryText, null, primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, primaryStyle, composerImpl, 0, 0, 131066);
                    TextStyle secondaryStyle = theme.typography.titleMedium;
                    long secondaryColor = theme.colors.onSurface;
                    TextComposables.text(secondaryText, null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, secondaryStyle, composerImpl, 0, 0, 131066);
                    // Closes the column so the icon below becomes the row's last child.
                    composerImpl.endNode();
                    // Trailing arrow tinted onSurfaceVariant with no content description; the
                    // auto-mirrored icon flips in right-to-left layouts.
                    IconImage.Icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, null, theme.colors.onSurfaceVariant, composerImpl, 48, 4);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
