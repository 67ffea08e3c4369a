/*
 * Renders small composable fragments: drag handles, icons, labels, a shimmer placeholder row and a
 * sending indicator. The fragment is chosen by an integer fixed at construction. Compose calls
 * invoke with the current Composer and a changed-bit mask. Each branch first decides from that
 * mask whether it may skip, and otherwise emits its content into the composer. Most branches draw
 * one text or icon, with strings, drawables and tints taken from resources and the theme
 * composition local. Two branches build a layout node by hand. An instance holds no state beyond
 * its index, so the same instance can be reused across recompositions.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so an instance can be passed wherever content is a two-argument function of
 * the Composer and the changed mask.
 */
public final class ContributeScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value without its own case, such as 1, 7, 18 or 30, falls
     * through to the default close icon.
     */
    public final int index;

    public ContributeScreenLambda(int i) {
        this.index = i;
    }

    // Each index selects one composable body; when the changed mask allows skipping, the group is skipped.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        // The node factory is fetched up front for every index, though only indices 9 and 25
        // create layout nodes with it.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Empty base modifier that every sized or padded modifier below starts from.
        Modifier modifier2 = Modifier2.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Lets the ternaries below yield false when the low two bits of the mask are exactly 2, so
        // they read the same as the plain comparisons in the other branches.
        boolean fallback = false;
        switch (index) {
            case 11:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Low bits equal to 2 mark the call as skippable: mask 2 gives changed false
                    // and flag 0, so shouldExecute may return false. Masks 0, 1 and 3 give changed
                    // true, and the content is emitted.
                    boolean changed = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Draws the drag handle with default arguments; indices 16, 26 and 27 make
                        // exactly the same call.
                        RemoteConfigComposablesKt.DragHandle(0, 1, impl, null);
                    } else {
                        // Skipping moves the composer past this group, so the output from the
                        // previous composition is kept as is.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Download vector icon whose content description is the localized
                        // offline-download string, resolved through the composer.
                        IconImage.vector(IconKind.DOWNLOAD, StringResources.string(impl, R.string.download_offline), null, 0L, impl, 0, 12);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    // Emits nothing when it executes; only the skip path touches the composer.
                    if (!impl.shouldExecute(changed, flag)) {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Formats the required-field message with the localized address label as
                        // its single argument, then draws it with default text parameters.
                        ComposeRuntime.text(StringResources.format(R.string.contribute_required,
                                new Object[]{StringResources.string(impl, R.string.contribute_field_address)}, impl), null, 0L, 0L, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Plain label asking the user to choose a location, with default style and
                        // color.
                        ComposeRuntime.text(StringResources.string(impl, R.string.contribute_location_choose), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Location icon with no content description and default tint.
                        IconImage.resource(R.drawable.omn_ic_location_on, null, null, 0L, impl, 48, 12);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Map icon tinted with the accent color from the theme composition local;
                        // reading that local ties this branch to theme changes.
                        IconImage.resource(R.drawable.omn_ic_map, null, null, impl.consume(SharedStateKt.localTheme).colors.accent, impl, 48, 4);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Fills the width, then fixes the height at 64, then pads by 16. Because
                        // the padding comes after the size, it sits inside the 64 instead of
                        // adding to it.
                        Modifier rowModifier = PaddingModifier2.paddingDefaults(PaddingUtils.height(PaddingUtils.fillWidth(modifier2, 1.0f), 64.0f), 16.0f, 0.0f, 2);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        // Children are placed from the start edge and centered vertically in the
                        // row.
                        MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, impl, 48);
                        // Long.hashCode folds the 64-bit key into an int by xoring its two halves;
                        // for example, 0x0000000100000002 becomes 3.
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
                        Composer.Companion.getClass();
                        // Opens a reusable node. A new node is created only while the composer is
                        // inserting; otherwise the existing node at this slot is reused. The node
                        // must be closed by endNode after the children.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        // Measure policy, composition locals, key hash and finally the
                        // materialized modifier are pushed into the node before any child is
                        // emitted.
                        BundleUtils.update(policy, impl, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BundleUtils.update(locals, impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        BundleUtils.update(hashCode, impl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        BundleUtils.commitKey(impl);
                        BundleUtils.update(materialized, impl, ComposeUiNode.Companion.getSetModifier());
                        Modifier avatarModifier = PaddingUtils.size(modifier2, 40.0f);
                        Shape shape = DpUtils.ROUND;
                        // Round avatar placeholder of size 40. Clipping comes before the shimmer,
                        // so the shimmer is drawn only inside the circle.
                        BoxKt.Box(Shimmer.shimmer(ClipKt.clip(avatarModifier, shape)), impl, 0);
                        // Text-line placeholder: weight 1 with fill takes the row width left over
                        // after the avatar, padded by 16, 20 tall, and clipped to the same round
                        // shape.
                        BoxKt.Box(Shimmer.shimmer(ClipKt.clip(PaddingUtils.height(PaddingModifier2.paddingDefaults(new LayoutWeightElement(1.0f, true), 16.0f, 0.0f, 2), 20.0f), shape)), impl, 0);
                        // Closes the row node opened above; it pairs with startReusableNode, and
                        // the two must stay balanced.
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Hint text padded by 16 and 8, styled with the theme's body typography
                        // and secondary text color; the theme local is consumed once for each
                        // value.
                        String s = StringResources.string(impl, R.string.routeedit_move_map_to_adjust);
                        CompositionLocal themeKey = SharedStateKt.localTheme;
                        TextStyle style = ((ThemeValues) impl.consume(themeKey)).typography.body;
                        long color = ((ThemeValues) impl.consume(themeKey)).colors.secondaryText;
                        ComposeRuntime.text(s, PaddingModifier2.padding(modifier2, 16.0f, 8.0f), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, impl, 0, 0,
                                131064);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        RemoteConfigComposablesKt.DragHandle(0, 1, impl, null);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Chevron icon tinted with the theme's icon tint color.
                        IconImage.resource(R.drawable.omn_ic_chevron_right, null, null, impl.consume(SharedStateKt.localTheme).colors.iconTint, impl, 48, 4);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Coming-soon title; it uses the same TextAligns.of(3) alignment as the
                        // body in index 20.
                        ComposeRuntime.text(StringResources.string(impl, R.string.contribute_coming_soon_title), null, 0L, 0L, null, 0L, null,
                                TextAligns.of(3), 0L, 0, false, 0, 0, null, impl, 0, 0, 261118);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Coming-soon body; unlike the title, it fills the full width, so the
                        // alignment applies across the whole line.
                        ComposeRuntime.text(StringResources.string(impl, R.string.contribute_coming_soon_body), PaddingUtils.fillWidth(modifier2, 1.0f), 0L, 0L, null, 0L, null,
                                TextAligns.of(3), 0L, 0, false, 0, 0, null, impl, 48, 0, 261116);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Back arrow with a localized content description, so accessibility
                        // services have a label to announce.
                        IconImage.resource(R.drawable.omn_ic_arrow_back, StringResources.string(impl, R.string.contribute_back), null, 0L, impl, 0, 12);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Close icon drawn from a resource with its own localized description,
                        // separate from the default branch's vector close icon.
                        IconImage.resource(R.drawable.omn_ic_close, StringResources.string(impl, R.string.contribute_close), null, 0L, impl, 0, 12);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Expand-more icon with no description and default tint.
                        IconImage.resource(R.drawable.omn_ic_expand_more, null, null, 0L, impl, 48, 12);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Check icon sized to 18 through its modifier argument.
                        IconImage.resource(R.drawable.omn_ic_check, null, PaddingUtils.size(modifier2, 18.0f), 0L, impl, 48, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Column padded by 24 and 16, with children stacked from the top and
                        // centered horizontally; its node lifecycle matches index 9.
                        Modifier columnModifier = PaddingModifier2.padding(modifier2, 24.0f, 16.0f);
                        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, impl, 48);
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                        Composer.Companion.getClass();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        BundleUtils.update(policy, impl, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BundleUtils.update(locals, impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        BundleUtils.update(hashCode, impl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        BundleUtils.commitKey(impl);
                        BundleUtils.update(materialized, impl, ComposeUiNode.Companion.getSetModifier());
                        Modifier progressModifier = PaddingUtils.size(modifier2, 64.0f);
                        CompositionLocal themeKey = SharedStateKt.localTheme;
                        // Progress indicator of size 64 in the theme accent color, followed by a
                        // spacer of height 8 and the sending label in body style and secondary
                        // text color.
                        ButtonGroup.progress(progressModifier, ((ThemeValues) impl.consume(themeKey)).colors.accent, null, impl, 6, 4);
                        CacheFactory.spacer(impl, PaddingUtils.height(modifier2, 8.0f));
                        String s = StringResources.string(impl, R.string.contribute_sending);
                        TextStyle style = ((ThemeValues) impl.consume(themeKey)).typography.body;
                        ComposeRuntime.text(s, null, ((ThemeValues) impl.consume(themeKey)).colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, impl, 0, 0,
                                131066);
                        // Closes the column node after its three children, balancing
                        // startReusableNode.
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        RemoteConfigComposablesKt.DragHandle(0, 1, impl, null);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        RemoteConfigComposablesKt.DragHandle(0, 1, impl, null);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Fallback for every index without its own case: a close vector icon
                        // described by the generic close string.
                        IconImage.vector(IconKind.CLOSE, StringResources.string(impl, R.string.misc_close), null, 0L, impl, 0, 12);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
