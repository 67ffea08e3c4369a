/*
 * Builds several small Compose UI pieces as one three-argument lambda, choosing the piece by the
 * integer variant given to the constructor. Most variants are composable bodies that take a layout
 * scope, a Composer and a change bitmask, and show a button, card or message panel whose click
 * action is the stored content callback. Variants 12 and the default branch nest a new instance of
 * this class with variant 13 or 16 and the same content, so one callback reaches the inner button.
 * Variant 14 is instead a layout measure block that reads a dp height from the content callback.
 */
package app.remoteconfig;

import androidx.compose.material3.ButtonShapes;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.material.icons.outlined.ShareKt;

import androidx.compose.material.icons.outlined.CallKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.BorderStroke;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Constraints;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import vms.remoteconfig.ConfigComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContentLambda18 implements Function3 {
    /**
     * Chooses the switch branch in invoke; a value with no case, such as 4, runs the default
     * message panel.
     */
    public final int variant;
    /**
     * Click handler for the button variants, but in variant 14 it is read as a supplier whose
     * result is turned into a dp height.
     */
    public final Function0 content;

    public ContentLambda18(int variant, Function0 content) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The node factory is only used by variant 12, which creates its box node from it while
        // the composer is inserting.
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        AlignmentHorizontal modifier = AlignmentHorizontal.DEFAULT;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // Bit 0 forces execution, and bit 4 set alone in the mask means the arguments are
                // known unchanged; for example 16 gives 16 & 17 = 16, which is false and allows
                // skipping, while 17 or 0 gives true.
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // The last argument is a default-parameter mask: 40 sets bits 3 and 5, so the
                    // two nulls use their defaults while the tonal style at position 4 is applied.
                    ConfigComposablesKt.StyledActionButton(IconKind.hintStartIcon, StringResources.resolve(composer2, R.string.text_hint_start), this.content, null, ButtonStyle.Tonal, null, composer2, 24576, 40);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Mask 56 sets bits 3 to 5, so all three trailing nulls take defaults and the
                    // button uses its default style.
                    ConfigComposablesKt.StyledActionButton(R.drawable.omn_ic_call, StringResources.resolve(composer2, R.string.call), this.content, null, null, null, composer2, 0, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    ConfigComposablesKt.StyledActionButton(R.drawable.omn_ic_share, StringResources.resolve(composer2, R.string.share), this.content, null, null, null, composer2, 0, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    ConfigComposablesKt.StyledActionButton(R.drawable.omn_ic_explore, StringResources.resolve(composer2, R.string.compass), this.content, null, null, null, composer2, 0, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxWithConstraintsScope.getClass();
                // If the caller gave no stability bits for the scope, ask the composer whether it
                // changed and record 4 for changed or 2 for same.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                // Value 18 means the scope is the same and bit 4 is set; for example 16 with an
                // unchanged scope becomes 18, and 18 & 19 = 18 allows a skip.
                boolean changed = (intValue & 19) != 18;
                Composer composer2 = composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Fills the width, scrolls vertically with a scroll state remembered across
                    // recompositions, and caps the width at the maximum the enclosing constraints
                    // allow.
                    Modifier scrollingBox = PaddingUtils.widthIn(ScrollModifiers.verticalScroll(PaddingUtils.fillMaxWidth(modifier, 1.0f), ScrollModifiers.rememberScrollState(composer2), true), LayoutConstraints.maxWidthDp(boxWithConstraintsScope), 0.0f, 2);
                    MeasurePolicy boxAlign = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The composite key hash, composition locals and materialized modifier are
                    // read before the node starts so they describe this call site.
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier applyModifier = ComposedModifierKt.materializeModifier(composer2, scrollingBox);
                    Composer.Companion.getClass();
                    // Emit the box node, creating it only while inserting.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    BundleUtils.set(boxAlign, composer2, ComposeUiNode.Companion.getSetModifier());
                    BundleUtils.set(currentLocalMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    // Property setters run on the current node, so they must come after the node
                    // is created or reused.
                    BundleUtils.endNode(composer2);
                    BundleUtils.set(applyModifier, composer2, ComposeUiNode.Companion.getSetModifier());
                    // The card is emitted inside the open box node, and its action slot is a
                    // variant 13 lambda that gets the same content callback; the integer key lets
                    // the composer keep the lambda across recompositions.
                    IapComposablesKt.titledCard(R.drawable.omn_ic_cloud_off, StringResources.resolve(composer2, R.string.unable_to_fetch_data), null, null, true, IntUtils.composableLambda(717139647, new ContentLambda18(13, this.content), composer2), composer2, 221184, 12);
                    // Closes the box node opened above, so the card stays its only child.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // A 24 dp spacer sits before the button within the row.
                    CacheFactory.spacer(composer2, PaddingUtils.size(modifier, 24.0f));
                    ButtonShapes rememberThemeColors = Dimens.rememberThemeColors(composer2);
                    // The content callback is the button's click action, and 508 marks most of the
                    // following arguments as defaults.
                    CacheFactory.button(this.content, rememberThemeColors, null, false, null, null, null, null, ButtonIcons.surfaceContent, composer2, 805306368, 508);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                buttonScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // A text button whose click runs the content callback; it is built for the
                    // default branch's panel.
                    ButtonGroup.textButton(this.content, null, false, null, null, null, null, ThemeKeys.keyFour, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Object layoutScope = obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Only a null check, since this variant never uses the scope's type.
                layoutScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    BundleUtils.iconButton(this.content, null, false, null, null, ButtonIcons.buttonContent, composer2, 1572864, 62);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                MeasureScope sharedStateScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // Reads the height from the callback each time it measures, so a changed value
                // affects the next layout pass.
                float dp = DpValues.value(this.content.invoke());
                // A NaN height becomes 0 px, and any height is clamped into the constraints; for
                // example 48 px under a 0 to 40 px range resolves to 40.
                int resolvedHeight = LayoutConstraints.constrainHeight(constraints, !Float.isNaN(dp) ? Densities.roundToPx(sharedStateScope, dp) : 0);
                // Mask 11 leaves min width, max width and max height as they were and only sets
                // the minimum height to the resolved value.
                Placeable placeable = LayoutConstraints.measure(measurable, LayoutConstraints.copy(constraints, 0, 0, resolvedHeight, 0, 11));
                int width = placeable.getWidth();
                int height = placeable.getHeight();
                Offset2 placement = new Offset2(placeable, 15);
                // The layout takes the child's measured size and no alignment lines, and places
                // the child through the placement object.
                return sharedStateScope.layout(width, height, MapsKt.emptyMap(), placement);
            }
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer composer2 = composer;
                if (composer2.shouldExecute(changed, intValue & 1)) {
                    // Shows the failure icon and text with an empty detail string, and adds a text
                    // button from a variant 16 lambda that shares this content callback.
                    ConfigComposablesKt.IconMessagePanel(IconKind.exploreFailedIcon, StringResources.resolve(composer2, R.string.route_transit_explore_failed), "", null, IntUtils.composableLambda(1309841782, new ContentLambda18(16, this.content), composer2), composer2, 24960, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
