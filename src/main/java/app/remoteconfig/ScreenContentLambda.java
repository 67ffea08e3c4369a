/*
 * Supplies one piece of Compose content per integer index. invoke casts its two arguments to a
 * Composer and a changed-flags int, then switches on index to draw one of these: an icon, a text,
 * a shimmering box, a benefit list, a drag handle, a row with the simulate icon and label, or
 * nothing at all. Every branch first asks the composer whether its body must run, using the low
 * bits of the flags, and otherwise calls skipToGroupEnd. The index is fixed at construction, so an
 * instance renders the same branch on every call, and indices without a case fall to the default
 * text.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import com.belrarix.auto.common.R;
import com.belrarix.search.ui.compose.ComposableSingletons$VMAutocompleteSearchScreenKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the switch branch in invoke and never changes after construction. Values 10, 21, 23
     * and 26, and anything outside 0 to 28, reach the default branch.
     */
    public final int index;

    public ScreenContentLambda(int i) {
        this.index = i;
    }

    // Each index selects a separate composable content body.
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.index;
        // Empty modifier chain used as the starting point for the sizes and paddings built in the
        // branches.
        Modifier modifier2 = Modifier.Companion;
        // Every branch returns this, because a Function2 used as composable content must still
        // hand back a value.
        Unit unit = Unit.INSTANCE;
        // This is false and nothing assigns it again, so each "? true : forced" below reduces to
        // the comparison alone.
        boolean forced = false;
        switch (i) {
            // Close drawable described by the transit close string. Unlike the close branches that
            // pass an IconKind, it passes a drawable resource id.
            case 22:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    // shouldCompose is false only when the low two bits of the flags equal 2. For
                    // changed 6 (binary 110), 6 & 3 = 2, so the result is false. For changed 1, 3
                    // or 5 the result is true. Every branch opens with this same test.
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    // Bit 0 of the flags is handed to shouldExecute together with shouldCompose.
                    // The composer, not this code, makes the final decision to run or skip.
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    // Run the body when the composer requires it; the else path must exist in
                    // every branch so the group is always either filled or skipped.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(com.ne.services.android.navigation.testapp.R.drawable.omn_ic_close, StringResources.stringResource(composerImpl, com.ne.services.android.navigation.testapp.R.string.route_transit_close), null, 0L, composerImpl, 0, 12);
                    } else {
                        // Skipping jumps to the end of this group, so whatever the last run
                        // emitted is kept rather than the group being treated as empty.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    // Case 27, like case 6, emits no content.
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    // Only the skip path does any work here, so the composer still moves past this
                    // group consistently when it chooses to skip.
                    if (!composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // IconKind.watch with a null description. Case 25 builds its add icon the
                        // same way from a drawable id.
                        IconImage.Icon(IconKind.watch, null, null, 0L, composerImpl, 48, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Placeholder branches 0 to 3 drop the "? true : forced" form but compute the same
            // shouldCompose.
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // The box is sized 24 by 24 with the single-value size call, then clipped
                        // to a plain rectangle rather than the theme shape. shimmer then wraps
                        // that, so it receives a modifier that is already sized and clipped.
                        Modifier sized = Sizes.size(modifier2, 24.0F);
                        Shape shape = RectangleShapeKt.getRectangleShape();
                        List textIds = IapComposablesKt.benefitTextIds;
                        // The Box has no content of its own; the whole visible result comes from
                        // the modifier chain.
                        BoxKt.Box(Shimmer.shimmer(ClipKt.clip(sized, shape)), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // 56 by 20 box. Cases 1 to 3 differ only in their sizes and padding.
                        Modifier sized = Sizes.size(modifier2, 56.0F, 20.0F);
                        // The current ThemeValues is read from the LocalContentSpec composition
                        // local, so the placeholder's corners follow the theme's standard shape.
                        // Reading it through the composer also makes this group depend on that
                        // local.
                        Shape shape = ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).shapes.standard;
                        List textIds = IapComposablesKt.benefitTextIds;
                        BoxKt.Box(Shimmer.shimmer(ClipKt.clip(sized, shape)), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // The padding is applied before the size, and only its second value, 4, is
                        // non-zero. The 140 by 14 box therefore sits inside that extra space
                        // rather than shrinking by it.
                        Modifier sized = Sizes.size(Paddings.padding(Modifier.Companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), 140.0F, 14.0F);
                        Shape shape = ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).shapes.standard;
                        List textIds = IapComposablesKt.benefitTextIds;
                        BoxKt.Box(Shimmer.shimmer(ClipKt.clip(sized, shape)), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // 96 by 18 box with the same theme shape as cases 1 and 2.
                        Modifier sized = Sizes.size(modifier2, 96.0F, 18.0F);
                        Shape shape = ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).shapes.standard;
                        List textIds = IapComposablesKt.benefitTextIds;
                        BoxKt.Box(Shimmer.shimmer(ClipKt.clip(sized, shape)), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 4, 5 and 16 draw the same close IconKind and differ only in their description
            // string. Case 4 uses the close text from the common module's resources, case 5 the
            // search clear text and case 16 the explore close text.
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(IconKind.close, StringResources.stringResource(composerImpl, R.string.close), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(IconKind.close, StringResources.stringResource(composerImpl, com.ne.services.android.navigation.testapp.R.string.search_clear), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same body as case 27, so an edit that gives one of them content leaves the other
            // unchanged.
            case 6:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (!composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Cases 7 and 8 are identical: both render the shared benefitTextIds list
                        // with null as the second argument. They must be edited together if they
                        // are to stay alike.
                        IapComposablesKt.benefitList(IapComposablesKt.benefitTextIds, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IapComposablesKt.benefitList(IapComposablesKt.benefitTextIds, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Draws the drag handle. Unlike the other bodies, it passes the composer
                        // before its last argument, following DragHandle's own parameter order.
                        RemoteConfigComposablesKt.DragHandle(0, 1, composerImpl, null);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 11 and 14 are identical retry icons using the explore retry description. Cases
            // 13 and 17 likewise share the back icon and the search back description.
            case 11:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(IconKind.retry, StringResources.stringResource(composerImpl, com.ne.services.android.navigation.testapp.R.string.route_transit_explore_retry), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Text given only its string; the other arguments are null, zero or false.
                        // Cases 19, 20 and 24 and the default branch use the same call with other
                        // strings.
                        TextComposables.text(StringResources.stringResource(composerImpl, com.ne.services.android.navigation.testapp.R.string.transit_nearby_all), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(IconKind.back, StringResources.stringResource(composerImpl, com.ne.services.android.navigation.testapp.R.string.search_back), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(IconKind.retry, StringResources.stringResource(composerImpl, com.ne.services.android.navigation.testapp.R.string.route_transit_explore_retry), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Map drawable described by the route details string, passed as a drawable id like
            // case 22.
            case 15:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(com.ne.services.android.navigation.testapp.R.drawable.omn_ic_map, StringResources.stringResource(composerImpl, com.ne.services.android.navigation.testapp.R.string.route_transit_explore_route_details), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(IconKind.close, StringResources.stringResource(composerImpl, com.ne.services.android.navigation.testapp.R.string.route_transit_explore_close), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(IconKind.back, StringResources.stringResource(composerImpl, com.ne.services.android.navigation.testapp.R.string.search_back), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Row holding the simulate icon and its label
                        Modifier padded = Paddings.paddingSymmetric(modifier2, 12.0F, 4.0F);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        // Row measure policy that spaces children 8 apart and centers them
                        // vertically. It is computed before the node starts because it is written
                        // to the node right after the node is created or reused.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F), alignment, composerImpl, 48);
                        // The key hash and the current locals are captured before
                        // startReusableNode, so they belong to this call site and can be written
                        // into the node below.
                        int hashCode = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        // Resolves the padded modifier against this composer, so the node receives
                        // a concrete modifier.
                        Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
                        ComposeUiNode.Companion.getClass();
                        // Opens the node that becomes the row. Everything emitted before endNode,
                        // here the icon and the text, becomes its child, so these two calls must
                        // stay paired.
                        composerImpl.startReusableNode();
                        // On first composition a new layout node is built from the constructor,
                        // and on later runs the existing node is reused. The setters below apply
                        // in both cases.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy, locals, key hash and modifier are written in this
                        // order, with reconcileKeyHash between the hash and the modifier.
                        Updater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(locals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updater.set(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updater.reconcileKeyHash(composerImpl);
                        Updater.set(composedModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
                        // 16 by 16 simulate icon with a null description; the text next to it
                        // shows the simulate string.
                        IconImage.Icon(IconKind.simulate, null, Sizes.size(modifier2, 16.0F), 0L, composerImpl, 432, 8);
                        // This label is styled with the theme's typography.label read from
                        // LocalContentSpec, while the other text branches pass null for the style.
                        TextComposables.text(StringResources.stringResource(composerImpl, com.ne.services.android.navigation.testapp.R.string.simulate), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).typography.label, composerImpl, 0, 0, 131070);
                        // Closes the row node opened by startReusableNode.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 19 and 20 show the end title and the end detail strings as two separate
            // bodies.
            case 19:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        TextComposables.text(StringResources.stringResource(composerImpl, com.ne.services.android.navigation.testapp.R.string.transit_nav_end_title), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        TextComposables.text(StringResources.stringResource(composerImpl, com.ne.services.android.navigation.testapp.R.string.transit_nav_end_detail), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        TextComposables.text(StringResources.stringResource(composerImpl, com.ne.services.android.navigation.testapp.R.string.feedback_new), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Add drawable with a null description, built the same way as the watch
                        // icon in case 28.
                        IconImage.Icon(com.ne.services.android.navigation.testapp.R.drawable.omn_ic_add, null, null, 0L, composerImpl, 48, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any index without its own case renders this message, so a mistyped index produces
            // this text instead of throwing.
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        TextComposables.text(StringResources.stringResource(composerImpl, com.ne.services.android.navigation.testapp.R.string.wear_pair_dialog_message), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
