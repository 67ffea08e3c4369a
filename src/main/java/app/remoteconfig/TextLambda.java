/*
 * Composable content lambda that draws one string in a look chosen by kind when the lambda is
 * built. Compose calls invoke with the Composer and the changed-flags int, and each branch either
 * draws or skips its group. There are twenty-nine numbered branches plus a default. Most of them
 * call ComposeRuntime.Text and differ only in modifier, theme style and a few trailing numbers.
 * Kind 0 wraps its Text in a centered Box node, while kinds 3, 18 and 21 hand off to MapPinLabel,
 * formatCategoryWords and Subtitle. Many kinds draw the same way, so a distinct kind number does
 * not mean a distinct look.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import com.belrarix.search.ui.compose.components.FastMatchItemKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Every branch casts obj to Composer and obj2 to Number, so callers must pass those types in that
 * order; any other type throws ClassCastException.
 */
public final class TextLambda implements Function2 {
    /**
     * Selects the branch in invoke. Any value not matched by a case, including negatives and
     * anything above 28, falls to the default branch.
     */
    public final int kind;
    public final String text;

    // This constructor always renders the location hint (kind 3).
    public TextLambda(String text, int i) {
        this.kind = 3;
        this.text = text;
    }

    /**
     * The byte parameter only tells this overload apart from the two-argument one; kind is taken
     * from the kind argument as given.
     */
    public TextLambda(String text, int kind, byte b) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The base Modifier that kinds 0, 2, 4, 5 and 15 extend or pass on; the other kinds leave
        // it unused.
        Modifier modifierCompanion = Modifier2.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // (intValue & 3) != 2 tells shouldExecute whether the parameters may have changed,
                // and bit 0 of the flags goes along as its second argument. The same guard wraps
                // every branch except kinds 3 and 18.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Box policy with center alignment and propagateMinConstraints false, so the
                    // text sits centered in whatever space the parent gives.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The long composite key hash is narrowed to an int with Long.hashCode for the
                    // node's key-hash setter.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Resolves any composed parts of the modifier against this composer before the
                    // result is stored on the node.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    // Opens a node that endNode closes after the Text call; dropping either call
                    // leaves the composition unbalanced.
                    composer.startReusableNode();
                    // While inserting, a new node is created; on recomposition the existing node
                    // is reused, so the setters below update the node already in place.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals and key are set before the key-hash step and the
                    // modifier after it; keep this order when adding setters so the node is
                    // updated consistently.
                    BundleUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(localMap, composer, ComposeUiNode.Companion.getSetModifier());
                    BundleUtils.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.reconcileKeyHash(composer);
                    BundleUtils.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
                    // bodyMedium from the theme is merged with StyleOverrides.EMPHASIZED. The
                    // theme is read through the localTheme composition local, so a theme change
                    // recomposes this text.
                    TextStyle textStyle = composer.consume(SharedStateKt.localTheme).typography.bodyMedium.merge(StyleOverrides.EMPHASIZED);
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                    composer.endNode();
                } else {
                    // Even a skipped branch must move past its group, which is why skipToGroupEnd
                    // stands in for the body here and in each guarded branch below.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Kinds 1 and 28 make exactly the same call. The default branch passes the
                    // same 2, 2 and 24960 but adds bodySmall and ends with a different last
                    // number.
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Kinds 2 and 5 are identical: labelSmall text inside padding of 12 and 6.
                    TextStyle textStyle = composer.consume(SharedStateKt.localTheme).typography.labelSmall;
                    Modifier modifier = PaddingModifier2.padding(modifierCompanion, 12.0f, 6.0f);
                    ComposeRuntime.Text(this.text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3:
                ((Number) obj2).intValue();
                ContributeUi.MapPinLabel(this.text, (Composer) obj, ComposeUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Fills the full width at fraction 1.0, and the alignment comes from
                    // TextAligns.of(3). Unlike most branches, 48 is passed where they pass 0.
                    Modifier modifier = PaddingUtils.fillWidth(modifierCompanion, 1.0f);
                    TextAlign textAlign = TextAligns.of(3);
                    ComposeRuntime.Text(this.text, modifier, 0L, 0L, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, composer, 48, 0, 261116);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextStyle textStyle = composer.consume(SharedStateKt.localTheme).typography.labelSmall;
                    Modifier modifier = PaddingModifier2.padding(modifierCompanion, 12.0f, 6.0f);
                    ComposeRuntime.Text(this.text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Plain text with no modifier and no style. Kinds 8 through 14, 20, 22, 23 and
                    // 25 repeat this exact call.
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // bodySmall from the theme with nothing merged in. Kinds 17, 24, 26 and 27
                    // make the same call.
                    TextStyle textStyle = composer.consume(SharedStateKt.localTheme).typography.bodySmall;
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The text is wrapped in a scroll modifier whose state comes from
                    // rememberScrollState on this composer, and true is passed as the third
                    // argument.
                    Modifier modifier = ReflectionUtil.scroll(modifierCompanion, ReflectionUtil.rememberScrollState(composer), true);
                    ComposeRuntime.Text(this.text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // titleLarge merged with the same EMPHASIZED overrides that kind 0 applies to
                    // bodyMedium.
                    TextStyle textStyle = composer.consume(SharedStateKt.localTheme).typography.titleLarge.merge(StyleOverrides.EMPHASIZED);
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextStyle textStyle = composer.consume(SharedStateKt.localTheme).typography.bodySmall;
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18:
                // Returns whatever formatCategoryWords returns instead of Unit. The caller's
                // changed flags are passed on unchanged and there is no skip check here.
                return FastMatchItemKt.formatCategoryWords(this.text, (Composer) obj, ((Number) obj2).intValue());
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same as the plain call of kind 6, except that 2 and 24576 are passed and the
                    // last number is 245758.
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 2, 0, null, composer, 0, 24576, 245758);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Subtitle receives the text, false, the composer, 0 and 2; this is the only
                    // branch that draws through Subtitle.
                    ComposeScreensKt.Subtitle(this.text, false, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextStyle textStyle = composer.consume(SharedStateKt.localTheme).typography.bodySmall;
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextStyle textStyle = composer.consume(SharedStateKt.localTheme).typography.bodySmall;
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextStyle textStyle = composer.consume(SharedStateKt.localTheme).typography.bodySmall;
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextStyle textStyle = composer.consume(SharedStateKt.localTheme).typography.bodySmall;
                    // Reached for any kind not listed above. Draws bodySmall text with the same 2,
                    // 2 and 24960 arguments that kinds 1 and 28 pass.
                    ComposeRuntime.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, textStyle, composer, 0, 24960, 110590);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
