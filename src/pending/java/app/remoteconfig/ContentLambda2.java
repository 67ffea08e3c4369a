/*
 * Puts five unrelated behaviours behind one Function2, chosen by the kind fixed at construction.
 * Each branch casts content to the type it expects, so the constructor's object must match the
 * kind. Kinds 0, 2 and 3 and the default branch are composable bodies that take a Composer and
 * change flags, and skip their group when the composer says nothing needs running. Kind 0 emits a
 * row with two weighted cells, 2 shows a status icon, 3 shows a route badge, and the default shows
 * text. Kind 1 takes a focus direction and a flag and plays the matching focus sound through a
 * SoundPlayer.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import android.os.Build;
import android.view.SoundEffectConstants;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.google.android.gms.internal.oss_licenses.zzv;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda2 implements Function2 {
    public final int kind;
    public final Object content;

    public ContentLambda2(int i, Object obj) {
        this.kind = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        // Any kind other than 0 to 3 falls through to the text-rendering default.
        switch (kind) {
            case 0: {
                int changedFlags = (Integer) second;
                KeyedListItem item = (KeyedListItem) content;
                Composer composer = (Composer) first;
                // The low two bits of the change flags equal 2 only when nothing needs
                // recomposing; any other value asks for a rerun. For example, flags 2 give false
                // and flags 3 give true. The composer may still force execution, which is why the
                // lowest bit is also passed.
                boolean shouldRender = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    Modifier fill = PaddingUtils.DEFAULT_FILL;
                    MeasurePolicy rowPolicy = StyleCache.rememberStyle(Alignment2.START, Alignment.Companion.getTop(), composerImpl, 0);
                    int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, fill);
                    // Outer row node: the node is created while inserting and reused otherwise,
                    // then its measure policy, locals, composite key and modifier are written in
                    // that order.
                    ComposerNode.Factory.getClass();
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.getInserting();
                    Function0 composerFactory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composerImpl.createNode(composerFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    BundleUtils.set(rowPolicy, composerImpl, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    BundleUtils.set(locals, composerImpl, setLocalMap);
                    Integer keyValue = compositeKey;
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    BundleUtils.set(keyValue, composerImpl, setCompositeKey);
                    // Prepares the node for the update step before the modifier is set, following
                    // the same sequence used for the inner cells.
                    BundleUtils.prepareUpdate(composerImpl);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    BundleUtils.set(materializeModifier, composerImpl, setModifier);
                    // Left and right cells share the row as 0.4 and 0.6 weights with fill on; with
                    // no other children, a 500-pixel row gives them 200 and 300 pixels.
                    float leftWeightValue = 0.4F;
                    // The layout weight must be strictly positive, and values above
                    // Float.MAX_VALUE are clamped on the next line.
                    if (!(0.4F > 0.0)) {
                        Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement spacerState = new LayoutWeightElement(0.4F > Float.MAX_VALUE ? Float.MAX_VALUE : leftWeightValue, true);
                    Arrangement.Horizontal end = Alignment2.END;
                    Alignment.Horizontal rangeValue = Alignment.Companion.getEnd();
                    // Both cells use the same end-aligned arrangement and alignment, so their
                    // content sits at the trailing edge of each cell.
                    MeasurePolicy leftPolicy = RememberHelper.rememberSaved(end, rangeValue, composerImpl, 0);
                    int leftKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap leftLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier leftModifier = ComposedModifierKt.materializeModifier(composerImpl, spacerState);
                    // Left cell node, nested inside the row; it must be closed by the endNode
                    // after its content renders.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composerFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(leftPolicy, composerImpl, setMeasurePolicy);
                    BundleUtils.set(leftLocals, composerImpl, setLocalMap);
                    StringBuilderUtils.setCompositeKey(leftKey, composerImpl, setCompositeKey, composerImpl);
                    BundleUtils.set(leftModifier, composerImpl, setModifier);
                    // The pair's first part renders inside the left cell, and the second part
                    // later goes into the right cell.
                    item.first.render(composerImpl, 0);
                    composerImpl.endNode();
                    if (!(0.6F > 0.0)) {
                        Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement spacerState2 = new LayoutWeightElement(0.6F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.6F, true);
                    MeasurePolicy rightPolicy = RememberHelper.rememberSaved(end, rangeValue, composerImpl, 0);
                    int rightKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap rightLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rightModifier = ComposedModifierKt.materializeModifier(composerImpl, spacerState2);
                    // Right cell node, built the same way as the left one but with the 0.6 weight.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composerFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(rightPolicy, composerImpl, setMeasurePolicy);
                    BundleUtils.set(rightLocals, composerImpl, setLocalMap);
                    StringBuilderUtils.setCompositeKey(rightKey, composerImpl, setCompositeKey, composerImpl);
                    BundleUtils.set(rightModifier, composerImpl, setModifier);
                    item.second.render(composerImpl, 0);
                    composerImpl.endNode();
                    // The second endNode closes the outer row opened earlier, so the starts and
                    // ends stay balanced.
                    composerImpl.endNode();
                } else {
                    // When execution is skipped, the composer jumps past the whole group and keeps
                    // its previous output.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // The first argument carries the focus direction and the second a boolean that
                // only the newer sound mapping uses.
                int direction = ((FocusDirectionValue) first).value;
                boolean booleanValue = (Boolean) second;
                Integer directionConstant = FocusDirectionMapper.toDirectionConstant(direction);
                // Directions without an Android constant produce no sound.
                if (directionConstant != null) {
                    int intValue = directionConstant;
                    // From API 31 onward, the sound comes from FocusSoundMapper, which also uses
                    // the boolean; older versions use the platform's focus-direction constant
                    // alone.
                    int soundEffect = Build.VERSION.SDK_INT >= 31 ? FocusSoundMapper.INSTANCE.focusSoundEffect(intValue, booleanValue)
                            : SoundEffectConstants.getContantForFocusDirection(intValue);
                    ((SoundPlayer) content).playSoundEffect(soundEffect);
                }
                return unit;
            }
            case 2: {
                Composer composer2 = (Composer) first;
                int changedFlags = ((Number) second).intValue();
                // The change-flag check is the same as in kind 0.
                boolean shouldRender = (changedFlags & 3) != 2 ? true : z;
                int forceFlag = changedFlags & 1;
                Composer composerImpl = (Composer) composer2;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // The DimensionPresets content goes to StatusIcon with no modifier.
                    LocationPinComponents.StatusIcon((DimensionPresets) content, null, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer3 = (Composer) first;
                int changedFlags = ((Number) second).intValue();
                boolean shouldRender = (changedFlags & 3) != 2 ? true : z;
                int forceFlag = changedFlags & 1;
                Composer composerImpl = (Composer) composer3;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    Departure departure = (Departure) content;
                    // The departure's name, colour and time offset feed the badge, with no
                    // modifier passed.
                    TransitExploreKt.RouteBadge(null, departure.name, departure.colorValue, departure.timeOffset, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int changedFlags = (Integer) second;
                int forceFlag = changedFlags & 1;
                boolean shouldRender = (changedFlags & 3) != 2 ? true : z;
                Composer composerImpl = (Composer) (Composer) first;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    zzv zzvValue = (zzv) content;
                    String text;
                    // A null holder or a null text field both render as an empty string, so the
                    // text call always gets a non-null value.
                    if (zzvValue == null || (text = zzvValue.a) == null) {
                        text = "";
                    }
                    ComposeRuntime.renderText(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
