/*
 * Draws one of several Compose pieces when invoked as a composable lambda with a Composer and a
 * boxed Integer of change flags, with the branch picked by kind. Kind 0 calls SectionTitle, kind 1
 * calls showEmptyMessage, kind 2 emits a centered box around an icon, kind 3 draws an icon sized
 * to 20, and any other kind emits a padded column with a title above a string resource. The int
 * field changed reaches the callee in every branch, but its role shifts: change flags for kind 0,
 * a resource id for the default branch, and a plain argument otherwise.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final int changed;
    public final String title;
    /**
     * Selects the branch in invoke; any value outside 0 to 3 falls to the default column layout.
     */
    public final int kind;

    /**
     * Always builds a kind 1 instance, so invoke takes the showEmptyMessage branch.
     */
    public ContentLambda(int changed, String title, int mask) {
        this.kind = 1;
        this.changed = changed;
        this.title = title;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first lambda argument is the Composer; the second is a boxed Integer that each
        // branch unboxes itself.
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                Composer composer2 = composer;
                ((Integer) obj2).intValue();
                // OR-ing 1 into changed sets the lowest bit before the value is passed through
                // updateChangedFlags.
                ComposeScreensKt.SectionTitle(title, composer2, ComposeUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = composer;
                ((Integer) obj2).getClass();
                // Here changed is an ordinary first argument, and the flags sent are
                // updateChangedFlags(1), not derived from the field.
                OfflineMapsKt.showEmptyMessage(changed, title, composer3, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = composer;
                int intValue = ((Integer) obj2).intValue();
                Modifier modifier2 = Modifier.Companion;
                Composer impl = (Composer) composer4;
                // The body runs unless the incoming flags' low two bits equal 2, subject to
                // shouldExecute's check of bit 0; flags 2 give 2 & 3 = 2 and a false first
                // argument, flags 3 give true. When not run, skipToGroupEnd moves past the group
                // so earlier output is kept.
                if (impl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The composite key hash is a long; Long.hashCode folds it to the int that the
                    // node setter takes.
                    int hash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap slots = impl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(impl, modifier2);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The node is created fresh while the composer is inserting, or reused through
                    // useNode otherwise; the setters must follow, and children must be emitted
                    // before endNode so they attach to this node.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    Updater.set(measurePolicy, impl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(slots, impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updater.set(hash, impl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    // reconcileKeyHash runs right after the key hash is set and before the
                    // modifier is applied.
                    Updater.reconcileKeyHash(impl);
                    Updater.set(modifier, impl, ComposeUiNode.Companion.getSetModifier());
                    // This is the only call between start and endNode, so the icon is the box's
                    // single child and is centered by the policy built above.
                    IconImage.draw(changed, title, null, 0L, impl, 0, 12);
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer6 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Composer impl3 = (Composer) composer6;
                if (impl3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The size of 20 comes from a modifier rather than a wrapping layout, so this
                    // branch emits no node of its own.
                    Modifier sizedModifier = Sizes.size(Modifier.Companion, 20.0f);
                    IconImage.draw(changed, title, sizedModifier, 0L, impl3, 384, 8);
                } else {
                    impl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Composer impl2 = (Composer) composer5;
                if (impl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Modifier paddedModifier = Paddings.padding(Modifier.Companion, 12.0f);
                    // Children stack from the top and align to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl2, 0);
                    int hash2 = Long.hashCode(impl2.getCompositeKeyHashCode());
                    CompositionLocalMap slots2 = impl2.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(impl2, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    impl2.startReusableNode();
                    if (impl2.getInserting()) {
                        impl2.createNode(nodeFactory2);
                    } else {
                        impl2.useNode();
                    }
                    Updater.set(columnPolicy, impl2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(slots2, impl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updater.set(hash2, impl2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.reconcileKeyHash(impl2);
                    Updater.set(modifier3, impl2, ComposeUiNode.Companion.getSetModifier());
                    // The title is drawn in the theme's titleMedium style at semibold weight; the
                    // theme is read from the localTheme composition local at each use.
                    TextComposables.text(this.title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 2, false, 1, 0, ((ThemeValues) impl2.consume(SharedStateKt.localTheme)).typography.titleMedium, impl2, 1572864, 24960, 110526);
                    // The field changed is resolved as a string resource and drawn below the title
                    // in labelMedium with the onSurfaceVariant color.
                    TextComposables.text(ComposeResources.stringResource(impl2, changed), null, ((ThemeValues) impl2.consume(SharedStateKt.localTheme)).colors.onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, ((ThemeValues) impl2.consume(SharedStateKt.localTheme)).typography.labelMedium, impl2, 0, 24576, 114682);
                    impl2.endNode();
                } else {
                    impl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes kind explicitly, unlike the first constructor.
     */
    public ContentLambda(int changed, String title, int kind, byte marker) {
        this.kind = kind;
        this.changed = changed;
        this.title = title;
    }

    /**
     * Sets the same fields as the constructor above, with title first in the argument list.
     */
    public ContentLambda(String title, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.changed = changed;
    }
}
