/*
 * Builds the small composables of a route-step screen: a square frame, an animated mode toggle,
 * two dialogs drawn through ScaffoldHost.drawScaffold, three button styles, caption and heading
 * text, an info card and a vertical step list. Most functions follow one protocol. Each opens a
 * group on the passed Composer and ORs per-argument bits from Composer.changed into the caller's
 * mask, three bits per argument, with 4 meaning differs and 2 meaning same. shouldExecute then
 * decides between running the body and skipToGroupEnd, and a non-null restart scope receives a
 * lambda holding the arguments so recomposition can call the function again. Theme values come
 * from impl.consume on SharedStateKt.themeValues or ThemeColors.themeShapes, and StepList drives
 * StepIndicator, which may call CounterLabel.
 */
package app.remoteconfig;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonShapes;
import kotlin.collections.CollectionsKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function3;




import androidx.compose.material3.ButtonDefaults;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Shape;

/**
 * Only static composable functions live here; each writes into the caller's Composer and returns
 * nothing.
 */
public abstract class RemoteConfigUiKt {

    /**
     * Emits a centre-aligned box filled with the theme's frameColor and runs content inside it; in
     * the executed branch size and modifier are overwritten with 36 and Modifier2.DEFAULT, and
     * those values are what the restart lambda captures.
     */
    public static final void Frame(float size, int flags, Function2 content, Composer composer, Modifier modifier) {
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(1972385349);

        // Bits 2, 4, 16 and 32 are set here without any Composer.changed call, so whether the body
        // runs rests on flags bits 1 and 128: with 128 set and 1 clear the masked value is 146 and
        // shouldExecute is offered a skip.
        int changed = flags | 54;

        if (impl.shouldExecute((changed & 147) != 146, changed & 1)) {
            modifier = Modifier2.DEFAULT;
            size = 36.0F;
            // The square modifier comes first, so the background is painted over the 36 by 36 area
            // using DpUtils.DEFAULT as its shape.
            Modifier frameMod = CoroutineBuilders.background(
                    PaddingUtils.squareSize(modifier, 36.0F),
                    ((ThemePalette) impl.consume(ThemeColors.themeShapes)).frameColor,
                    DpUtils.DEFAULT);

            // A cached centre-aligned box policy is reused instead of building a new measure
            // policy on every pass.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier withPadding = ComposedModifierKt.materializeModifier(impl, frameMod);

            ComposeUiNode.Companion.getClass();
            // The node setters below write into the node that startNode opens, so they must stay
            // between startNode and endNode; moving them outside would target the wrong node.
            impl.startNode();

            // A new layout node is created only while the composer is inserting, on first
            // composition of this slot; on later passes the existing node is reused and only
            // updated.
            if (impl.getInserting()) impl.createNode(ComposeUiNode.Companion.getConstructor());
            else impl.useNode();

            BundleUtils.set(measurePolicy, impl, RouteRequest4.SetMeasurePolicy);
            BundleUtils.set(locals, impl, RouteRequest4.SetCompositionLocalMap);
            BundleUtils.set(compositeKeyHash, impl, RouteRequest4.SetCompositeKeyHash);
            // markUpdated runs after the key hash is set and before the modifier is applied, the
            // same order used by every node emission in this class.
            BundleUtils.markUpdated(impl);
            BundleUtils.set(withPadding, impl, RouteRequest4.SetModifier);

            ((Function3) content).invoke(BoxScopeInstance.INSTANCE, impl, 54);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }

        // A null scope means nothing in this group can be recomposed alone, so no restart lambda
        // is stored.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FrameLambda(size, flags, content, modifier));
        }
    }

    /**
     * Renders a 44-tall clickable surface whose container and content colours animate between the
     * active pair and the surface/muted pair according to selected, with onSelect as the click
     * action.
     */
    public static final void ModeSwitcher(ModeData modeData, boolean selected, Function0 onSelect,
                                          Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(-1397261035);

        // Worked example: with a caller mask of 0 and no argument changed, the mask becomes
        // 2|16|128 = 146.
        int changed2 = changed
                | (impl.changed(modeData) ? 4 : 2)
                | (impl.changed(selected) ? 32 : 16)
                | (impl.changedInstance(onSelect) ? 256 : 128);

        // Continuing the example, 146 & 147 equals 146, so the first test is false and
        // shouldExecute may skip; any differing argument sets 4, 32 or 256 instead and forces the
        // body to run.
        if (impl.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
            CompositionLocal themeState = SharedStateKt.themeValues;

            BorderShape palette = ((ThemeValues) impl.consume(themeState)).colors;

            // One animation spec from the theme's motion drives both colour animations, so
            // container and content fade in step.
            FiniteAnimationSpec anim = ((ThemeValues) impl.consume(themeState)).motion.colorSpec();

            // Reading getValue on these animated states during composition ties this function to
            // each animation frame until the colours settle.
            State containerColor = ColorAnimator.animate(
                    selected ? palette.activeContainer : palette.surfaceContainer,
                    anim, "mode container", impl, 384, 8);
            State contentColor = ColorAnimator.animate(
                    selected ? palette.activeContent : palette.mutedContent, anim, "mode content", impl, 384, 8);

            Shape buttonShape = DpUtils.DEFAULT;

            long containerArgb = ArgbColor.valueOf(containerColor.getValue());
            long contentArgb = ArgbColor.valueOf(contentColor.getValue());

            Modifier buttonMod = PaddingUtils.height(Modifier2.DEFAULT, 44.0F);

            // The semantics lambda captures selected and modeData, so it is rebuilt when either
            // slot is flagged as differing, e.g. selected changed puts 32 in bits 16–64 and makes
            // (changed2 & 112) == 32 true.
            boolean ruleGuard = (changed2 & 112) == 32 | (changed2 & 14) == 4;
            Object cachedRule = impl.rememberedValue();
            if (ruleGuard || cachedRule == Composer.Companion.getEmpty()) {
                cachedRule = new FlagActionLambda(selected, modeData);
                impl.updateRememberedValue(cachedRule);
            }
            Function1 onClickHandler = (Function1) cachedRule;

            // Semantics from the remembered lambda are attached to the 44-tall modifier before it
            // reaches clickableSurface.
            Modifier withSemantics = SemanticsModifierKt.semantics(buttonMod, false, onClickHandler);
            Function2 labelContent =
                    IntUtils.composableLambda(1378304234, new ComposeContentLambda2(modeData, selected, 8), impl);

            // changed2 >> 6 & 14 shifts onSelect's bits (128/256) into the first slot (2/4),
            // matching onSelect's first position here; e.g. 256 >> 6 = 4.
            Surfaces.clickableSurface(onSelect, withSemantics, false, buttonShape,
                    containerArgb, contentArgb, 0.0F, 0.0F, null, null,
                    labelContent, impl, changed2 >> 6 & 14, 964);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedArgsLambda(changed, 10, modeData, onSelect, selected));
        }
    }

    /**
     * Shows a dialog that is always passed as visible, with a header from title and subtitle and a
     * body from body, actions and content; the modifier argument is not used when the body runs,
     * and Modifier2.DEFAULT is what the restart lambda keeps.
     */
    public static final void AlertDialog(String title, String subtitle, String body,
                                         Modifier modifier, List actions,
                                         Function2 content, Composer composer, int changed) {
        // getClass throws NullPointerException when body is null, so a null body fails before any
        // group is opened.
        body.getClass();
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(-376283699);

        // 3072 fills the modifier slot without comparing modifier; with no compared argument
        // changed the mask holds 2, 16, 128, 1024 and 8192, and reaches 74898 (a skip) only if the
        // caller's mask adds 65536.
        int changed2 = changed
                | (impl.changed(title) ? 4 : 2)
                | (impl.changed(subtitle) ? 32 : 16)
                | (impl.changed(body) ? 256 : 128)
                | 3072 | (impl.changed(actions) ? 16384 : 8192);

        Modifier modifier2;
        if (impl.shouldExecute((changed2 & 74899) != 74898, changed2 & 1)) {
            // Shapes are requested for index 0 of a group of 1, matching a single item.
            ListItemShapes spec = ListItemDefaults.INSTANCE.segmentedShapes(0, 1, null, impl,
                    3126, 4);

            ListItemColors btnStyle = SegmentedItemColors.containerColors(
                    ((ThemeValues) impl.consume(SharedStateKt.themeValues)).colors.surfaceContainer,
                    0L, 0L, 0L, 0L, 0L, 0L, impl, 16777214);

            // The SpecFactory instance is created on first composition only and remembered, so
            // drawScaffold receives the same onDismiss object on every later pass.
            Object cached = impl.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = new SpecFactory(1);
                impl.updateRememberedValue(cached);
            }
            Function0 onDismiss = (Function0) cached;

            // body, actions and content are captured together, so a change to any of them produces
            // a new body lambda through composableLambda.
            Function2 bodyContent =
                    IntUtils.composableLambda(-699202915, new TransitContentLambda(body, actions, content, 12), impl);
            Function2 headerContent =
                    IntUtils.composableLambda(1093427368, new SectionContent(title, subtitle, 2), impl);

            modifier2 = Modifier2.DEFAULT;

            ScaffoldHost.drawScaffold(true, onDismiss, spec, modifier2, false, null,
                    null, bodyContent, null, btnStyle, null, null, headerContent,
                    impl, 100666422, 61168);
        } else {
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RouteScreenContent(title, subtitle, body, modifier2, actions, content, changed, 9));
        }
    }

    /**
     * Draws a shimmering bar of the given width; bit 2 of defaults replaces modifier with
     * Modifier2.DEFAULT and bit 4 replaces height with 48.
     */
    public static final void Separator(float width, Modifier modifier, float height,
                                       Composer composer, int changed, int defaults) {
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(-26375499);

        // Worked example: defaults = 6 with changed = 0 gives slot = 48 | 384 = 432, so neither
        // modifier nor height is compared.
        int slot = (defaults & 2) != 0 ? changed | 48 : changed | (impl.changed(modifier) ? 32 : 16);

        if ((defaults & 4) != 0) {
            slot |= 384;
        } else if ((changed & 384) == 0) {
            slot |= impl.changed(height) ? 256 : 128;
        }

        Modifier dividerMod;
        if (impl.shouldExecute((slot & 147) != 146, slot & 1)) {
            if ((defaults & 2) != 0) {
                modifier = Modifier2.DEFAULT;
            }
            if ((defaults & 4) != 0) {
                height = 48.0F;
            }

            // Width is applied before height, then the result is clipped to DpUtils.DEFAULT before
            // shimmer, so the shimmer stays within the clipped shape.
            Modifier lineMod = PaddingUtils.height(PaddingUtils.width(modifier, width), height);

            BoxKt.Box(Shimmer.shimmer(ClipKt.clip(lineMod, DpUtils.DEFAULT)), impl, 0);
            dividerMod = modifier;
        } else {
            impl.skipToGroupEnd();
            dividerMod = modifier;
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeparatorLambda(width, dividerMod, height, changed, defaults, 1));
        }
    }

    /**
     * Wraps material3's TextButton with label as its content; the executed branch passes
     * Modifier2.DEFAULT rather than the modifier argument, and the restart lambda records that
     * default.
     */
    public static final void TextButton(int style, String label, Composer composer,
                                        Function0 onClick, Modifier modifier) {
        label.getClass();
        onClick.getClass();
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(-2082738636);

        // Worked example: with style 0 and neither label nor onClick changed, 2 | 16 | 3456 masked
        // with 1171 gives 2+16+128+1024 = 1170, so a skip is allowed.
        int changed = style
                | (impl.changed(label) ? 4 : 2)
                | (impl.changedInstance(onClick) ? 32 : 16)
                | 3456;

        Modifier dividerMod;
        if (impl.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            Function2 labelContent =
                    IntUtils.composableLambda(-1921448739, new TitleLambda(label, 12), impl);

            // This replaceable group is closed at the matching endReplaceGroup right after the
            // button call.
            impl.startReplaceableGroup(-1768573310);
            ButtonShapes cs = ButtonDefaults.INSTANCE.shapes(impl, 6);

            PaddingValues contentSpec = ButtonDefaults.INSTANCE.getTextButtonContentPadding();
            Modifier mod2 = Modifier2.DEFAULT;

            // (changed >> 3 & 14) moves onClick's bits 16/32 into the first slot 2/4 because
            // onClick is the first argument here; e.g. 32 >> 3 = 4.
            ButtonKt.TextButton(onClick, cs, mod2, false, null, null, null,
                    contentSpec, null, (Function3) labelContent, impl,
                    (changed >> 3 & 14) | 0x30000180, 376);
            impl.endReplaceGroup();
            dividerMod = mod2;
        } else {
            impl.skipToGroupEnd();
            dividerMod = modifier;
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelButtonRestart(label, onClick, dividerMod, style, 4));
        }
    }

    /**
     * Shows text in the theme caption style and muted colour at full width with heading semantics;
     * style supplies the starting mask and changed carries the defaults bit, where bit 2 replaces
     * modifier with Modifier2.DEFAULT.
     */
    public static final void Label(int style, int changed, String text, Composer composer, Modifier modifier) {
        text.getClass();
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(1902140533);

        int changed2 = style | (impl.changed(text) ? 4 : 2);
        if ((changed & 2) != 0) {
            changed2 |= 48;
        } else {
            changed2 |= impl.changed(modifier) ? 32 : 16;
        }

        // Worked example: style 0, unchanged text and bit 2 set gives 2 | 48, and (50 & 19) = 18,
        // so the body may be skipped.
        if (impl.shouldExecute((changed2 & 19) != 18, changed2 & 1)) {
            if ((changed & 2) != 0) {
                modifier = Modifier2.DEFAULT;
            }

            CompositionLocal labelStyle = SharedStateKt.themeValues;
            TextStyle font = ((ThemeValues) impl.consume(labelStyle)).typography.caption;
            long textColor = ((ThemeValues) impl.consume(labelStyle)).colors.mutedContent;

            Modifier labelMod = PaddingUtils.fillWidth(modifier, 1.0F);
            labelMod = PaddingModifier2.paddingEach(labelMod, 4.0F, 12.0F, 0.0F, 8.0F, 4);

            // The HeadingSemantics lambda is created once and remembered, so later passes reuse
            // the same instance.
            Object profile = impl.rememberedValue();

            if (profile == Composer.Companion.getEmpty()) {
                profile = new HeadingSemantics(4);
                impl.updateRememberedValue(profile);
            }
            Function1 justify = (Function1) profile;
            Modifier alignedMod = SemanticsModifierKt.semantics(labelMod, false, justify);

            // Only the text slot (changed2 & 14) is forwarded, since text is the sole argument
            // here whose changed state is known.
            ComposeRuntime.text(text, alignedMod, textColor, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, font, impl, changed2 & 14, 0, 131064);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DelegateLambda(text, modifier, style, changed));
        }
    }

    /**
     * Same flow as TextButton but draws material3's OutlinedButton, fixes the modifier slot with
     * 384 and uses the mask 147; the executed branch uses Modifier2.DEFAULT in place of the
     * modifier argument.
     */
    public static final void SecondaryButton(int style, String label, Composer composer,
                                             Function0 onClick, Modifier modifier) {
        label.getClass();
        onClick.getClass();
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(155386998);

        int changed = style
                | (impl.changed(label) ? 4 : 2)
                | (impl.changedInstance(onClick) ? 32 : 16)
                | 384;

        Modifier dividerMod;
        if (impl.shouldExecute((changed & 147) != 146, changed & 1)) {
            ButtonShapes cs = ButtonDefaults.INSTANCE.shapes(impl, 6);
            PaddingValues contentSpec = ButtonDefaults.INSTANCE.getTextButtonContentPadding();

            // The label lambda is rebuilt through composableLambda under its own key, with the
            // label captured inside TitleLambda.
            Function2 labelContent =
                    IntUtils.composableLambda(754499686, new TitleLambda(label, 13), impl);

            Modifier mod2 = Modifier2.DEFAULT;

            ButtonKt.OutlinedButton(onClick, cs, mod2, false, null, null, null,
                    contentSpec, null, (Function3) labelContent, impl,
                    (changed >> 3 & 14) | 0x30000180, 376);
            dividerMod = mod2;
        } else {
            impl.skipToGroupEnd();
            dividerMod = modifier;
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelButtonRestart(label, onClick, dividerMod, style, 5));
        }
    }

    /**
     * Filled counterpart of TextButton and SecondaryButton (missing from the first commit; its
     * caller, RouteScreenContent's start action, passes the same arguments): material3's Button with
     * the label as its content.
     */
    public static final void primaryAction(int style, String label, Composer composer,
                                           Function0 onClick, Modifier modifier) {
        // label and onClick must be non-null; getClass throws NullPointerException before the
        // group opens.
        label.getClass();
        onClick.getClass();
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(155386999);
        int changed = style
                | (impl.changed(label) ? 4 : 2)
                | (impl.changedInstance(onClick) ? 32 : 16)
                | 384;
        if (impl.shouldExecute((changed & 147) != 146, changed & 1)) {
            ButtonShapes cs = ButtonDefaults.INSTANCE.shapes(impl, 6);
            // The filled button's standard content padding is used instead of the text-button
            // padding that the other two buttons take.
            PaddingValues contentSpec = ButtonDefaults.INSTANCE.getContentPadding();
            Function2 labelContent =
                    IntUtils.composableLambda(754499687, new TitleLambda(label, 14), impl);
            // A null modifier falls back to Modifier2.DEFAULT, so unlike the other two buttons the
            // caller's modifier reaches the button.
            ButtonKt.Button(onClick, cs, modifier == null ? Modifier2.DEFAULT : modifier, false, null, null, null,
                    contentSpec, null, (Function3) labelContent, impl,
                    (changed >> 3 & 14) | 0x30000180, 376);
        } else {
            impl.skipToGroupEnd();
        }
        // The group closes with endReplaceGroup and no restart lambda is registered here.
        impl.endReplaceGroup();
    }

    /**
     * Shows a dialog controlled by visible with optional confirm and dismiss buttons built from
     * positiveLabel and negativeLabel, a title header and an optional icon, using the caller's
     * modifier.
     */
    public static final void ConfirmDialog(String title, int actions, int content,
                                           Function0 onDismiss, Function2 icon,
                                           Modifier modifier, String positiveLabel,
                                           String negativeLabel, boolean visible,
                                           Composer composer, int changed) {
        title.getClass();
        onDismiss.getClass();
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(1200918974);

        int changed2 = changed;
        // Each argument is compared only when the caller's mask leaves its three-bit slot empty;
        // e.g. a caller passing 4 for title skips the title comparison and keeps 4.
        if ((changed & 6) == 0) changed2 |= impl.changed(title) ? 4 : 2;
        if ((changed & 48) == 0) changed2 |= impl.changed(actions) ? 32 : 16;
        if ((changed & 384) == 0) changed2 |= impl.changed(content) ? 256 : 128;
        if ((changed & 3072) == 0) changed2 |= impl.changedInstance(onDismiss) ? 2048 : 1024;
        if ((changed & 24576) == 0) changed2 |= impl.changedInstance(icon) ? 16384 : 8192;
        if ((changed & 196608) == 0) changed2 |= impl.changed(modifier) ? 131072 : 65536;
        if ((changed & 1572864) == 0) changed2 |= impl.changed(positiveLabel) ? 1048576 : 524288;
        if ((changed & 12582912) == 0) changed2 |= impl.changed(negativeLabel) ? 8388608 : 4194304;
        if ((changed & 100663296) == 0) changed2 |= impl.changed(visible) ? 67108864 : 33554432;

        if (impl.shouldExecute((changed2 & 38347923) != 38347922, changed2 & 1)) {
            // Shifting by 3 moves actions' bits 16/32 to 2/4 and content's bits 128/256 to 16/32,
            // matching their first two positions in segmentedShapes; e.g. 256 >> 3 = 32.
            ListItemShapes spec = ListItemDefaults.INSTANCE.segmentedShapes(actions, content, null, impl,
                    (changed2 >> 3 & 112) | (changed2 >> 3 & 14) | 3072, 4);
            ListItemColors btnStyle = SegmentedItemColors.containerColors(
                    ((ThemeValues) impl.consume(SharedStateKt.themeValues)).colors.surfaceContainer,
                    0L, 0L, 0L, 0L, 0L, 0L, impl, 16777214);

            Function2 dismissBtn = null;
            Function2 confirmBtn;
            // Both branches open a group, even the empty one, so a group exists at this position
            // either way and switching a label between null and non-null replaces that group
            // rather than shifting later slots.
            if (positiveLabel == null) {
                impl.startReplaceableGroup(-499783234);
                impl.endReplaceGroup();
                confirmBtn = null;
            } else {
                impl.startReplaceableGroup(-499783233);
                confirmBtn = IntUtils.composableLambda(-1736300427, new StringLambda(positiveLabel, 5), impl);
                impl.endReplaceGroup();
            }

            if (negativeLabel == null) {
                impl.startReplaceableGroup(-499643114);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(-499643113);
                dismissBtn = IntUtils.composableLambda(1630722429, new StringLambda(negativeLabel, 6), impl);
                impl.endReplaceGroup();
            }

            Function2 headerContent =
                    IntUtils.composableLambda(-254168317, new StringLambda(title, 7), impl);

            // confirmBtn and dismissBtn are passed in the eighth and seventh positions; either may
            // be null when its label is null.
            ScaffoldHost.drawScaffold(visible, onDismiss, spec, modifier, false, icon,
                    dismissBtn, confirmBtn, null, btnStyle, null, null, headerContent,
                    impl,
                    (changed2 >> 24 & 14) | (changed2 >> 6 & 112) | (changed2 >> 6 & 7168)
                            | (changed2 << 3 & 458752), 61072);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmDialogLambda(title, actions, content, onDismiss, icon, modifier,
                    positiveLabel, negativeLabel, visible, changed));
        }
    }

    /**
     * Shows text on a surface using the theme's card shape; colors.surface and colors.onSurface
     * are passed as the two colour arguments in that order.
     */
    public static final void Heading(String text, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(-1879203629);

        int changed2 = changed | (impl.changed(text) ? 4 : 2);

        // With caller mask 0 and unchanged text the mask is 2, and (2 & 3) == 2 allows a skip.
        if (impl.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
            CompositionLocal labelSpec = SharedStateKt.themeValues;
            long textColor = ((ThemeValues) impl.consume(labelSpec)).colors.surface;
            long bg = ((ThemeValues) impl.consume(labelSpec)).colors.onSurface;

            Function2 content =
                    IntUtils.composableLambda(1900246104, new StringLambda(text, 8), impl);

            SurfaceComponents.surface(null, ((ThemeValues) impl.consume(labelSpec)).shapes.card,
                    textColor, bg, 0.0F, 0.0F, null,
                    content, impl, 12582912, 113);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeadingRestart(text, changed));
        }
    }

    /**
     * Draws a full-width, 44-tall clickable card in surfaceContainer colour showing detail and
     * subtitle; the modifier argument is replaced by Modifier2.DEFAULT when the body runs.
     */
    public static final void InfoCard(int style, String subtitle, String detail,
                                      Composer composer, Function0 onClick, Modifier modifier) {
        subtitle.getClass();
        detail.getClass();
        onClick.getClass();
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(750206040);

        int changed = style
                | (impl.changed(subtitle) ? 4 : 2)
                | (impl.changed(detail) ? 32 : 16);

        // onClick is compared only when the caller's style mask leaves its slot empty; otherwise
        // the caller's bits stand.
        int merged = (style & 384) == 0
                ? changed | (impl.changedInstance(onClick) ? 256 : 128)
                : changed;

        // 3072 fills the modifier slot, so with unchanged strings and onClick the masked value is
        // 2+16+128+1024 = 1170 and a skip is allowed.
        int finalChanged = merged | 3072;

        Modifier dividerMod;
        if (impl.shouldExecute((finalChanged & 1171) != 1170, finalChanged & 1)) {
            Shape cardShape = DpUtils.DEFAULT;
            long containerColor = (((ThemeValues) impl.consume(SharedStateKt.themeValues)).colors).surfaceContainer;

            Modifier mod2 = Modifier2.DEFAULT;
            Modifier clickMod = PaddingUtils.height(PaddingUtils.fillWidth(mod2, 1.0F), 44.0F);

            Function2 labelContent =
                    IntUtils.composableLambda(1246170541, new SectionContent(detail, subtitle, 3), impl);

            // finalChanged >> 6 & 14 moves onClick's 128/256 bits into the first slot for
            // clickableSurface.
            Surfaces.clickableSurface(onClick, clickMod, false, cardShape, containerColor,
                    0L, 0.0F, 0.0F, null, null, labelContent, impl,
                    finalChanged >> 6 & 14, 996);
            dividerMod = mod2;
        } else {
            impl.skipToGroupEnd();
            dividerMod = modifier;
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLabelLambda(subtitle, detail, onClick, dividerMod, style));
        }
    }

    /**
     * Draws one marker chosen by state.ordinal(): a ringed dot for 0, a numbered counter for 1, a
     * map icon on an accent square for 2 and a drawable image for 3. Change detection compares the
     * ordinal, not the state object.
     */
    public static final void StepIndicator(StepState state, Integer stopIndex,
                                           Modifier modifier, Composer composer, int changed) {
        state.getClass();
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(-1323593518);

        int changed2 = changed
                | (impl.changed(state.ordinal()) ? 4 : 2)
                | (impl.changed(stopIndex) ? 32 : 16)
                | 384;

        Modifier dividerMod;
        if (impl.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
            ThemePalette colors = (ThemePalette) impl.consume(ThemeColors.themeShapes);

            switch (state.ordinal()) {
                case 0: {
                    impl.startReplaceableGroup(-663045012);

                    Modifier base = PaddingUtils.squareSize(Modifier2.DEFAULT, 16.0F);
                    // The chain is order-dependent: border and the TEXT background act on the 16
                    // square, and the final markerFill background follows paddingAll(3).
                    Modifier strokeShape = BorderModifiers.border(base, 1.0F, colors.markerFill, DpUtils.DEFAULT);
                    Modifier withBg = CoroutineBuilders.background(strokeShape, ArgbColor.TEXT, DpUtils.DEFAULT);
                    Modifier centerMod = PaddingModifier2.paddingAll(withBg, 3.0F);
                    Modifier pointMod = CoroutineBuilders.background(centerMod, colors.markerFill, DpUtils.DEFAULT);

                    BoxKt.Box(pointMod, impl, 0);
                    impl.endReplaceGroup();
                    break;
                }
                case 1: {
                    impl.startReplaceableGroup(-663036156);
                    float counterSize = 20.0F;
                    // Worked example: a null stopIndex shows 1, and stopIndex 3 shows 3.
                    int label = stopIndex != null ? stopIndex : 1;
                    // 432 = 384 | 48 marks size and modifier as decided, so CounterLabel compares
                    // only count.
                    CounterLabel(counterSize, label, 432, impl, Modifier2.DEFAULT);
                    impl.endReplaceGroup();
                    break;
                }
                case 2: {
                    impl.startReplaceableGroup(-663033248);

                    Modifier base = PaddingUtils.squareSize(Modifier2.DEFAULT, 20.0F);
                    Modifier withBg = CoroutineBuilders.background(base, colors.accent, DpUtils.DEFAULT);
                    // Same node emission sequence as Frame, here wrapping a 16 square icon centred
                    // inside a 20 square accent background.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier withPadding = ComposedModifierKt.materializeModifier(impl, withBg);

                    ComposeUiNode.Companion.getClass();
                    impl.startNode();

                    if (impl.getInserting()) impl.createNode(ComposeUiNode.Companion.getConstructor());
                    else impl.useNode();

                    BundleUtils.set(measurePolicy, impl, RouteRequest4.SetMeasurePolicy);
                    BundleUtils.set(locals, impl, RouteRequest4.SetCompositionLocalMap);
                    BundleUtils.set(compositeKeyHash, impl, RouteRequest4.SetCompositeKeyHash);
                    BundleUtils.markUpdated(impl);
                    BundleUtils.set(withPadding, impl, RouteRequest4.SetModifier);

                    int iconName = IconKind.MAP;
                    long textColor = ArgbColor.TEXT;
                    Modifier iconMod = PaddingUtils.squareSize(Modifier2.DEFAULT, 16.0F);

                    IconImage.icon(iconName, null, iconMod, textColor, impl, 3504, 0);

                    impl.endNode();
                    impl.endReplaceGroup();
                    break;
                }
                case 3: {
                    impl.startReplaceableGroup(-663023407);

                    Modifier base = PaddingUtils.sized(Modifier2.DEFAULT, 16.0F, 22.0F);

                    // The painter is loaded from the drawable resource and drawn at 16 by 22
                    // without a content description.
                    ImageKt.Image(IconResources.painter(R.drawable.omn_marker_start, impl, 0), null, base,
                            null, null, 0.0F, null, impl, 56, 120);
                    impl.endReplaceGroup();
                    break;
                }
                default:
                    // Any other ordinal reaches BitHashing.missingCase, whose result is thrown.
                    throw BitHashing.missingCase(impl, -663045845, false);
            }

            dividerMod = Modifier2.DEFAULT;
        } else {
            impl.skipToGroupEnd();
            dividerMod = modifier;
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TransitContentLambda(state, stopIndex, dividerMod, changed, 13));
        }
    }

    /**
     * Lays out a column 24 wide with one 44-tall row per StepState spaced 8 apart, draws a
     * connecting canvas behind the rows with ItemPosLambda, and places a StepIndicator in each
     * row, numbering Stop entries.
     */
    public static final void StepList(ArrayList list, Modifier modifier, Composer composer, int changed) {
        Function2 modifierSlot = RouteRequest4.SetModifier;
        Function2 keyHashSlot = RouteRequest4.SetCompositeKeyHash;
        Function2 localsSlot = RouteRequest4.SetCompositionLocalMap;
        Function2 measureSlot = RouteRequest4.SetMeasurePolicy;

        Composer impl = (Composer) composer;
        impl.startReplaceGroup(2077889651);

        int changed2 = changed | (impl.changed(list) ? 4 : 2) | 48;

        Modifier dividerMod;
        if (impl.shouldExecute((changed2 & 19) != 18, changed2 & 1)) {
            CompositionLocal labelSpec = SharedStateKt.themeValues;
            long lineArgb = ((ThemeValues) impl.consume(labelSpec)).colors.lineColor;

            float rowHeight = 44.0F;
            float gap = 8.0F;
            // Worked example: 3 entries give 3*44 + 8*2 = 148; an empty list gives 0 because the
            // gap count is clamped at 0 instead of -1.
            float totalHeight = list.size() * rowHeight + gap * (list.size() - 1 < 0 ? 0 : list.size() - 1);
            float strokeOffset = 24.0F;

            dividerMod = Modifier2.DEFAULT;
            Modifier columnMod = PaddingUtils.sized(dividerMod, strokeOffset, totalHeight);

            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier baseWrap = ComposedModifierKt.materializeModifier(impl, columnMod);

            ComposeUiNode.Companion.getClass();
            impl.startNode();

            if (impl.getInserting()) impl.createNode(ComposeUiNode.Companion.getConstructor());
            else impl.useNode();

            BundleUtils.set(measurePolicy, impl, measureSlot);
            BundleUtils.set(locals, impl, localsSlot);
            BundleUtils.set(compositeKeyHash, impl, keyHashSlot);
            BundleUtils.markUpdated(impl);
            BundleUtils.set(baseWrap, impl, modifierSlot);

            Modifier fillMod = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            // The non-short-circuit | makes changed(lineArgb) run on every pass, keeping the
            // composer's slot reads in the same order; the drawing lambda is rebuilt when the list
            // slot or the line colour changes.
            boolean lineGuard = (changed2 & 14) == 4 | impl.changed(lineArgb);
            Object lineContent = impl.rememberedValue();
            if (lineGuard || lineContent == Composer.Companion.getEmpty()) {
                lineContent = new ItemPosLambda(list, lineArgb, 2);
                impl.updateRememberedValue(lineContent);
            }
            Function1 onDraw = (Function1) lineContent;
            // The canvas matches the column's size, so its drawing covers the full computed
            // height.
            CanvasKt.Canvas(fillMod, onDraw, impl, 0);
            // The loop's nodes sit inside this replaceable group, so a change in entry count is
            // confined to it.
            impl.startReplaceableGroup(-451855678);

            int stopCount = 0;
            int itemIndex = 0;

            int i = 0;
            int size = list.size();
            while (i < size) {
                Object itemState = list.get(i);
                i++;
                int position = itemIndex++;
                // position turns negative only after int overflow; throwIndexOverflow raises
                // ArithmeticException, and throw null marks the branch as ending.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The cast raises ClassCastException if the list holds anything other than
                // StepState.
                StepState stepState = (StepState) itemState;

                // Each row is offset by position * 52, which is 44 plus the 8 gap; e.g. position 2
                // sits at y = 104, in step with totalHeight.
                Modifier itemLayout = PaddingUtils.sized(
                        PaddingUtils.offset(Modifier2.DEFAULT, 0.0F, position * 52.0F, 1),
                        24.0F, 44.0F);

                MeasurePolicy measureIndex = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int rowKey = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                Modifier childMod = ComposedModifierKt.materializeModifier(impl, itemLayout);

                ComposeUiNode.Companion.getClass();
                impl.startNode();

                if (impl.getInserting()) impl.createNode(ComposeUiNode.Companion.getConstructor());
                else impl.useNode();

                BundleUtils.set(measureIndex, impl, measureSlot);
                BundleUtils.set(rowLocals, impl, localsSlot);
                BundleUtils.set(rowKey, impl, keyHashSlot);
                BundleUtils.markUpdated(impl);
                BundleUtils.set(childMod, impl, modifierSlot);

                // stops are numbered from 1 in list order
                Integer label;
                // Worked example: [Stop, non-Stop, Stop] yields labels 1, null, 2.
                if (stepState == StepState.Stop) {
                    stopCount++;
                    label = stopCount;
                } else {
                    label = null;
                }

                // Passing 0 as the mask leaves StepIndicator to compare each of its own arguments.
                StepIndicator(stepState, label, null, impl, 0);

                impl.endNode();
            }

            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
            dividerMod = modifier;
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StepListLambda(list, dividerMod, changed, 0));
        }
    }

    /**
     * Draws count centred on a square of side size in the theme's accent colour, using the body
     * style merged with StyleOverrides.EMPHASIZED and ArgbColor.TEXT.
     */
    public static final void CounterLabel(float size, int count, int changed,
                                          Composer composer, Modifier modifier) {
        Composer impl = (Composer) composer;
        impl.startReplaceGroup(828800225);

        // Each slot is compared only when the caller left it empty; from StepIndicator's 432 only
        // count is compared.
        int changed2 = (changed & 6) == 0 ? changed | (impl.changed(count) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            changed2 |= impl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= impl.changed(size) ? 256 : 128;
        }

        if (impl.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
            ThemePalette colors = (ThemePalette) impl.consume(ThemeColors.themeShapes);

            // size sets both sides of the square before the background, so the accent fill covers
            // size by size.
            Modifier base = PaddingUtils.squareSize(modifier, size);
            Shape cornerSize = DpUtils.DEFAULT;

            Modifier withBg = CoroutineBuilders.background(base, colors.accent, cornerSize);

            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier withPadding = ComposedModifierKt.materializeModifier(impl, withBg);

            ComposeUiNode.Companion.getClass();
            impl.startNode();

            if (impl.getInserting()) impl.createNode(ComposeUiNode.Companion.getConstructor());
            else impl.useNode();

            BundleUtils.set(measurePolicy, impl, RouteRequest4.SetMeasurePolicy);
            BundleUtils.set(locals, impl, RouteRequest4.SetCompositionLocalMap);
            BundleUtils.set(compositeKeyHash, impl, RouteRequest4.SetCompositeKeyHash);
            BundleUtils.markUpdated(impl);
            BundleUtils.set(withPadding, impl, RouteRequest4.SetModifier);

            // count is shown in decimal, e.g. 12 becomes "12" and -1 becomes "-1".
            String number = String.valueOf(count);
            CompositionLocal labelSpec = SharedStateKt.themeValues;
            TextStyle style = ((ThemeValues) impl.consume(labelSpec))
                    .typography.body.merge(StyleOverrides.EMPHASIZED);
            long textColor = ArgbColor.TEXT;

            ComposeRuntime.text(number, null, textColor, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, style, impl, 384, 0, 131066);

            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CounterLambda(size, count, changed, modifier));
        }
    }
}
