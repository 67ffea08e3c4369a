/*
 * Implements a three-argument composable lambda whose body depends on variant. Variant 0 emits one
 * layout node holding a header from source, titled header sections with their entries, a divider
 * and footer entries, rendering each entry with content. Any other variant remembers a state
 * derived from source and animates a color toward it through a remembered effect. It then returns
 * the Modifier that content builds from a reader of that animation. Both bodies read the
 * Composer's slot table positionally, so their calls must keep the same order on every
 * recomposition.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class ComposeContent implements ComposeFunction {
    // Selects which of the two lambda bodies this instance runs
    public final int variant;
    /**
     * Passed to renderHeader in variant 0; in the other variant it is the input to
     * StateFactory.derive.
     */
    public final Lambda0 source;
    /**
     * Passed to every renderEntry call in variant 0; in the other variant it is invoked once to
     * turn the animation reader into the returned Modifier.
     */
    public final Action2 content;

    public ComposeContent(Lambda0 source, Action2 content, int variant) {
        this.variant = variant;
        this.source = source;
        this.content = content;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Action2 content = this.content;
        Lambda0 source = this.source;
        switch (variant) {
            case 0:
                {
                    ModifierExtensions scope = (ModifierExtensions) param1;
                    Composer composer = (Composer) param2;
                    int changed = (Integer) param3;
                    // getClass serves only to throw NullPointerException if scope is null.
                    scope.getClass();
                    // Tests bits 0 and 4 of the changed mask: rendering is requested unless bit 4
                    // is set and bit 0 is clear. For example, 16 allows skipping, while 17 or 0 do
                    // not. Bit 0 is also passed on as the force flag.
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forced = changed & 1;
                    Composer composer2 = (Composer) composer;
                    if (composer2.shouldUpdate(forced, shouldRender)) {
                        ScrollPosition scrollPosition = AmbiguityWrapper.rememberScrollPosition(composer2);
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        Modifier columnModifier = PaddingHelper.withPadding(AmbiguityWrapper.alignedModifier(emptyModifier, scrollPosition, true), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        ColumnPolicy measurePolicy = ColumnMeasure.rememberAlignment(AlarmScheduler.CENTER, AlignmentHorizontal.END, composer2, 0);
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        // The node is created on first insertion and reused otherwise. It gets its
                        // measure policy, locals, key hash and modifier before any child is
                        // emitted. endNode below closes it, so the two calls must stay paired.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(measurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(locals, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(keyHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.prepare(composer2);
                        NodeUpdater.set(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
                        ContentSections.renderHeader(source, composer2, 0);

                        // Header sections
                        composer2.startReplaceableGroup(-1693519642);
                        for (Section section : (List<Section>) ContentSections.headerSections) {
                            ChipRenderer.SubtitleText(StringResolver.resolve(composer2, section.titleRes), null, composer2, 0);
                            composer2.startReplaceableGroup(-1693515417);
                            Iterator iterator = section.entries.iterator();
                            while (iterator.hasNext()) {
                                ContentSections.renderEntry((SectionEntry) iterator.next(), content, composer2, 0);
                            }
                            composer2.endReplaceGroup();
                        }
                        composer2.endReplaceGroup();

                        // Divider inside the layout
                        ButtonState.render(PaddingHelper.paddingOnly(emptyModifier, 28.0F, 12.0F), 0.0F, 0L, composer2, 0, 6);

                        // Footer entries
                        composer2.startReplaceableGroup(-1693508409);
                        Iterator iterator = ContentSections.footerEntries.iterator();
                        while (iterator.hasNext()) {
                            ContentSections.renderEntry((SectionEntry) iterator.next(), content, composer2, 0);
                        }
                        composer2.endReplaceGroup();

                        composer2.endNode();
                    } else {
                        // When nothing needs redrawing, the group's previous output is kept
                        // unchanged.
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Modifier modifier = (Modifier) param1;
                    Composer composer = (Composer) param2;
                    ((Integer) param3).getClass();
                    Composer composer2 = (Composer) composer;
                    composer2.startReplaceableGroup(759876635);
                    // Four remembered values are read in a fixed order: state, animatable, effect,
                    // reader. The slot table returns them by position, so reordering these reads
                    // would hand back the wrong objects.
                    Object stateSlot = composer2.rememberedValue();
                    SlotMarker empty = Composer.Companion.getEmpty();
                    // The empty sentinel marks the first composition, when the derived state is
                    // created and stored; later passes reuse it.
                    if (stateSlot == empty) {
                        stateSlot = StateFactory.derive(source);
                        composer2.updateSlot(stateSlot);
                    }
                    ObservableState state = (ObservableState) stateSlot;
                    Object animatableSlot = composer2.rememberedValue();
                    // Created once, starting from the color the state holds at that moment. The
                    // constant THRESHOLD is wrapped as a ColorValue for the constructor.
                    if (animatableSlot == empty) {
                        ColorValue value = (ColorValue) state.getValue();
                        long packed = value.packed;
                        ValueConverter converter = ColorConverters.CONVERTER;
                        long threshold = ColorConverters.THRESHOLD;
                        ColorValue thresholdColor = new ColorValue(threshold);
                        animatableSlot = new ColorAnimatable(value, converter, thresholdColor, 8);
                        composer2.updateSlot(animatableSlot);
                    }
                    ColorAnimatable animatable = (ColorAnimatable) animatableSlot;
                    boolean animatableChanged = composer2.changed(animatable);
                    Object effectSlot = composer2.rememberedValue();
                    // The effect task is rebuilt when the animatable instance changes or on first
                    // composition. launchEffect receives Unit, a constant, as its key.
                    if (animatableChanged || effectSlot == empty) {
                        effectSlot = new AnimateToStateTask(state, animatable, null, 12);
                        composer2.updateSlot(effectSlot);
                    }
                    StringResolver.launchEffect(unit, composer2, (Lambda2) effectSlot);
                    AnimationStateHolder animationState = animatable.state;
                    boolean stateChanged = composer2.changedInstance(animationState);
                    Object readerSlot = composer2.rememberedValue();
                    // A new reader is built only when the animation state instance changes, so
                    // content gets the same lambda between recompositions.
                    if (stateChanged || readerSlot == empty) {
                        readerSlot = new StateReader(animationState, 9);
                        composer2.updateSlot(readerSlot);
                    }
                    Modifier result = (Modifier) content.invoke((Lambda0) readerSlot);
                    composer2.endReplaceGroup();
                    return result;
                }
        }
    }
}
