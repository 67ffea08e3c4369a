/*
 * Renders one of several Compose layouts, chosen by screenIndex. Most branches emit a Box or
 * Column node that wraps the stored content, and branch 2 builds a debug form with origin and
 * destination fields and a route button. invoke receives a Composer and an Integer of change
 * flags. Every branch first decides whether to compose or skip, then builds a modifier chain and
 * emits a layout node. It sets the node's measure policy, composition locals, key hash and
 * modifier in a fixed order before composing children. The only state kept between calls is in the
 * composer's remembered slots, which branch 2 uses.
 */
package app.remoteconfig;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.State;

/**
 * invoke casts its first argument to Composer and its second to Integer, so other argument types
 * fail with a ClassCastException at those casts.
 */
public final class ComposeContentLambda
        implements Function2 {

    /**
     * Picks the branch in invoke. Values 0, 1, 2, 3, 5, 6, 7 and 8 have their own cases; 4 and any
     * other value fall to the default Container box.
     */
    public final int screenIndex;
    /**
     * The child composable. The box branches run it inside the emitted node, branch 8 wraps it in
     * ShapedSurface, and branch 2 captures it in the route button's remembered lambda.
     */
    public final Function2 content;

    /**
     * This constructor always selects branch 2, the origin and destination form.
     */
    public ComposeContentLambda(Float ratio, String id, Function2 content) {
        this.screenIndex = 2;
        this.content = content;
    }

    /**
     * screenIndex is kept as given, so an unhandled value reaches the default branch when invoke
     * runs rather than failing here.
     */
    public ComposeContentLambda(int screenIndex, Function2 content) {
        this.screenIndex = screenIndex;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object flags) {
        int screenIndex = this.screenIndex;
        // Base spacing from which branches 1, 2 and 7 derive their paddings; for example, 16 - 4 =
        // 12 in branch 2.
        float padding = 16f;
        // Most branches start their modifier chains from this modifier.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // The node constructor is fetched once and handed to createNode in whichever branch
        // inserts a new node.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        Function2 content = this.content;
        // Each screenIndex selects one composable body.
        switch (screenIndex) {
            case 0: {
                Composer scope0 = (Composer) scope;
                int flags0 = (Integer) flags;

                // Only the low two bits count here. They make execute false only when they equal
                // 2; for example, flags 2 or 6 give false, while 0, 1 or 3 give true. Only the
                // lowest bit is kept in flags0 for shouldExecute.
                boolean execute = (flags0 & 3) != 2;
                flags0 = flags0 & 1;
                Composer composer = (Composer) scope0;
                // When shouldExecute returns false, the branch skips to the end of its group and
                // emits no new nodes.
                if (composer.shouldExecute(execute, flags0)) {
                    // Order matters in this chain: the DEFAULT padding preset is applied before
                    // the horizontal alignment element.
                    Modifier modifier = PaddingModifiers.withPadding(emptyModifier, PaddingPresets.DEFAULT);
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    Modifier modifier1 = modifier.then(new HorizontalAlignElement(alignment));
                    // Box policy that aligns children to the top start. The box branches all pass
                    // false as this call's boolean, except the default branch, which passes true.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The composite key hash is a long, and Long.hashCode folds its two halves
                    // into the int that the key-hash setter takes.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The materialized chain, not modifier1, is what gets set on the node below.
                    Modifier modifier2 = ComposerNodeHelper.materialize(composer, modifier1);

                    ComposeUiNode.Companion.getClass();
                    // The node opens as reusable and is then either created, while the composer is
                    // inserting new content, or reused from the previous composition. The setters
                    // must come after this, because they act on the current node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.apply(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdates.apply(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdates.apply(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    // finishKeyHash follows the key-hash setter and comes before the modifier
                    // setter. Every node-emitting branch here uses this sequence.
                    NodeUpdates.finishKeyHash(composer);
                    NodeUpdates.apply(modifier2, composer, ComposeUiNode.Companion.getSetModifier());
                    // The children are composed inside the node just emitted.
                    RuntimeHelpers.runContent(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                // Each branch returns Unit, which is the value a Function2 caller receives.
                return unit;
            }
            case 1: {
                Composer scope0 = (Composer) scope;
                int flags0 = (Integer) flags;

                boolean execute = (flags0 & 3) != 2;
                flags0 = flags0 & 1;
                Composer composer = (Composer) scope0;
                if (composer.shouldExecute(execute, flags0)) {
                    // This uses a weight of 1 instead of a fill. The third padding value depends
                    // on UiFlags.FLAG_STATE: false gives 16 + 8 = 24 and true gives 16. Because
                    // that State is read during composition, this branch follows changes to it.
                    Modifier modifier = PaddingModifiers.withPadding(new LayoutWeightElement(1f, false), PaddingModifiers.paddingValues(0f, 0f, !((Boolean) ((State) UiFlags.FLAG_STATE).getValue()).booleanValue() ? padding + 8f : padding, 7));
                    // This branch aligns to the start, whereas branch 0 centres horizontally.
                    Alignment.Horizontal alignment = Alignment.Companion.getStart();
                    Modifier modifier1 = modifier.then(new HorizontalAlignElement(alignment));
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposerNodeHelper.materialize(composer, modifier1);

                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.apply(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdates.apply(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdates.apply(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdates.finishKeyHash(composer);
                    NodeUpdates.apply(modifier2, composer, ComposeUiNode.Companion.getSetModifier());
                    RuntimeHelpers.runContent(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer scope0 = (Composer) scope;
                int flags0 = (Integer) flags;

                boolean flag = (flags0 & 3) != 2;
                flags0 = flags0 & 1;
                Composer composer = (Composer) scope0;
                if (composer.shouldExecute(flag, flags0)) {
                    // The column is padded by 16 - 4 = 12 on all sides, and spacedBy(8f) puts 8
                    // between its children, which are aligned to the start.
                    Modifier modifier = PaddingModifiers.paddingAll(emptyModifier, padding - 4f);
                    Arrangement.HorizontalOrVertical arrangement = SpacedArrangements.spacedBy(8f);
                    // Unlike the cached box policy calls, the column policy is built through the
                    // composer.
                    MeasurePolicy painter = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ComposerNodeHelper.materialize(composer, modifier);

                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.apply(painter, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdates.apply(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdates.apply(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdates.finishKeyHash(composer);
                    NodeUpdates.apply(modifier1, composer, ComposeUiNode.Companion.getSetModifier());
                    // A replace group with a fixed key is opened and closed at once, so it records
                    // an empty group in the slot table.
                    composer.startReplaceGroup(-445686837);
                    composer.endReplaceGroup();

                    // Remembered slots are read in the same order on every composition. The two
                    // initial-value factories, the two text lambdas and the request lambda must
                    // stay in this sequence. The Empty sentinel marks a slot that was never
                    // written, and that triggers the first creation.
                    Object cachedState = composer.rememberedValue();
                    Object emptyState = Composer.Companion.getEmpty();
                    if (cachedState == emptyState) {
                        cachedState = new InitialValueLambda(26);
                        composer.updateRememberedValue(cachedState);
                    }

                    Object[] keys = new Object[0];
                    // With no keys, rememberSaveable keeps the origin text across recompositions
                    // and saved-state restores, and the remembered factory supplies only the first
                    // value.
                    MutableState originState = (MutableState) RememberSaveableKt.rememberSaveable(keys, (Function0) cachedState, composer, 48);

                    Object cachedState2 = composer.rememberedValue();
                    if (cachedState2 == emptyState) {
                        cachedState2 = new InitialValueLambda(27);
                        composer.updateRememberedValue(cachedState2);
                    }

                    Object[] keys2 = new Object[0];
                    MutableState destState = (MutableState) RememberSaveableKt.rememberSaveable(keys2, (Function0) cachedState2, composer, 48);

                    // Both texts are parsed on each composition. A null result counts as no valid
                    // point, both for the error flags and for the button's enabled state.
                    ParsedPoint originTie = DebugRouteFields.parsePoint((String) originState.getValue());
                    ParsedPoint destTie = DebugRouteFields.parsePoint((String) destState.getValue());

                    String hint = (String) originState.getValue();
                    // changed compares the state object, not its text. So the text-change lambda
                    // is rebuilt only when a different MutableState arrives, not on each
                    // keystroke.
                    boolean onChange = composer.changed(originState);
                    Object cachedLambda = composer.rememberedValue();
                    if (onChange || cachedLambda == emptyState) {
                        cachedLambda = new TextChangeLambda(originState, 10);
                        composer.updateRememberedValue(cachedLambda);
                    }

                    String localizedHint = StringResources.get(composer, R.string.debug_origin_hint);
                    // The error flag is raised only for non-blank text that fails to parse. An
                    // empty field shows no error; text whose parse returns null shows one.
                    boolean blankOr = !StringUtils.isBlank((String) originState.getValue());
                    DebugRouteFields.pointField(hint, (ValueMapper) cachedLambda, localizedHint, blankOr && originTie == null, 6, composer, 24576);

                    // hint is reused to hold the destination text, and the same lambda and error
                    // pattern then repeats for the destination field.
                    hint = (String) destState.getValue();
                    boolean onChange2 = composer.changed(destState);
                    Object cachedLambda2 = composer.rememberedValue();
                    if (onChange2 || cachedLambda2 == emptyState) {
                        cachedLambda2 = new TextChangeLambda(destState, 11);
                        composer.updateRememberedValue(cachedLambda2);
                    }

                    localizedHint = StringResources.get(composer, R.string.debug_destination_hint);
                    blankOr = !StringUtils.isBlank((String) destState.getValue());
                    DebugRouteFields.pointField(hint, (ValueMapper) cachedLambda2, localizedHint, blankOr && destTie == null, 7, composer, 24576);

                    boolean hasOrigin = originTie != null;
                    boolean hasDestination = destTie != null;
                    // The button is enabled only when both points parsed; for example, a valid
                    // origin with a blank destination leaves it disabled.
                    boolean enabled = hasOrigin && hasDestination;

                    // The full-width button modifier is tagged "debug_get_route" so tests can find
                    // it.
                    Modifier modifier3 = TestTagKt.testTag(PaddingUtils.fillWidth(emptyModifier, 1f), "debug_get_route");

                    // A change to either parsed point, the content or either state object forces a
                    // new request lambda, so a click always uses current values. The
                    // non-short-circuit | means every changed call runs, which keeps the slot
                    // reads in step from one composition to the next.
                    onChange2 = composer.changed(originTie);
                    boolean onChange3 = composer.changed(destTie);
                    onChange = onChange2 | onChange3;
                    boolean onChange1 = composer.changed(content);
                    onChange = onChange | onChange1;
                    boolean onChange4 = composer.changed(originState);
                    onChange = onChange | onChange4;
                    boolean onChange5 = composer.changed(destState);
                    onChange = onChange | onChange5;
                    cachedLambda = composer.rememberedValue();
                    if (onChange || cachedLambda == emptyState) {
                        RouteRequestLambda request = new RouteRequestLambda(originTie, destTie, content, originState, destState, 4);
                        composer.updateRememberedValue(request);
                        cachedLambda = request;
                    }

                    // A click runs the remembered request lambda, and the label comes from
                    // DebugRouteContent.BUTTON_LABEL.
                    WidgetSupport.button((Function0) cachedLambda, modifier3, enabled, null, null, null, null, null, DebugRouteContent.BUTTON_LABEL, composer, 805306416, 504);
                    // Branch 2 closes its column node here, after both fields and the button have
                    // been composed inside it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer scope0 = (Composer) scope;
                int flags0 = (Integer) flags;

                boolean execute = (flags0 & 3) != 2;
                flags0 = flags0 & 1;
                Composer composer = (Composer) scope0;
                if (composer.shouldExecute(execute, flags0)) {
                    // A fixed 40 by 40 box with its content centred; this is the only branch here
                    // that uses centre alignment.
                    Modifier modifier = PaddingUtils.size(emptyModifier, 40f, 40f);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ComposerNodeHelper.materialize(composer, modifier);

                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.apply(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdates.apply(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdates.apply(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdates.finishKeyHash(composer);
                    NodeUpdates.apply(modifier1, composer, ComposeUiNode.Companion.getSetModifier());
                    RuntimeHelpers.runContent(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer scope0 = (Composer) scope;
                int flags0 = (Integer) flags;

                boolean execute = (flags0 & 3) != 2;
                flags0 = flags0 & 1;
                Composer composer = (Composer) scope0;
                if (composer.shouldExecute(execute, flags0)) {
                    // Branches 5 and 6 build the same node: the same fill modifier, a top-start
                    // box policy and then the content.
                    Modifier modifier = PaddingUtils.fill(emptyModifier, 0f, 2);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ComposerNodeHelper.materialize(composer, modifier);

                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.apply(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdates.apply(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdates.apply(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdates.finishKeyHash(composer);
                    NodeUpdates.apply(modifier1, composer, ComposeUiNode.Companion.getSetModifier());
                    RuntimeHelpers.runContent(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer scope0 = (Composer) scope;
                int flags0 = (Integer) flags;

                boolean execute = (flags0 & 3) != 2;
                flags0 = flags0 & 1;
                Composer composer = (Composer) scope0;
                if (composer.shouldExecute(execute, flags0)) {
                    Modifier modifier = PaddingUtils.fill(emptyModifier, 0f, 2);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ComposerNodeHelper.materialize(composer, modifier);

                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.apply(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdates.apply(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdates.apply(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdates.finishKeyHash(composer);
                    NodeUpdates.apply(modifier1, composer, ComposeUiNode.Companion.getSetModifier());
                    RuntimeHelpers.runContent(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer scope0 = (Composer) scope;
                int flags0 = (Integer) flags;

                boolean execute = (flags0 & 3) != 2;
                flags0 = flags0 & 1;
                Composer composer = (Composer) scope0;
                if (composer.shouldExecute(execute, flags0)) {
                    Modifier modifier = PaddingUtils.fillWidth(emptyModifier, 1f);
                    // primaryInsets from the current insets lookup are wrapped in
                    // SideLimitedInsets for the window-insets padding step.
                    ValueInsets density = InsetsLookup.current(composer).primaryInsets;
                    // clearance is 16 - 16 = 0, so the second symmetric padding value works out to
                    // 16 - 0 - 4 = 12, while the first stays 16.
                    float clearance = padding - 16f;
                    // The chain runs in this order: full width, window-insets padding, padding
                    // from the safe insets, consuming the insets, then symmetric padding. The
                    // fixed spacing therefore sits inside the inset padding.
                    Modifier modifier4 = PaddingModifiers.paddingSymmetric(ComposeModifierSupport.consumeInsets(PaddingModifiers.paddingFromInsets(WindowInsetsPaddingKt.windowInsetsPadding(modifier, new SideLimitedInsets(density, 32)), ComposeModifierSupport.safeInsets(composer), 0f, 2)), padding, padding - clearance - 4f);

                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ComposerNodeHelper.materialize(composer, modifier4);

                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.apply(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdates.apply(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdates.apply(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdates.finishKeyHash(composer);
                    NodeUpdates.apply(modifier5, composer, ComposeUiNode.Companion.getSetModifier());
                    RuntimeHelpers.runContent(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer scope0 = (Composer) scope;
                int flags0 = (Integer) flags;

                boolean execute = (flags0 & 3) != 2;
                flags0 = flags0 & 1;
                Composer composer = (Composer) scope0;
                if (composer.shouldExecute(execute, flags0)) {
                    // This branch emits no node itself. ShapedSurface renders the content inside
                    // the DEFAULT shape family, with its corner size replaced by radius.
                    DpValue radius = new DpValue(Float.NaN);
                    ShapedSurface.render(ShapeFamily.DEFAULT.withCornerSize(radius), content, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer scope0 = (Composer) scope;
                int flags0 = (Integer) flags;

                boolean execute = (flags0 & 3) != 2;
                flags0 = flags0 & 1;
                Composer composer = (Composer) scope0;
                if (composer.shouldExecute(execute, flags0)) {

                    // This branch is reached for 4 and any unlisted index. It is a box tagged
                    // "Container" for tests, and it differs from the other box branches only in
                    // passing true to the box policy.
                    String label = "Container";

                    Modifier modifier = TestTagKt.testTag(emptyModifier, label);

                    boolean reverse = true;

                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), reverse);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposerNodeHelper.materialize(composer, modifier);

                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();

                    if (composer.getInserting()) {

                        Function0 factory = nodeFactory;

                        composer.createNode(factory);
                    } else {

                        composer.useNode();
                    }

                    NodeUpdates.apply(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdates.apply(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdates.apply(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdates.finishKeyHash(composer);
                    NodeUpdates.apply(modifier2, composer, ComposeUiNode.Companion.getSetModifier());

                    RuntimeHelpers.runContent(0, content, composer, true);
                } else {

                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
