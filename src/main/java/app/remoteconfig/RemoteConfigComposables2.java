package app.remoteconfig;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ListItemColors;
import androidx.compose.animation.AnimatedVisibilityKt;

import androidx.compose.animation.ExitTransition;

import androidx.compose.animation.EnterTransition;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.animation.core.Animatable;

/**
 * Holds only static composable functions; in each `changed` word, parameter slot i owns bits 3i+1
 * to 3i+3 (2, 16, 128... mean unchanged and 4, 32, 256... mean changed), and each `defaults` bit
 * marks one omitted argument.
 */
public abstract class RemoteConfigComposables2 {
    /**
     * Draws a container-colored circle `size` dp across that scales in from zero on first
     * composition, with the logo mark image at 60% of that size centered on top;
     * contentDescription resolves to null when defaults bit 4 is set.
     */
    public static final void drawLogoMark(Modifier modifier, float size, String contentDescription, Composer composer,
            int changed, int defaults) {
        Composer comp = (Composer) composer;
        // The fixed key identifies this restart group; opening it here and closing it at the end
        // lets the runtime re-run only this function when something it read is invalidated.
        comp.startRestartGroup(-2093837163);
        // Slot 0 is pre-marked static with 6 so it never forces a run; size (slot 1) is compared
        // only when the caller left bits 0x30 clear, giving 32 for changed and 16 for unchanged.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(size) ? 32 : 16;
        }
        // An omitted description marks slot 2 static (0x180) instead of comparing, and the body
        // later replaces it with null.
        int descriptionDefault = defaults & 4;
        int dirty2;
        String description;
        if (descriptionDefault != 0) {
            dirty2 = dirty | 0x180;
            description = contentDescription;
        } else {
            description = contentDescription;
            dirty2 = dirty | (comp.changed(contentDescription) ? 256 : 128);
        }
        Modifier resultModifier;
        // Worked: changed = 0 with size and description equal to last time gives 6 | 16 | 128 =
        // 150, and 150 & 0x93 = 146, so the body is skipped; a changed bit (32 or 256) clears an
        // unchanged bit, and either that or bit 0 makes the test true.
        if (comp.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            if (descriptionDefault != 0) {
                description = null;
            }
            // The Animatable starts at 0 and is created only while its slot is empty, so later
            // recompositions keep its running value instead of restarting the scale-in.
            Object remembered = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = FloatStateFactory.create(0.0F);
                comp.updateRememberedValue(remembered);
            }
            Animatable scale = (Animatable) remembered;
            CompositionLocal themeLocal = SharedStateKt.LocalContentSpec;
            FiniteAnimationSpec spec = ((ThemeValues) comp.consume(themeLocal)).dimensions.emphasizedSpec();
            // changedInstance compares by identity, so the effect block is rebuilt only when the
            // Animatable or the theme's emphasized spec is a different object.
            boolean invalid = comp.changedInstance(scale) | comp.changedInstance(spec);
            Object remembered1 = comp.rememberedValue();
            if (invalid || remembered1 == empty) {
                remembered1 = new AnimatedScaleEffect(scale, spec, null, 0);
                comp.updateRememberedValue(remembered1);
            }
            Function2 effect = (Function2) remembered1;
            // Unit.INSTANCE is passed as the effect key, so the key itself never differs between
            // recompositions.
            StringResources.LaunchedEffect(Unit.INSTANCE, comp, effect);
            long background = ((ThemeValues) comp.consume(themeLocal)).colors.container;
            Modifier base = Modifier2.INSTANCE;
            Modifier sized = PaddingUtils.size(base, size);
            // A centered Box policy, so the disc layer and the smaller logo below are both
            // centered in the sized box.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, sized);
            ComposeUiNode.Companion.getClass();
            // Each node emission uses the same sequence: startReusableNode, then createNode while
            // inserting (first composition) or useNode to reuse the existing node, then measure
            // policy, composition locals, key hash and modifier, and finally endNode; dropping any
            // step leaves the node groups unbalanced.
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                comp.useNode();
            }
            NodeUpdater.set(policy, comp, RouteRequest4.setMeasurePolicy);
            NodeUpdater.set(localMap, comp, RouteRequest4.setLocalMap);
            NodeUpdater.set(keyHash, comp, RouteRequest4.setKeyHash);
            NodeUpdater.applyKeyHash(comp);
            NodeUpdater.set(materialized, comp, RouteRequest4.setModifier);
            Modifier fillMaxSize = PaddingUtils.FILL_MAX_SIZE;
            boolean scaleChanged = comp.changedInstance(scale);
            Object remembered2 = comp.rememberedValue();
            // The layer block is remembered per Animatable instance so the graphicsLayer modifier
            // is not reallocated on every recomposition.
            if (scaleChanged || remembered2 == empty) {
                remembered2 = new AnimatedOffsetLambda(scale, 1);
                comp.updateRememberedValue(remembered2);
            }
            Modifier layered = GraphicsLayerModifierKt.graphicsLayer(fillMaxSize, (Function1) remembered2);
            // Circular background that scales in behind the logo
            BoxKt.Box(ColorScheme2.background(layered, background,
                    RoundedCornerShapeKt.getCircleShape()), comp, 0);
            // The image side is 0.6 × size, e.g. 96 dp gives 57.6 dp; `dirty2 >> 3 & 0x70` moves
            // description's bits from slot 2 (bits 7–9) into slot 1 (bits 4–6), where Image takes
            // its content description.
            ImageKt.Image(IconResources.painterResource(R.drawable.omn_logo_mark, comp, 0), description,
                    PaddingUtils.size(base, 0.6F * size), null, null, 0.0F, null, comp, 8 | dirty2 >> 3 & 0x70, 120);
            comp.endNode();
            resultModifier = base;
        } else {
            comp.skipToGroupEnd();
            // When skipped, no node is emitted and the incoming modifier goes to the restart scope
            // as passed.
            resultModifier = modifier;
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it;
        // otherwise the scope registered below calls this function again with the resolved
        // arguments and the original changed and defaults words.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawLogoMarkScope(resultModifier, size, description, changed, defaults));
        }
    }

    /**
     * Renders one item of a two-item segmented group through ScaffoldHost.drawScaffold, which
     * receives `checked` and `onClick`, a leading slot built from iconRes and accent, a trailing
     * slot built from `checked`, the title as headline and, when present, the subtitle as
     * supporting text.
     */
    public static final void drawDialogContent(int iconRes, AccentColor accent, String title, boolean checked,
            Function0 onClick, int position, Modifier modifier, String subtitle, Composer composer, int changed) {
        // getClass() dereferences title and onClick, so a null in either throws
        // NullPointerException before the group opens.
        title.getClass();
        onClick.getClass();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1538850047);
        int dirty;
        // Each slot is compared only when the caller's bits for it are zero; otherwise the
        // caller's verdict is kept, and the changed/unchanged pair grows by a factor of 8 per slot
        // (4/2, 32/16, 256/128...).
        if ((changed & 6) == 0) {
            dirty = (comp.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The enum is compared through its ordinal, so only a switch to another constant
            // counts as a change.
            dirty |= comp.changed(accent.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changed(checked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= comp.changed(position) ? 131072 : 65536;
        }
        // Slot 6 is compared against the constant 2, the same group size passed to
        // segmentedShapes, and slot 7 is forced static with 0xc00000.
        int dirty2 = ((0x180000 & changed) == 0 ? dirty | (comp.changed(2) ? 1048576 : 524288) : dirty) | 0xc00000;
        if ((0x6000000 & changed) == 0) {
            dirty2 |= comp.changed(subtitle) ? 67108864 : 33554432;
        }
        Modifier resultModifier;
        // 0x2492493 keeps bit 0 and the unchanged bit of slots 0–8; the body is skipped only when
        // the result equals 0x2492492 (38347922), i.e. all nine slots unchanged and no forced run.
        if (comp.shouldExecute((0x2492493 & dirty2) != 38347922, dirty2 & 1)) {
            ListItemColors colors = ListItemDefaults.INSTANCE.segmentedColors(comp, 0);
            int shifted = dirty2 >> 15;
            // dirty2 >> 15 brings position (slot 5, bits 16–18) down to slot 0 and slot 6 into
            // slot 1; worked: a changed position sets 131072 (bit 17), which becomes 4 after the
            // shift, the changed value for segmentedShapes' first parameter.
            ListItemShapes shape = ListItemDefaults.INSTANCE.segmentedShapes(position, 2, null, comp,
                    shifted & 0x70 | (shifted & 0xe | 0xc00), 4);
            ComposableLambda supporting;
            // The null and non-null subtitle branches use different group keys, so when the
            // subtitle appears or disappears the old group and its remembered lambda are dropped
            // rather than matched against the wrong slots.
            if (subtitle == null) {
                comp.startReplaceableGroup(599730412);
                comp.endReplaceGroup();
                supporting = null;
            } else {
                comp.startReplaceableGroup(599730413);
                supporting = IntUtils.rememberLambda(1248347113, new TextLambda(subtitle, 25, (byte) 0), comp);
                comp.endReplaceGroup();
            }
            // Each slot lambda comes from IntUtils.rememberLambda under its own fixed key and
            // captures the value it renders.
            ComposableLambda leading = IntUtils.rememberLambda(-691374732, new ContentLambda5(iconRes, accent, 1), comp);
            ComposableLambda trailing = IntUtils.rememberLambda(-1728385133, new BooleanLambda(checked, 2, (byte) 0),
                    comp);
            ComposableLambda headline = IntUtils.rememberLambda(-328503268, new TextLambda(title, 26, (byte) 0), comp);
            int shifted2 = dirty2 >> 9;
            // The base Modifier is what drawScaffold receives and what the restart scope records.
            resultModifier = Modifier2.INSTANCE;
            // dirty2 >> 9 moves checked (slot 3) and onClick (slot 4) into drawScaffold's slots 0
            // and 1, `dirty2 >> 12 & 0x1c00` moves slot 7 into slot 3 where drawScaffold takes its
            // modifier, and 0x1b0000 marks its leading and trailing slots (5 and 6) static.
            ScaffoldHost.drawScaffold(checked, onClick, shape, resultModifier, false, leading, trailing, supporting, null,
                    colors, null, null, headline, comp,
                    shifted2 & 0x70 | (shifted2 & 0xe | 0x1b0000) | dirty2 >> 12 & 0x1c00, 61072);
        } else {
            comp.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawDialogContentScope(iconRes, accent, title, checked, onClick, position,
                    resultModifier, subtitle, changed));
        }
    }

    /**
     * A TextButton whose content is built from `label` and an animated rotation State; slots are
     * label (0), expanded (1), onClick (2) and modifier (3), whatever the argument order.
     */
    public static final void drawChevronButton(int changed, int defaults, String label, Composer composer,
            Function0 onClick, Modifier modifier, boolean expanded) {
        label.getClass();
        onClick.getClass();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-379380401);
        // label and expanded are compared on every call regardless of the caller's bits; only
        // onClick below honors them.
        int dirty = (comp.changed(label) ? 4 : 2) | changed | (comp.changed(expanded) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        int dirty2;
        Modifier resultModifier;
        // Defaults bit 8 marks the modifier as omitted; its slot becomes static and the body
        // substitutes Modifier2.INSTANCE.
        if (modifierDefault != 0) {
            dirty2 = dirty | 0xc00;
            resultModifier = modifier;
        } else {
            resultModifier = modifier;
            dirty2 = dirty | (comp.changed(modifier) ? 2048 : 1024);
        }
        // 0x493 keeps bit 0 and slots 0–3; 1170 (0x492) is the all-unchanged pattern that lets the
        // body be skipped.
        if (comp.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            resultModifier = modifierDefault != 0 ? Modifier2.INSTANCE : resultModifier;
            // The target is 180 when expanded and 0 otherwise, animated with the theme's medium
            // spec; the State object, not its current value, is handed to the content lambda, so
            // reading it is left to the content.
            State rotation = AnimationFactory.animateFloat(expanded ? 180.0F : 0.0F,
                    ((ThemeValues) comp.consume(SharedStateKt.LocalContentSpec)).dimensions.mediumSpec(), "chevron", comp,
                    3072, 20);
            ComposableLambda content = IntUtils.rememberLambda(-979732942, new ComposeContentLambda11(8, label, rotation),
                    comp);
            int shifted = dirty2 >> 6;
            // dirty2 >> 6 moves onClick (slot 2) to TextButton's slot 0 and the modifier (slot 3)
            // to its slot 1, and 0x30000000 marks the content slot (9) static; worked: a changed
            // onClick sets 256 (bit 8), which becomes 4.
            ButtonKt.TextButton(onClick, resultModifier, false, null, null, null, null, null, null, (Function3) content, comp,
                    shifted & 0xe | 0x30000000 | shifted & 0x70, 508);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart scope receives the resolved modifier, which is the base Modifier when it
            // was omitted.
            scope.updateScope(new DrawChevronButtonScope(changed, defaults, label, onClick, resultModifier, expanded));
        }
    }

    /**
     * Shows or hides ChipLambda content with AnimatedVisibility: it enters by expanding vertically
     * (long spec) together with a fade-in (standard spec) and exits by shrinking (medium spec)
     * together with a fade-out (short spec).
     */
    public static final void drawTextRow(boolean visible, Modifier modifier, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1988592131);
        // Only visible is compared; slot 1 is forced static with 0x30.
        int dirty = (comp.changed(visible) ? 4 : 2) | changed | 0x30;
        if (comp.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CompositionLocal themeLocal = SharedStateKt.LocalContentSpec;
            // plus combines each pair, so the size change and the fade run together in both
            // directions.
            EnterTransition enter = Transitions.expandVertically(((ThemeValues) comp.consume(themeLocal)).dimensions.longSpec(), 14)
                    .plus(Transitions.fadeIn(((ThemeValues) comp.consume(themeLocal)).dimensions.standardSpec(), 2));
            ExitTransition exit = Transitions.shrinkVertically(((ThemeValues) comp.consume(themeLocal)).dimensions.mediumSpec(), 14)
                    .plus(Transitions.fadeOut(((ThemeValues) comp.consume(themeLocal)).dimensions.shortSpec(), 2));
            ComposableLambda content = IntUtils.rememberLambda(184374309, new ChipLambda(2), comp);
            // The parameter is replaced by the base Modifier before use, and that replaced value
            // is what the restart scope captures.
            modifier = Modifier2.INSTANCE;
            // dirty & 0xe forwards visible's bits to AnimatedVisibility's first slot, 0x30030
            // marks its modifier (slot 1) and content (slot 5) static, and default mask 16 leaves
            // its label parameter at the default.
            AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, null, (Function3) content, comp, dirty & 0xe | 0x30030, 16);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawTextRowScope(visible, modifier, changed, 0));
        }
    }

    /**
     * Lays out a progress header, a ProgressContentLambda built from the title, back callback,
     * optional image and loading flag, together with an optional action TextButton. At 600 dp or
     * more the header and button share a full-width row, with the button first, then a weighted
     * spacer, then the content. Narrower widths get a centered column, with the content at full
     * width and the padded button after it.
     */
    public static final void drawProgressPanel(String title, Function0 onBack, Modifier modifier, String actionLabel,
            Function0 onAction, Integer imageRes, boolean loading, FlowLayout layout, Composer composer,
            int changed, int defaults) {
        // The node setters are read once into locals and shared by both layout branches.
        Function2 setModifier = RouteRequest4.setModifier;
        Function2 setKeyHash = RouteRequest4.setKeyHash;
        Function2 setLocalMap = RouteRequest4.setLocalMap;
        Function2 setMeasurePolicy = RouteRequest4.setMeasurePolicy;
        // 54 is 6 | 48, marking the content lambda's first two slots static when it is invoked
        // below.
        Integer contentFlags = 54;
        // title and onBack are dereferenced here, so a null in either throws NullPointerException
        // before the group opens.
        title.getClass();
        onBack.getClass();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(148429004);
        int dirty = (comp.changed(title) ? 4 : 2) | changed | (comp.changedInstance(onBack) ? 32 : 16);
        // Each optional argument takes one of three paths: omitted (its defaults bit set) marks
        // the slot static, zero caller bits trigger a comparison, and otherwise the caller's bits
        // are kept.
        int modifierDefault = defaults & 4;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resultModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resultModifier = modifier;
            dirty |= comp.changed(modifier) ? 256 : 128;
        } else {
            resultModifier = modifier;
        }
        int labelDefault = defaults & 8;
        int dirty2;
        String label;
        if (labelDefault != 0) {
            dirty2 = dirty | 0xc00;
            label = actionLabel;
        } else {
            label = actionLabel;
            dirty2 = dirty | (comp.changed(actionLabel) ? 2048 : 1024);
        }
        int actionDefault = defaults & 0x10;
        Function0 action;
        if (actionDefault != 0) {
            dirty2 |= 0x6000;
            action = onAction;
        } else if ((changed & 0x6000) == 0) {
            action = onAction;
            dirty2 |= comp.changedInstance(onAction) ? 16384 : 8192;
        } else {
            action = onAction;
        }
        int imageDefault = defaults & 0x20;
        int dirty3;
        if (imageDefault != 0) {
            dirty3 = dirty2 | 0x30000;
        } else {
            dirty3 = dirty2 | (comp.changed(imageRes) ? 131072 : 65536);
        }
        int loadingDefault = defaults & 0x40;
        if (loadingDefault != 0) {
            dirty3 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty3 |= comp.changed(loading) ? 1048576 : 524288;
        }
        // Layout (slot 7) is compared only when supplied; an omitted layout is first marked
        // unchanged (4194304), and 0xfe3fffff later clears bits 22–24 so the computed layout is
        // not treated as known-unchanged.
        int dirty4 = dirty3 | ((defaults & 0x80) == 0 && comp.changed(layout) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and slots 0–7; skipping requires exactly 0x492492 (4793490).
        boolean shouldRun = (dirty4 & 0x492493) != 4793490;
        FlowLayout resultLayout;
        String resultLabel;
        Integer resultImage;
        boolean resultLoading;
        if (comp.shouldExecute(shouldRun, dirty4 & 1)) {
            // Defaults are resolved between startDefaults and endDefaults so the runtime keeps
            // their evaluation apart from the body.
            comp.startDefaults();
            Modifier base = Modifier2.INSTANCE;
            Integer image;
            // With bit 0 of changed set while the composer is not skipping, the defaults group is
            // skipped and the incoming arguments are used as already resolved; only the layout
            // slot bits are cleared.
            if ((changed & 1) != 0 && !comp.getSkipping()) {
                comp.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    image = imageRes;
                    resultLayout = layout;
                    dirty4 &= 0xfe3fffff;
                } else {
                    image = imageRes;
                    resultLayout = layout;
                }
            } else {
                if (modifierDefault != 0) {
                    resultModifier = base;
                }
                // image starts as null and takes imageRes only when it was supplied, so an omitted
                // image resolves to null.
                image = null;
                if (labelDefault != 0) {
                    label = null;
                }
                // An omitted onAction becomes a FloatStateFactory2(1) instance remembered once, so
                // the default callback keeps one identity across recompositions instead of
                // registering as a new instance each time.
                if (actionDefault != 0) {
                    Object remembered = comp.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new FloatStateFactory2(1);
                        comp.updateRememberedValue(remembered);
                    }
                    action = (Function0) remembered;
                }
                if (imageDefault == 0) {
                    image = imageRes;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                if ((defaults & 0x80) != 0) {
                    // An omitted layout comes from currentLayout, i.e. from the current
                    // configuration and window size.
                    resultLayout = currentLayout(comp);
                    dirty4 &= 0xfe3fffff;
                } else {
                    resultLayout = layout;
                }
            }
            comp.endDefaults();
            float spacing = PanelDimens.panelSpacing;
            resultImage = image;
            resultLoading = loading;
            // The content lambda is created once and invoked from whichever branch runs, which
            // supplies its modifier.
            ComposableLambda content = IntUtils.rememberLambda(984944367,
                    new ProgressContentLambda(spacing, onBack, resultImage, resultLoading, title), comp);
            int widthDp = resultLayout.widthDp;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Worked: widthDp 720 takes the row branch and 411 takes the column branch; exactly
            // 600 counts as wide.
            if (widthDp >= 600) {
                // Wide screens: action button and content side by side in a row
                comp.startReplaceableGroup(-1966507718);
                Modifier filled = PaddingUtils.fillMaxWidth(resultModifier, 1.0F);
                Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                // The row uses Alignment2.START as its horizontal arrangement and centers children
                // vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment2.START, vertical, comp, 48);
                int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
                CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(comp, filled);
                ComposeUiNode.Companion.getClass();
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(constructor);
                } else {
                    comp.useNode();
                }
                NodeUpdater.set(rowPolicy, comp, setMeasurePolicy);
                NodeUpdater.set(localMap, comp, setLocalMap);
                NodeUpdater.set(keyHash, comp, setKeyHash);
                NodeUpdater.applyKeyHash(comp);
                NodeUpdater.set(materialized, comp, setModifier);
                // The button appears only for a non-null label; the else branch still opens a
                // group under another key so the shared endReplaceGroup after the branch stays
                // balanced.
                if (label != null) {
                    comp.startReplaceableGroup(-1350036192);
                    // `dirty4 >> 12 & 0xe` moves onAction's bits (slot 4, bits 13–15) into
                    // TextButton's onClick slot; default mask 510 leaves every parameter from the
                    // modifier through slot 8 at its default.
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null,
                            (Function3) IntUtils.rememberLambda(974791779, new ButtonLabel(label, 4), comp), comp,
                            dirty4 >> 12 & 0xe | 0x30000000, 510);
                } else {
                    comp.startReplaceableGroup(1098601943);
                }
                comp.endReplaceGroup();
                // A spacer with weight 1 and fill true takes the free width, pushing the content
                // to the row's end.
                CacheFactory.drawSpacer(comp, new LayoutWeightElement(1.0F, true));
                // The content keeps at least 200 dp of width even when the row is crowded.
                content.invoke(PaddingUtils.widthIn(base, 200.0F, 0.0F, 2), comp, contentFlags);
                // endNode closes the row, and endReplaceGroup closes the wide-layout group.
                comp.endNode();
                comp.endReplaceGroup();
                resultLabel = label;
            } else {
                // Narrow screens: content stacked above the action button
                comp.startReplaceableGroup(-1966218736);
                Modifier filled = PaddingUtils.fillMaxWidth(resultModifier, 1.0F);
                Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                // The column uses Alignment2.CENTER as its vertical arrangement and centers
                // children horizontally.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.CENTER, horizontal, comp, 48);
                int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
                CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(comp, filled);
                ComposeUiNode.Companion.getClass();
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(constructor);
                } else {
                    comp.useNode();
                }
                NodeUpdater.set(columnPolicy, comp, setMeasurePolicy);
                NodeUpdater.set(localMap, comp, setLocalMap);
                NodeUpdater.set(keyHash, comp, setKeyHash);
                NodeUpdater.applyKeyHash(comp);
                NodeUpdater.set(materialized, comp, setModifier);
                // In the column the content comes first and spans the full width.
                content.invoke(PaddingUtils.fillMaxWidth(base, 1.0F), comp, contentFlags);
                if (label != null) {
                    comp.startReplaceableGroup(-413159019);
                    resultLabel = label;
                    // The button is padded with the values 0, 4, 0, 0; its default mask 508
                    // differs from 510 only in bit 1, because a modifier is passed here.
                    ButtonKt.TextButton(action, PaddingModifier2.paddingCustom(base, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                            false, null, null, null, null, null, null,
                            (Function3) IntUtils.rememberLambda(2122217534, new ButtonLabel(resultLabel, 5), comp), comp,
                            dirty4 >> 12 & 0xe | 0x30000000, 508);
                    comp.endReplaceGroup();
                } else {
                    resultLabel = label;
                    comp.startReplaceableGroup(-413029284);
                    comp.endReplaceGroup();
                }
                comp.endNode();
                comp.endReplaceGroup();
            }
        } else {
            // On a skip every argument stays as passed, so the restart scope gets the caller's
            // values.
            comp.skipToGroupEnd();
            resultImage = imageRes;
            resultLoading = loading;
            resultLabel = label;
            resultLayout = layout;
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The scope captures the resolved label, action, image, loading flag and layout along
            // with the original changed and defaults words.
            scope.updateScope(new DrawProgressPanelScope(title, onBack, resultModifier, resultLabel, action, resultImage,
                    resultLoading, resultLayout, changed, defaults));
        }
    }

    /**
     * A full-width column with 8 dp spacing and start alignment. It holds an optional description
     * in the caption style and accent color, then the title in the primary color, then an optional
     * subtitle in the label style and secondary color. All three are aligned by
     * TextAligns.of(textAlign), and the title uses the title style when layout.compactHeight is
     * true and the body style otherwise.
     */
    public static final void drawTitledText(String title, Modifier modifier, String subtitle, String description,
            FlowLayout layout, int textAlign, Composer composer, int changed, int defaults) {
        // title is dereferenced, so a null throws NullPointerException here.
        title.getClass();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(885553095);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resultModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resultModifier = modifier;
            dirty |= comp.changed(modifier) ? 32 : 16;
        } else {
            resultModifier = modifier;
        }
        int subtitleDefault = defaults & 4;
        String resultSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            resultSubtitle = subtitle;
        } else if ((changed & 0x180) == 0) {
            resultSubtitle = subtitle;
            dirty |= comp.changed(subtitle) ? 256 : 128;
        } else {
            resultSubtitle = subtitle;
        }
        int descriptionDefault = defaults & 8;
        String resultDescription;
        if (descriptionDefault != 0) {
            dirty |= 0xc00;
            resultDescription = description;
        } else if ((changed & 0xc00) == 0) {
            resultDescription = description;
            dirty |= comp.changed(description) ? 2048 : 1024;
        } else {
            resultDescription = description;
        }
        FlowLayout resultLayout;
        // Layout (slot 4) and textAlign (slot 5) are compared only when supplied; omitted ones
        // start as unchanged (8192, 65536) and the default branch clears their bits with ~0xe000
        // and ~0x70000.
        if ((changed & 0x6000) == 0) {
            int layoutBits;
            if ((defaults & 0x10) == 0) {
                resultLayout = layout;
                if (comp.changed(layout)) {
                    layoutBits = 16384;
                } else {
                    layoutBits = 8192;
                }
            } else {
                resultLayout = layout;
                layoutBits = 8192;
            }
            dirty |= layoutBits;
        } else {
            resultLayout = layout;
        }
        if ((0x30000 & changed) == 0) {
            int alignBits;
            if ((defaults & 0x20) == 0 && comp.changed(textAlign)) {
                alignBits = 131072;
            } else {
                alignBits = 65536;
            }
            dirty |= alignBits;
        }
        // 0x12493 keeps bit 0 and slots 0–5; 0x12492 (74898) is the all-unchanged pattern.
        if (comp.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            comp.startDefaults();
            Modifier base = Modifier2.INSTANCE;
            if ((changed & 1) != 0 && !comp.getSkipping()) {
                comp.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (modifierDefault != 0) {
                    resultModifier = base;
                }
                if (subtitleDefault != 0) {
                    resultSubtitle = null;
                }
                if (descriptionDefault != 0) {
                    resultDescription = null;
                }
                if ((defaults & 0x10) != 0) {
                    resultLayout = currentLayout(comp);
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    // An omitted textAlign becomes 5, which is handed on to TextAligns.of like any
                    // supplied value.
                    textAlign = 5;
                    dirty &= ~0x70000;
                }
            }
            comp.endDefaults();
            Modifier filled = PaddingUtils.fillMaxWidth(resultModifier, 1.0F);
            // SpacedArrangements.spacedBy(8) puts 8 dp between each pair of children.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(8.0F),
                    Alignment.Companion.getStart(), comp, 0);
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, filled);
            ComposeUiNode.Companion.getClass();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                comp.useNode();
            }
            NodeUpdater.set(columnPolicy, comp, RouteRequest4.setMeasurePolicy);
            NodeUpdater.set(localMap, comp, RouteRequest4.setLocalMap);
            NodeUpdater.set(keyHash, comp, RouteRequest4.setKeyHash);
            NodeUpdater.applyKeyHash(comp);
            NodeUpdater.set(materialized, comp, RouteRequest4.setModifier);
            // The description, when present, goes above the title; the absent case opens an empty
            // group under its own key to keep the two shapes apart.
            if (resultDescription != null) {
                comp.startReplaceableGroup(-119919077);
                CompositionLocal themeLocal = SharedStateKt.LocalContentSpec;
                TextStyle style = ((ThemeValues) comp.consume(themeLocal)).typography.captionStyle;
                long color = ((ThemeValues) comp.consume(themeLocal)).colors.accent;
                // `dirty >> 9 & 0xe` forwards description's bits (slot 3, bits 10–12) to the text
                // call's first slot, and 0x30 marks its modifier slot static.
                ComposeRuntime.text(resultDescription, PaddingUtils.fillMaxWidth(base, 1.0F), color, 0L, null, 0L, null,
                        TextAligns.of(textAlign), 0L, 0, false, 0, 0, style, comp, dirty >> 9 & 0xe | 0x30,
                        dirty >> 15 & 0xe, 130040);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceableGroup(-119745787);
                comp.endReplaceGroup();
            }
            TextStyle titleStyle;
            if (resultLayout.compactHeight) {
                // Each style branch opens a group under its own key even though both do the same
                // work, so the composer tracks them as separate groups.
                comp.startReplaceableGroup(411782612);
                titleStyle = AppTheme.typography(comp).titleStyle;
            } else {
                comp.startReplaceableGroup(411784341);
                titleStyle = AppTheme.typography(comp).bodyStyle;
            }
            comp.endReplaceGroup();
            long titleColor = AppTheme.colors(comp).primary;
            Modifier titleModifier = PaddingUtils.fillMaxWidth(base, 1.0F);
            TextAlign titleAlign = TextAligns.of(textAlign);
            // alignFlags brings textAlign's bits (slot 5, bits 16–18) down to bits 1–3 of the text
            // calls' second flags word; the title and subtitle calls share it.
            int alignFlags = dirty >> 15 & 0xe;
            // dirty & 0xe forwards the title's own change bits.
            ComposeRuntime.text(title, titleModifier, titleColor, 0L, null, 0L, null, titleAlign, 0L, 0, false, 0, 0,
                    titleStyle, comp, dirty & 0xe | 0x30, alignFlags, 130040);
            if (resultSubtitle != null) {
                comp.startReplaceableGroup(-119368672);
                TextStyle labelStyle = AppTheme.typography(comp).labelStyle;
                long secondary = AppTheme.colors(comp).secondary;
                // `dirty >> 6 & 0xe` forwards subtitle's bits from slot 2.
                ComposeRuntime.text(resultSubtitle, PaddingUtils.fillMaxWidth(base, 1.0F), secondary, 0L, null, 0L, null,
                        TextAligns.of(textAlign), 0L, 0, false, 0, 0, labelStyle, comp, dirty >> 6 & 0xe | 0x30,
                        alignFlags, 130040);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceableGroup(-119200187);
                comp.endReplaceGroup();
            }
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawTitledTextScope(title, resultModifier, resultSubtitle, resultDescription,
                    resultLayout, textAlign, changed, defaults));
        }
    }

    /**
     * Shows a drawable with no content description, filling the width with ContentScale.Fit and
     * capped at maxHeight dp. When maxHeight is omitted it is chosen from the layout: 420 for
     * twoPane, 160 for compactHeight, 240 otherwise.
     */
    public static final void drawSpacedLogo(int imageRes, Modifier modifier, FlowLayout layout, float maxHeight,
            Composer composer, int changed, int defaults) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-92174862);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changed(imageRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resultModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resultModifier = modifier;
            dirty |= comp.changed(modifier) ? 32 : 16;
        } else {
            resultModifier = modifier;
        }
        int dirty2 = dirty | 0x180;
        FlowLayout resultLayout;
        if ((changed & 0xc00) == 0) {
            int layoutBits;
            if ((defaults & 8) == 0) {
                resultLayout = layout;
                // Layout (slot 3) and maxHeight (slot 4) are compared only when supplied; omitted
                // ones start unchanged and the default branch clears their bits.
                if (comp.changed(layout)) {
                    layoutBits = 2048;
                } else {
                    layoutBits = 1024;
                }
            } else {
                resultLayout = layout;
                layoutBits = 1024;
            }
            dirty2 |= layoutBits;
        } else {
            resultLayout = layout;
        }
        if ((changed & 0x6000) == 0) {
            int heightBits;
            if ((defaults & 0x10) == 0 && comp.changed(maxHeight)) {
                heightBits = 16384;
            } else {
                heightBits = 8192;
            }
            dirty2 |= heightBits;
        }
        if (comp.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            comp.startDefaults();
            if ((changed & 1) != 0 && !comp.getSkipping()) {
                comp.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty2 &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty2 &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    resultModifier = Modifier2.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    resultLayout = currentLayout(comp);
                    dirty2 &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    // twoPane is checked first, so a layout with both twoPane and compactHeight
                    // set gets 420; one with only compactHeight gets 160; one with neither gets
                    // 240.
                    if (resultLayout.twoPane) {
                        maxHeight = 420.0F;
                    } else if (resultLayout.compactHeight) {
                        maxHeight = 160.0F;
                    } else {
                        maxHeight = 240.0F;
                    }
                    dirty2 &= ~0xe000;
                }
            }
            comp.endDefaults();
            // painterResource receives imageRes's bits (dirty2 & 0xe); heightIn bounds the height
            // to 0..maxHeight while ContentScale.Fit keeps the aspect ratio inside those bounds.
            ImageKt.Image(IconResources.painterResource(imageRes, comp, dirty2 & 0xe), null,
                    PaddingUtils.heightIn(PaddingUtils.fillMaxWidth(resultModifier, 1.0F), 0.0F, maxHeight, 1), null,
                    ContentScale.Companion.getFit(), 0.0F, null, comp, 0x6008 | dirty2 >> 3 & 0x70, 104);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawSpacedLogoScope(imageRes, resultModifier, resultLayout, maxHeight, changed,
                    defaults));
        }
    }

    /**
     * Wraps `content` in a top-start Box whose graphics layer is driven by an Animatable
     * `progress`. A ParallelCollector effect is launched with the delay, that Animatable, the
     * theme's long spec and a `shown` flag kept by rememberSaveable. Because the flag survives
     * saved-state restoration, a restored true flag starts the Animatable at 1 instead of 0.
     */
    public static final void drawAnimatedContent(int delay, int changed, Composer composer, Function2 content,
            Modifier modifier) {
        // content is dereferenced, so a null throws NullPointerException here.
        content.getClass();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-2022140285);
        // Slot 1 is forced static with 0x30.
        int dirty = changed | 0x30;
        Modifier resultModifier;
        if (comp.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // With no inputs, rememberSaveable keeps the value for the life of this position and
            // across saved-state restoration; its initializer is remembered once so the same
            // Function0 object is passed each time.
            Object[] inputs = new Object[0];
            Object remembered = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new FloatStateFactory2(2);
                comp.updateRememberedValue(remembered);
            }
            MutableState shown = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) remembered, comp,
                    48);
            Object remembered1 = comp.rememberedValue();
            if (remembered1 == empty) {
                // The initial value is read only when the slot is empty: 1 if shown is true, 0
                // otherwise; later changes to shown do not reset the Animatable.
                remembered1 = FloatStateFactory.create(((Boolean) shown.getValue()).booleanValue() ? 1.0F : 0.0F);
                comp.updateRememberedValue(remembered1);
            }
            Animatable progress = (Animatable) remembered1;
            FiniteAnimationSpec spec = ((ThemeValues) comp.consume(SharedStateKt.LocalContentSpec)).dimensions.longSpec();
            // The effect is rebuilt when the shown state differs by equality or the Animatable or
            // spec is a different object.
            boolean invalid = comp.changed(shown) | comp.changedInstance(progress) | comp.changedInstance(spec);
            Object remembered2 = comp.rememberedValue();
            if (invalid || remembered2 == empty) {
                ParallelCollector effect = new ParallelCollector(delay, progress, spec, shown, null);
                comp.updateRememberedValue(effect);
                remembered2 = effect;
            }
            Function2 effectBlock = (Function2) remembered2;
            StringResources.LaunchedEffect(Unit.INSTANCE, comp, effectBlock);
            boolean progressChanged = comp.changedInstance(progress);
            Object remembered3 = comp.rememberedValue();
            if (progressChanged || remembered3 == empty) {
                remembered3 = new AnimatedOffsetLambda(progress, 0);
                comp.updateRememberedValue(remembered3);
            }
            Function1 layerBlock = (Function1) remembered3;
            Modifier base = Modifier2.INSTANCE;
            // The layer block is remembered per Animatable and applied to the Box, so everything
            // in content shares the same layer.
            Modifier layered = GraphicsLayerModifierKt.graphicsLayer(base, layerBlock);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, layered);
            ComposeUiNode.Companion.getClass();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                comp.useNode();
            }
            NodeUpdater.set(policy, comp, RouteRequest4.setMeasurePolicy);
            NodeUpdater.set(localMap, comp, RouteRequest4.setLocalMap);
            NodeUpdater.set(keyHash, comp, RouteRequest4.setKeyHash);
            NodeUpdater.applyKeyHash(comp);
            NodeUpdater.set(materialized, comp, RouteRequest4.setModifier);
            // content is invoked inside the Box with 6, marking its slot 0 static.
            content.invoke(comp, 6);
            comp.endNode();
            resultModifier = base;
        } else {
            comp.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawAnimatedContentScope(delay, changed, 7, resultModifier, content));
        }
    }

    /**
     * Resolves the screen's layout, top bar, side panel, centering flag and background color,
     * derives a content color for that background, and provides it through ContentColorKey.LOCAL
     * to a SectionBoxContent lambda. That lambda receives every resolved argument. Omitted
     * arguments become DefaultContents.NO_OP for the top bar, null for the side panel,
     * currentLayout, false for centering and the theme background.
     */
    public static final void drawSectionBox(Function2 content, Modifier modifier, Function2 topBar,
            Function3 sidePanel, FlowLayout layout, boolean centered, long backgroundColor, Function2 footer,
            Composer composer, int changed, int defaults) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(1504445239);
        int dirty;
        // content is compared by instance unless the caller already set slot 0's bits.
        if ((changed & 6) == 0) {
            dirty = (comp.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = dirty | 0x30;
        int topBarDefault = defaults & 4;
        Function2 resultTopBar;
        if (topBarDefault != 0) {
            // An omitted top bar sets 0x1b0, marking both slot 1 and slot 2 static.
            dirty2 = dirty | 0x1b0;
            resultTopBar = topBar;
        } else if ((changed & 0x180) == 0) {
            resultTopBar = topBar;
            dirty2 |= comp.changedInstance(topBar) ? 256 : 128;
        } else {
            resultTopBar = topBar;
        }
        int sidePanelDefault = defaults & 8;
        Function3 resultSidePanel;
        if (sidePanelDefault != 0) {
            dirty2 |= 0xc00;
            resultSidePanel = sidePanel;
        } else if ((changed & 0xc00) == 0) {
            resultSidePanel = sidePanel;
            dirty2 |= comp.changedInstance(sidePanel) ? 2048 : 1024;
        } else {
            resultSidePanel = sidePanel;
        }
        FlowLayout resultLayout;
        if ((changed & 0x6000) == 0) {
            int layoutBits;
            if ((defaults & 0x10) == 0) {
                resultLayout = layout;
                if (comp.changed(layout)) {
                    layoutBits = 16384;
                } else {
                    layoutBits = 8192;
                }
            } else {
                resultLayout = layout;
                layoutBits = 8192;
            }
            dirty2 |= layoutBits;
        } else {
            resultLayout = layout;
        }
        int centeredDefault = defaults & 0x20;
        if (centeredDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty2 |= comp.changed(centered) ? 131072 : 65536;
        }
        // The background color (slot 6) is compared only when supplied; an omitted one counts as
        // unchanged.
        if ((0x180000 & changed) == 0) {
            int colorBits;
            if ((defaults & 0x40) == 0 && comp.changed(backgroundColor)) {
                colorBits = 1048576;
            } else {
                colorBits = 524288;
            }
            dirty2 |= colorBits;
        }
        // Slot 7 is forced static with 0xc00000.
        int dirty3 = dirty2 | 0xc00000;
        if ((0x6000000 & changed) == 0) {
            dirty3 |= comp.changedInstance(footer) ? 67108864 : 33554432;
        }
        Modifier resultModifier;
        long resultColor;
        if (comp.shouldExecute((0x2492493 & dirty3) != 38347922, dirty3 & 1)) {
            comp.startDefaults();
            // With bit 0 of changed set while not skipping, the defaults group is skipped and the
            // incoming values, modifier included, are used as passed.
            if ((changed & 1) != 0 && !comp.getSkipping()) {
                comp.skipToGroupEnd();
                resultModifier = modifier;
            } else {
                if (topBarDefault != 0) {
                    resultTopBar = DefaultContents.NO_OP;
                }
                if (sidePanelDefault != 0) {
                    resultSidePanel = null;
                }
                if ((defaults & 0x10) != 0) {
                    resultLayout = currentLayout(comp);
                }
                if (centeredDefault != 0) {
                    centered = false;
                }
                if ((defaults & 0x40) != 0) {
                    backgroundColor = ((ThemeValues) comp.consume(SharedStateKt.LocalContentSpec)).colors.background;
                }
                // On the normal path the lambda receives the base Modifier.
                resultModifier = Modifier2.INSTANCE;
            }
            comp.endDefaults();
            // The content-color lookup is wrapped in its own replaceable group.
            comp.startReplaceableGroup(-1632083063);
            CompositionLocal themeLocal = SharedStateKt.LocalContentSpec;
            // ContentColors.contentColorFor picks a color from the theme palette for the resolved
            // background.
            long contentColor = ContentColors.contentColorFor(((ThemeValues) comp.consume(themeLocal)).colors,
                    backgroundColor);
            // 16L marks an unspecified color; fall back to the theme's primary text color
            long resolvedColor = contentColor == 16L ? ((ThemeValues) comp.consume(themeLocal)).colors.primary
                    : contentColor;
            comp.endReplaceGroup();
            // The resolved background is both passed into the lambda and recorded for the restart
            // scope.
            resultColor = backgroundColor;
            // The provided value is the resolved content color, or the theme primary when
            // contentColorFor returned 16L.
            LocalsProvider.provide(CompositionHelpers.providedValue(resolvedColor, ContentColorKey.LOCAL),
                    (Function2) IntUtils.rememberLambda(-979573129, new SectionBoxContent(resultLayout, resultSidePanel,
                            resultModifier, resultColor, resultTopBar, footer, content, centered), comp),
                    comp, 56);
        } else {
            comp.skipToGroupEnd();
            resultColor = backgroundColor;
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawScreenScaffoldScope(content, resultModifier, resultTopBar, resultSidePanel,
                    resultLayout, centered, resultColor, footer, changed, defaults));
        }
    }

    /**
     * A full-width row padded with the values 8, 24, 8, 8 that holds the title in the header style
     * and accent color, weighted to take all remaining width; only the title is compared against
     * the last call.
     */
    public static final void drawSectionHeader(int changed, int defaults, String title, Composer composer,
            Modifier modifier) {
        // title is dereferenced, so a null throws NullPointerException here.
        title.getClass();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-3818343);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = dirty | 0x30;
        if ((defaults & 4) != 0) {
            dirty2 = dirty | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirty2 |= comp.changed(null) ? 256 : 128;
        }
        Modifier resultModifier;
        if (comp.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            // The body always builds on the base Modifier, which the restart scope then records.
            resultModifier = Modifier2.INSTANCE;
            Modifier padded = PaddingModifier2.padding(PaddingUtils.fillMaxWidth(resultModifier, 1.0F), 8.0F, 24.0F,
                    8.0F, 8.0F);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment2.START, vertical, comp, 48);
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, padded);
            ComposeUiNode.Companion.getClass();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                comp.useNode();
            }
            NodeUpdater.set(rowPolicy, comp, RouteRequest4.setMeasurePolicy);
            NodeUpdater.set(localMap, comp, RouteRequest4.setLocalMap);
            NodeUpdater.set(keyHash, comp, RouteRequest4.setKeyHash);
            NodeUpdater.applyKeyHash(comp);
            NodeUpdater.set(materialized, comp, RouteRequest4.setModifier);
            CompositionLocal themeLocal = SharedStateKt.LocalContentSpec;
            TextStyle style = ((ThemeValues) comp.consume(themeLocal)).typography.headerStyle;
            long color = ((ThemeValues) comp.consume(themeLocal)).colors.accent;
            // LayoutWeightElement(1, true) gives the text all free width; dirty2 & 0xe forwards
            // the title's change bits.
            ComposeRuntime.text(title, new LayoutWeightElement(1.0F, true), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    style, comp, dirty2 & 0xe, 0, 131064);
            // An empty group follows the text inside the row.
            comp.startReplaceableGroup(2124546213);
            comp.endReplaceGroup();
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // TextRowScope, built with the selector 1, re-invokes this header with title,
            // modifier, changed and defaults.
            scope.updateScope(new TextRowScope(title, resultModifier, changed, defaults, 1));
        }
    }

    /**
     * A 64 dp full-width row with symmetric padding, split into three boxes. The first is a 48 dp
     * back slot with an IconButton when onBack is non-null. The middle one is weighted and shows a
     * linear progress bar animated toward `progress` when that is non-null. The last is at least
     * 48 dp wide, aligned center-end, with a TextButton when actionLabel is non-null. Each of the
     * nine parameters has its own defaults bit, from 1 up to 0x100.
     */
    public static final void drawSetupTopBar(Modifier modifier, Function0 onBack, String backDescription,
            int backIcon, float iconAlpha, Float progress, String progressDescription, String actionLabel,
            Function0 onAction, Composer composer, int changed, int defaults) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-2075669876);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            // Defaults bit 1 marks the modifier omitted and its slot 0 static.
            dirty = changed | 6;
            resultModifier = modifier;
        } else if ((changed & 6) == 0) {
            resultModifier = modifier;
            dirty = (comp.changed(modifier) ? 4 : 2) | changed;
        } else {
            resultModifier = modifier;
            dirty = changed;
        }
        int backDefault = defaults & 2;
        Function0 resultOnBack;
        if (backDefault != 0) {
            dirty |= 0x30;
            resultOnBack = onBack;
        } else if ((changed & 0x30) == 0) {
            resultOnBack = onBack;
            dirty |= comp.changedInstance(onBack) ? 32 : 16;
        } else {
            resultOnBack = onBack;
        }
        int descriptionDefault = defaults & 4;
        String resultDescription;
        if (descriptionDefault != 0) {
            dirty |= 0x180;
            resultDescription = backDescription;
        } else if ((changed & 0x180) == 0) {
            resultDescription = backDescription;
            dirty |= comp.changed(backDescription) ? 256 : 128;
        } else {
            resultDescription = backDescription;
        }
        // backIcon (slot 3) is compared only when supplied; an omitted one counts as unchanged
        // until the default branch clears 0x1c00.
        if ((changed & 0xc00) == 0) {
            int iconBits;
            if ((defaults & 8) == 0 && comp.changed(backIcon)) {
                iconBits = 2048;
            } else {
                iconBits = 1024;
            }
            dirty |= iconBits;
        }
        int alphaDefault = defaults & 0x10;
        if (alphaDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= comp.changed(iconAlpha) ? 16384 : 8192;
        }
        int progressDefault = defaults & 0x20;
        if (progressDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= comp.changed(progress) ? 131072 : 65536;
        }
        int progressDescriptionDefault = defaults & 0x40;
        if (progressDescriptionDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= comp.changed(progressDescription) ? 1048576 : 524288;
        }
        int labelDefault = defaults & 0x80;
        if (labelDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= comp.changed(actionLabel) ? 8388608 : 4194304;
        }
        int actionDefault = defaults & 0x100;
        if (actionDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= comp.changedInstance(onAction) ? 67108864 : 33554432;
        }
        String resultLabel;
        Function0 resultOnAction;
        Float resultProgress;
        String resultProgressDescription;
        // 0x2492493 keeps bit 0 and slots 0–8; skipping needs all nine unchanged.
        if (comp.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            comp.startDefaults();
            Modifier base = Modifier2.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            String label;
            if ((changed & 1) != 0 && !comp.getSkipping()) {
                comp.skipToGroupEnd();
                resultOnAction = onAction;
                // On a forced run that is not skipping, only the omitted-icon bits are cleared and
                // every other argument is taken as passed.
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
                resultProgress = progress;
                resultProgressDescription = progressDescription;
                label = actionLabel;
            } else {
                if (modifierDefault != 0) {
                    resultModifier = base;
                }
                // label stays null unless actionLabel was supplied.
                label = null;
                if (backDefault != 0) {
                    // An omitted onBack becomes null, so no back button is drawn, though its 48 dp
                    // box is still laid out.
                    resultOnBack = null;
                }
                if (descriptionDefault != 0) {
                    resultDescription = "Back";
                }
                if ((defaults & 8) != 0) {
                    // The default back icon is the omn_ic_arrow_back drawable; its slot bits are
                    // cleared as it was not compared.
                    backIcon = R.drawable.omn_ic_arrow_back;
                    dirty &= ~0x1c00;
                }
                if (alphaDefault != 0) {
                    iconAlpha = 1.0F;
                }
                // An omitted progress or progress description resolves to null, so no bar is drawn
                // by default.
                resultProgress = progressDefault != 0 ? null : progress;
                resultProgressDescription = progressDescriptionDefault != 0 ? null : progressDescription;
                if (labelDefault == 0) {
                    label = actionLabel;
                }
                if (actionDefault != 0) {
                    // An omitted onAction becomes a FloatStateFactory2(3) instance remembered
                    // once, keeping a stable identity.
                    Object remembered = comp.rememberedValue();
                    if (remembered == empty) {
                        remembered = new FloatStateFactory2(3);
                        comp.updateRememberedValue(remembered);
                    }
                    resultOnAction = (Function0) remembered;
                } else {
                    resultOnAction = onAction;
                }
            }
            comp.endDefaults();
            // Bar height is fixed at 64 dp over the full width, with symmetric padding values 4
            // and 0.
            Modifier barModifier = PaddingModifier2.paddingSymmetric(
                    PaddingUtils.height(PaddingUtils.fillMaxWidth(resultModifier, 1.0F), 64.0F), 4.0F, 0.0F, 2);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment2.START, vertical, comp, 48);
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, barModifier);
            ComposeUiNode.Companion.getClass();
            comp.startReusableNode();
            boolean inserting = comp.getInserting();
            // The node constructor is read once and reused for the row and its three boxes.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            Function2 setMeasurePolicy = RouteRequest4.setMeasurePolicy;
            NodeUpdater.set(rowPolicy, comp, setMeasurePolicy);
            Function2 setLocalMap = RouteRequest4.setLocalMap;
            NodeUpdater.set(localMap, comp, setLocalMap);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = RouteRequest4.setKeyHash;
            NodeUpdater.set(boxedHash, comp, setKeyHash);
            NodeUpdater.applyKeyHash(comp);
            Function2 setModifier = RouteRequest4.setModifier;
            NodeUpdater.set(materialized, comp, setModifier);
            // Leading slot: back button
            Modifier backSlot = PaddingUtils.size(base, 48.0F);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy backPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int backHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap backMap = comp.getCurrentCompositionLocalMap();
            Modifier backMaterialized = ComposedModifierKt.materializeModifier(comp, backSlot);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(backPolicy, comp, setMeasurePolicy);
            NodeUpdater.set(backMap, comp, setLocalMap);
            BundleUtils.endUpdate(backHash, comp, setKeyHash, comp);
            NodeUpdater.set(backMaterialized, comp, setModifier);
            // The button appears only for a non-null onBack; `dirty >> 3 & 0xe` moves onBack's
            // slot 1 bits to IconButton's onClick slot and 0x180000 marks its content slot (6)
            // static.
            if (resultOnBack != null) {
                comp.startReplaceableGroup(1609263358);
                IconButtonKt.IconButton(resultOnBack, null, false, null, null, null,
                        (Function2) IntUtils.rememberLambda(-442902199, new IconContentLambda(iconAlpha, resultDescription, backIcon),
                                comp),
                        comp, dirty >> 3 & 0xe | 0x180000, 62);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceableGroup(1609603552);
                comp.endReplaceGroup();
            }
            comp.endNode();
            // Middle slot: progress indicator
            Modifier progressSlot = PaddingModifier2.paddingSymmetric(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 2);
            MeasurePolicy progressPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int progressHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap progressMap = comp.getCurrentCompositionLocalMap();
            Modifier progressMaterialized = ComposedModifierKt.materializeModifier(comp, progressSlot);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(progressPolicy, comp, setMeasurePolicy);
            NodeUpdater.set(progressMap, comp, setLocalMap);
            BundleUtils.endUpdate(progressHash, comp, setKeyHash, comp);
            NodeUpdater.set(progressMaterialized, comp, setModifier);
            if (resultProgress != null) {
                comp.startReplaceableGroup(982198769);
                // `dirty >> 15 & 0xe` forwards progress's slot 5 bits; the bar animates toward the
                // new value with the theme's emphasized spec.
                State animatedProgress = AnimationFactory.animateFloat(resultProgress,
                        ((ThemeValues) comp.consume(SharedStateKt.LocalContentSpec)).dimensions.emphasizedSpec(),
                        "setup progress", comp, dirty >> 15 & 0xe | 0xc00, 20);
                boolean animatedChanged = comp.changed(animatedProgress);
                Object remembered = comp.rememberedValue();
                if (animatedChanged || remembered == empty) {
                    // The indicator reads its value through a Function0 built around the animated
                    // State and remembered until that State object changes.
                    remembered = new ProgressValueLambda(animatedProgress, 2);
                    comp.updateRememberedValue(remembered);
                }
                Function0 progressValue = (Function0) remembered;
                // The width is capped at 240 dp before filling, so e.g. a 300 dp middle region
                // gives a 240 dp bar and a 180 dp region gives 180 dp.
                Modifier barWidth = PaddingUtils.fillMaxWidth(PaddingUtils.widthIn(base, 0.0F, 240.0F, 1), 1.0F);
                // Mask 0x380000 isolates slot 6 (bits 19–21); 1048576 (0x100000) is its changed
                // value, so the semantics lambda is rebuilt only when progressDescription was
                // found changed or nothing is remembered yet.
                int descriptionChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object remembered1 = comp.rememberedValue();
                String description;
                if (descriptionChanged == 0 && remembered1 != empty) {
                    description = resultProgressDescription;
                } else {
                    description = resultProgressDescription;
                    remembered1 = new SemanticsLambda(description, 9);
                    comp.updateRememberedValue(remembered1);
                }
                // The non-merging semantics carries progressDescription on the bar node.
                Modifier semantics = SemanticsModifierKt.semantics(barWidth, false, (Function1) remembered1);
                resultProgressDescription = description;
                ProgressIndicators.linearProgress(progressValue, semantics, 0L, 0L, null, null, 0.0F, 0.0F, null, 0.0F,
                        0.0F, comp, 0, 2044);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceableGroup(982665815);
                comp.endReplaceGroup();
            }
            comp.endNode();
            // Trailing slot: optional action button
            Modifier actionSlot = PaddingUtils.widthIn(base, 48.0F, 0.0F, 2);
            MeasurePolicy actionPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
            int actionHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap actionMap = comp.getCurrentCompositionLocalMap();
            Modifier actionMaterialized = ComposedModifierKt.materializeModifier(comp, actionSlot);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(actionPolicy, comp, setMeasurePolicy);
            NodeUpdater.set(actionMap, comp, setLocalMap);
            BundleUtils.endUpdate(actionHash, comp, setKeyHash, comp);
            NodeUpdater.set(actionMaterialized, comp, setModifier);
            // The action button appears only for a non-null label; the else branch opens a group
            // under another key so the shared endReplaceGroup stays balanced.
            if (label != null) {
                comp.startReplaceableGroup(-1371789479);
                resultLabel = label;
                ButtonKt.TextButton(resultOnAction, null, false, null, null, null, null, null, null,
                        (Function3) IntUtils.rememberLambda(-8958190, new ButtonLabel(resultLabel, 3), comp), comp,
                        dirty >> 24 & 0xe | 0x30000000, 510);
            } else {
                resultLabel = label;
                comp.startReplaceableGroup(424244280);
            }
            comp.endReplaceGroup();
            // The first endNode closes the trailing box and the second closes the outer row.
            comp.endNode();
            comp.endNode();
        } else {
            // On a skip every argument stays as passed for the restart scope.
            comp.skipToGroupEnd();
            resultProgressDescription = progressDescription;
            resultProgress = progress;
            resultLabel = actionLabel;
            resultOnAction = onAction;
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawSetupTopBarScope(resultModifier, resultOnBack, resultDescription, backIcon,
                    iconAlpha, resultProgress, resultProgressDescription, resultLabel, resultOnAction, changed, defaults));
        }
    }

    /**
     * A centered column that merges its children into one semantics node described by
     * contentDescription. It holds the caption in the footer style with 0.2 letter spacing and the
     * secondary color, an 8 dp spacer, and a 152×32 dp logo image with no description of its own.
     */
    public static final void drawBrandingFooter(int changed, int defaults, String caption, String contentDescription,
            Composer composer, Modifier modifier) {
        // caption and contentDescription are dereferenced, so a null in either throws
        // NullPointerException here.
        caption.getClass();
        contentDescription.getClass();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-181968147);
        // Both strings are compared on every call, whatever the caller's bits say.
        int dirty = changed | (comp.changed(caption) ? 4 : 2) | (comp.changed(contentDescription) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirty2;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            dirty2 = dirty | 0x180;
            resultModifier = modifier;
        } else {
            resultModifier = modifier;
            dirty2 = dirty | (comp.changed(modifier) ? 256 : 128);
        }
        if (comp.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            Modifier base = Modifier2.INSTANCE;
            if (modifierDefault != 0) {
                resultModifier = base;
            }
            // `(dirty2 & 0x70) == 32` means contentDescription was found changed, which forces the
            // semantics lambda to be rebuilt.
            int descriptionChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
            Object remembered = comp.rememberedValue();
            if (descriptionChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new SemanticsLambda(contentDescription, 10);
                comp.updateRememberedValue(remembered);
            }
            // mergeDescendants is true, so the caption text and the image are exposed as the
            // single node described above.
            Modifier semantics = SemanticsModifierKt.semantics(resultModifier, true, (Function1) remembered);
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.CENTER, horizontal, comp, 48);
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, semantics);
            ComposeUiNode.Companion.getClass();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                comp.useNode();
            }
            NodeUpdater.set(columnPolicy, comp, RouteRequest4.setMeasurePolicy);
            NodeUpdater.set(localMap, comp, RouteRequest4.setLocalMap);
            NodeUpdater.set(keyHash, comp, RouteRequest4.setKeyHash);
            NodeUpdater.applyKeyHash(comp);
            NodeUpdater.set(materialized, comp, RouteRequest4.setModifier);
            CompositionLocal themeLocal = SharedStateKt.LocalContentSpec;
            // The footer style is copied with 0.2 letter spacing before use.
            TextStyle style = StyleOverrides.withLetterSpacing(((ThemeValues) comp.consume(themeLocal)).typography.footerStyle, 0.2F);
            ComposeRuntime.text(caption, null, ((ThemeValues) comp.consume(themeLocal)).colors.secondary, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, style, comp, dirty2 & 0xe, 0, 131066);
            CacheFactory.drawSpacer(comp, PaddingUtils.height(base, 8.0F));
            ImageKt.Image(IconResources.painterResource(R.drawable.omn_belrarix_logo, comp, 0), null,
                    PaddingUtils.sizeWithHeight(base, 152.0F, 32.0F), null, null, 0.0F, null, comp, 440, 120);
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawBrandingFooterScope(caption, contentDescription, resultModifier, changed,
                    defaults));
        }
    }

    /**
     * One item of a segmented group at `position` out of `count`, with a leading icon, the title
     * as headline, and an OptionsContentLambda built from the optional labels, the options,
     * selectedIndex, onSelect, the optional subtitle and the theme's short spec; the modifier is
     * passed straight to drawListItem.
     */
    public static final void drawSelectionListItem(int iconRes, String title, List options, int selectedIndex,
            Function1 onSelect, int position, int count, Modifier modifier, List optionLabels, String subtitle,
            Composer composer, int changed, int defaults) {
        // title and onSelect are dereferenced, so a null in either throws NullPointerException
        // here.
        title.getClass();
        onSelect.getClass();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1246450944);
        // The first five arguments are compared on every call; position and count honor the
        // caller's bits.
        int dirty = changed | (comp.changed(iconRes) ? 4 : 2) | (comp.changed(title) ? 32 : 16)
                | (comp.changed(options) ? 256 : 128) | (comp.changed(selectedIndex) ? 2048 : 1024)
                | (comp.changedInstance(onSelect) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= comp.changed(position) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= comp.changed(count) ? 1048576 : 524288;
        }
        // Defaults bits 0x100 and 0x200 mark labels and subtitle omitted; both then resolve to
        // null.
        int labelsDefault = defaults & 0x100;
        int dirty2;
        List labels;
        if (labelsDefault != 0) {
            dirty2 = dirty | 0x6000000;
            labels = optionLabels;
        } else {
            labels = optionLabels;
            dirty2 = dirty | (comp.changed(optionLabels) ? 67108864 : 33554432);
        }
        int subtitleDefault = defaults & 0x200;
        int dirty3;
        String resultSubtitle;
        if (subtitleDefault != 0) {
            dirty3 = dirty2 | 0x30000000;
            resultSubtitle = subtitle;
        } else {
            resultSubtitle = subtitle;
            dirty3 = dirty2 | (comp.changed(subtitle) ? 536870912 : 268435456);
        }
        // 0x12492493 keeps bit 0 and slots 0–9; skipping requires 0x12492492 (306783378).
        if (comp.shouldExecute((0x12492493 & dirty3) != 306783378, dirty3 & 1)) {
            if (labelsDefault != 0) {
                labels = null;
            }
            if (subtitleDefault != 0) {
                resultSubtitle = null;
            }
            FiniteAnimationSpec spec = ((ThemeValues) comp.consume(SharedStateKt.LocalContentSpec)).dimensions.shortSpec();
            ListItemColors colors = ListItemDefaults.INSTANCE.segmentedColors(comp, 0);
            // Worked: a changed count sets 1048576 (bit 20); shifted right by 15 that is 32, which
            // & 0x70 keeps as the changed value for segmentedShapes' second slot, while position
            // lands in its first slot.
            int shifted = dirty3 >> 15;
            ScaffoldHost.drawListItem(
                    ListItemDefaults.INSTANCE.segmentedShapes(position, count, null, comp, shifted & 0x70 | (shifted & 0xe | 0xc00), 4),
                    modifier, false, IntUtils.rememberLambda(1697673205, new LeadingIconLambda(iconRes, 6), comp), null,
                    IntUtils.rememberLambda(1293925138,
                            new OptionsContentLambda(labels, options, selectedIndex, onSelect, resultSubtitle, spec), comp),
                    null, colors, null, null,
                    IntUtils.rememberLambda(-1366420096, new TextLambda(title, 27, (byte) 0), comp), comp, 1575984, 48,
                    1716);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawSelectionListItemScope(iconRes, title, options, selectedIndex, onSelect, position,
                    count, modifier, labels, resultSubtitle, changed, defaults));
        }
    }

    /**
     * A circle `size` dp across (128 when omitted), whose layer and background alpha follow a
     * `pulse` Animatable, with an icon at 42% of the size tinted onContainer and scaled by a
     * second Animatable. Both Animatables start at 0 and are driven by effects launched with Unit
     * as key, the pulse with the emphasized spec and the icon scale with the long spec. Worked:
     * size 128 gives a 53.76 dp icon.
     */
    public static final void drawPulsingIcon(float size, int changed, int defaults, Composer composer,
            Modifier modifier) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1155645128);
        int dirty = changed | 6;
        int sizeDefault = defaults & 2;
        int dirty2;
        if (sizeDefault != 0) {
            // An omitted size marks slots 0 and 1 static with 0x36; a supplied size is compared.
            dirty2 = changed | 0x36;
        } else {
            dirty2 = dirty | (comp.changed(size) ? 32 : 16);
        }
        Modifier resultModifier;
        // 0x13 keeps bit 0 and slots 0–1; 18 is the all-unchanged pattern.
        if (comp.shouldExecute((dirty2 & 0x13) != 18, dirty2 & 1)) {
            if (sizeDefault != 0) {
                size = 128.0F;
            }
            Object remembered = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = FloatStateFactory.create(0.0F);
                comp.updateRememberedValue(remembered);
            }
            Animatable pulse = (Animatable) remembered;
            // rememberedValue reads slots by position, so these remember steps must run in the
            // same order on every composition.
            Object remembered1 = comp.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = FloatStateFactory.create(0.0F);
                comp.updateRememberedValue(remembered1);
            }
            Animatable iconScale = (Animatable) remembered1;
            CompositionLocal themeLocal = SharedStateKt.LocalContentSpec;
            FiniteAnimationSpec pulseSpec = ((ThemeValues) comp.consume(themeLocal)).dimensions.emphasizedSpec();
            FiniteAnimationSpec scaleSpec = ((ThemeValues) comp.consume(themeLocal)).dimensions.longSpec();
            boolean pulseInvalid = comp.changedInstance(pulse) | comp.changedInstance(pulseSpec);
            Object remembered2 = comp.rememberedValue();
            // Each effect is rebuilt when its own Animatable or spec is a different object.
            if (pulseInvalid || remembered2 == empty) {
                remembered2 = new AnimatedScaleEffect(pulse, pulseSpec, null, 1);
                comp.updateRememberedValue(remembered2);
            }
            Function2 pulseEffect = (Function2) remembered2;
            Unit unitKey = Unit.INSTANCE;
            StringResources.LaunchedEffect(unitKey, comp, pulseEffect);
            boolean scaleInvalid = comp.changedInstance(iconScale) | comp.changedInstance(scaleSpec);
            Object remembered3 = comp.rememberedValue();
            if (scaleInvalid || remembered3 == empty) {
                remembered3 = new AnimatedScaleEffect(iconScale, scaleSpec, null, 2);
                comp.updateRememberedValue(remembered3);
            }
            StringResources.LaunchedEffect(unitKey, comp, (Function2) remembered3);
            Shape style = RoundedCornerShapeKt.getCircleShape();
            long color = ((ThemeValues) comp.consume(themeLocal)).colors.container;
            resultModifier = Modifier2.INSTANCE;
            Modifier sized = PaddingUtils.size(resultModifier, size);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, sized);
            ComposeUiNode.Companion.getClass();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                comp.useNode();
            }
            NodeUpdater.set(policy, comp, RouteRequest4.setMeasurePolicy);
            NodeUpdater.set(localMap, comp, RouteRequest4.setLocalMap);
            NodeUpdater.set(keyHash, comp, RouteRequest4.setKeyHash);
            NodeUpdater.applyKeyHash(comp);
            NodeUpdater.set(materialized, comp, RouteRequest4.setModifier);
            Modifier fillMaxSize = PaddingUtils.FILL_MAX_SIZE;
            boolean pulseChanged = comp.changedInstance(pulse);
            Object remembered4 = comp.rememberedValue();
            if (pulseChanged || remembered4 == empty) {
                remembered4 = new AnimatedOffsetLambda(pulse, 2);
                comp.updateRememberedValue(remembered4);
            }
            // The pulse drives both this fill layer and, through the alpha provider below, the
            // background's alpha.
            Modifier layered = GraphicsLayerModifierKt.graphicsLayer(fillMaxSize, (Function1) remembered4);
            boolean pulseChanged2 = comp.changedInstance(pulse);
            Object remembered5 = comp.rememberedValue();
            if (pulseChanged2 || remembered5 == empty) {
                remembered5 = new PulseLambda(23, pulse);
                comp.updateRememberedValue(remembered5);
            }
            Function0 alphaProvider = (Function0) remembered5;
            // getClass() null-checks the modifier, shape and provider before the element is built.
            layered.getClass();
            style.getClass();
            alphaProvider.getClass();
            // The Box has no children; BackgroundPulseElement draws the container color in the
            // circle shape with the provided alpha, appended to the layered modifier with then.
            BoxKt.Box(layered.then(new BackgroundPulseElement(0, color, style, alphaProvider)),
                    comp, 0);
            int iconRes = DrawableIds.pulseIcon;
            long tint = ((ThemeValues) comp.consume(themeLocal)).colors.onContainer;
            Modifier iconSize = PaddingUtils.size(resultModifier, size * 0.42F);
            boolean scaleChanged = comp.changedInstance(iconScale);
            Object remembered6 = comp.rememberedValue();
            if (scaleChanged || remembered6 == empty) {
                remembered6 = new AnimatedOffsetLambda(iconScale, 3);
                comp.updateRememberedValue(remembered6);
            }
            // The icon has no content description and is scaled by a layer built around iconScale.
            IconImage.icon(iconRes, null, GraphicsLayerModifierKt.graphicsLayer(iconSize, (Function1) remembered6),
                    tint, comp, 48, 0);
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconContentLambda(size, changed, defaults, resultModifier));
        }
    }

    /**
     * One item of a segmented group at `position` out of `count`, with leading content built from
     * iconRes and accent, the title as headline and the subtitle as supporting text.
     */
    public static final void drawInfoListItem(int iconRes, int position, int count, int changed, String title,
            String subtitle, Composer composer, Modifier modifier, AccentColor accent) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(832061710);
        // All six arguments are compared on every call, with the enum compared by ordinal; the
        // caller's bits only add in through the OR.
        int dirty = changed | (comp.changed(iconRes) ? 4 : 2) | (comp.changed(accent.ordinal()) ? 32 : 16)
                | (comp.changed(title) ? 256 : 128) | (comp.changed(subtitle) ? 2048 : 1024)
                | (comp.changed(position) ? 16384 : 8192) | (comp.changed(count) ? 131072 : 65536);
        if (comp.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            ListItemColors colors = ListItemDefaults.INSTANCE.segmentedColors(comp, 0);
            // dirty >> 12 moves position (slot 4, bits 13–15) and count (slot 5, bits 16–18) into
            // segmentedShapes' first two slots.
            int shifted = dirty >> 12;
            ScaffoldHost.drawListItem(
                    ListItemDefaults.INSTANCE.segmentedShapes(position, count, null, comp, shifted & 0x70 | (shifted & 0xe | 0xc00), 4),
                    modifier, false, IntUtils.rememberLambda(2054138809, new ContentLambda5(iconRes, accent, 2), comp),
                    null, IntUtils.rememberLambda(91577660, new TextContentLambda(subtitle, 0, (byte) 0), comp), null,
                    colors, null, null, IntUtils.rememberLambda(-781932914, new TextContentLambda(title, 1, (byte) 0), comp),
                    comp, 1575984, 48, 1716);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawInfoListItemScope(iconRes, position, count, changed, title, subtitle, modifier,
                    accent));
        }
    }

    /**
     * One item of a segmented group built through ScaffoldHost.drawToggleItem with `checked` and
     * `onCheckedChange`, a leading icon, trailing content built from `checked`, and the title as
     * headline; no subtitle is shown.
     */
    public static final void drawToggleListItem(int iconRes, String title, boolean checked,
            Function1 onCheckedChange, int position, int count, Modifier modifier, Composer composer,
            int changed) {
        // title and onCheckedChange are dereferenced, so a null in either throws
        // NullPointerException here.
        title.getClass();
        onCheckedChange.getClass();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-114656995);
        int dirty = (comp.changed(iconRes) ? 4 : 2) | changed | (comp.changed(title) ? 32 : 16)
                | (comp.changed(checked) ? 256 : 128);
        // 0xd80000 marks slots 6 and 7 static.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (comp.changedInstance(onCheckedChange) ? 2048 : 1024) : dirty)
                | 0xd80000;
        Modifier resultModifier;
        if (comp.shouldExecute((0x492493 & dirty2) != 4793490, dirty2 & 1)) {
            ListItemColors colors = ListItemDefaults.INSTANCE.segmentedColors(comp, 0);
            ListItemShapes shape = ListItemDefaults.INSTANCE.segmentedShapes(position, count, null, comp, 3126, 4);
            // An empty group stands where drawDialogContent branches on its subtitle.
            comp.startReplaceableGroup(-1246903216);
            comp.endReplaceGroup();
            ComposableLambda leading = IntUtils.rememberLambda(1389481808, new LeadingIconLambda(iconRes, 5), comp);
            ComposableLambda trailing = IntUtils.rememberLambda(-651193297, new BooleanLambda(checked, 1, (byte) 0),
                    comp);
            ComposableLambda headline = IntUtils.rememberLambda(1355054072, new TextLambda(title, 24, (byte) 0), comp);
            // dirty2 >> 6 moves checked (slot 2) and onCheckedChange (slot 3) into
            // drawToggleItem's slots 0 and 1; 0xc00 marks its modifier slot static and 0x1b0000
            // its leading and trailing slots.
            int shifted = dirty2 >> 6;
            Modifier base = Modifier2.INSTANCE;
            ScaffoldHost.drawToggleItem(checked, onCheckedChange, shape, base, false, leading, trailing, null, null,
                    colors, null, null, headline, comp, shifted & 0x70 | (shifted & 0xe | 0x1b0000) | 0xc00, 61072);
            resultModifier = base;
        } else {
            comp.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawToggleListItemScope(iconRes, title, checked, onCheckedChange, position, count,
                    resultModifier, changed));
        }
    }

    /**
     * One item of a two-item segmented group, with a leading icon, an OptionListLambda built from
     * selectedIndex, options and onSelect in the argument after the leading slot, the subtitle as
     * supporting text when present, and the title as headline.
     */
    public static final void drawOptionListItem(int iconRes, String title, List options, int selectedIndex,
            Function1 onSelect, int position, Modifier modifier, String subtitle, Composer composer,
            int changed) {
        // title and onSelect are dereferenced, so a null in either throws NullPointerException
        // here.
        title.getClass();
        onSelect.getClass();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1541827109);
        int dirty = changed | (comp.changed(iconRes) ? 4 : 2) | (comp.changed(title) ? 32 : 16)
                | (comp.changed(options) ? 256 : 128) | (comp.changed(selectedIndex) ? 2048 : 1024)
                | (comp.changedInstance(onSelect) ? 16384 : 8192) | (comp.changed(subtitle) ? 67108864 : 33554432);
        if (comp.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            ListItemColors colors = ListItemDefaults.INSTANCE.segmentedColors(comp, 0);
            // The group size is fixed at 2, so only `position` decides the shape.
            ListItemShapes shape = ListItemDefaults.INSTANCE.segmentedShapes(position, 2, null, comp, 3126, 4);
            ComposableLambda supporting;
            // The null and non-null subtitle branches use group keys one apart, so a subtitle that
            // appears or disappears replaces the group rather than reusing its slots.
            if (subtitle == null) {
                comp.startReplaceableGroup(2104410914);
                comp.endReplaceGroup();
                supporting = null;
            } else {
                comp.startReplaceableGroup(2104410915);
                supporting = IntUtils.rememberLambda(-1834471437, new TextLambda(subtitle, 28, (byte) 0), comp);
                comp.endReplaceGroup();
            }
            ScaffoldHost.drawListItem(shape, modifier, false,
                    IntUtils.rememberLambda(-190359546, new LeadingIconLambda(iconRes, 7), comp),
                    IntUtils.rememberLambda(973221639, new OptionListLambda(selectedIndex, 1, options, onSelect), comp),
                    supporting, null, colors, null, null,
                    IntUtils.rememberLambda(-453395621, new TextLambda(title, 29, (byte) 0), comp), comp, 27696, 48,
                    1700);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawTitledTextScope(iconRes, title, options, selectedIndex, onSelect, position,
                    modifier, subtitle, changed));
        }
    }

    // Builds the screen size info from the configuration, falling back to the window container size
    public static final FlowLayout currentLayout(Composer composer) {
        // Configuration, window info and density are read as composition locals, so a change to
        // any of them recomposes the caller.
        CompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        Composer comp = (Composer) composer;
        Configuration configuration = (Configuration) comp.consume(configurationLocal);
        long containerSize = WindowSizes.containerSize((WindowInfo) comp.consume(CompositionLocalsKt.getLocalWindowInfo()));
        Density density = (Density) comp.consume(CompositionLocalsKt.getLocalDensity());
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        // The cached FlowLayout is rebuilt when width, height, container size or density changes,
        // or when no value is remembered yet at this position.
        boolean invalid = comp.changed(screenWidthDp) | comp.changed(screenHeightDp) | comp.changed(containerSize)
                | comp.changed(density);
        Object remembered = comp.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            int widthValue = configuration.screenWidthDp;
            Integer width = widthValue;
            Integer height = null;
            // Configuration reports 0 for an undefined screen size; any non-positive width falls
            // back to the window container width.
            if (widthValue == 0 || widthValue <= 0) {
                width = null;
            }
            int widthDp;
            if (width != null) {
                widthDp = width;
            } else {
                // containerSize packs the width in its high 32 bits and the height in its low 32
                // bits; e.g. (1080L << 32) | 2400 yields 1080 px here and 2400 px for the height,
                // each converted to dp through the density.
                widthDp = (int) WindowSizes.toDp(density, (int) (containerSize >> 32));
            }
            int heightValue = configuration.screenHeightDp;
            Integer boxedHeight = heightValue;
            // The height follows the same rule: only a positive screenHeightDp is used, otherwise
            // the container height is converted.
            if (heightValue != 0 && heightValue > 0) {
                height = boxedHeight;
            }
            int heightDp;
            if (height != null) {
                heightDp = height;
            } else {
                heightDp = (int) WindowSizes.toDp(density, (int) (containerSize & 0xffffffffL));
            }
            // The third argument is true for widths of 600 dp or more when the window is at least
            // as wide as tall or is 840 dp or wider, and the fourth is true below 480 dp of
            // height; worked: 800×360 gives true, true; 700×1000 gives false, false; 900×1200
            // gives true through the 840 rule, false.
            remembered = new FlowLayout(widthDp, heightDp, widthDp >= 600 && (widthDp >= heightDp || widthDp >= 840),
                    heightDp < 480);
            comp.updateRememberedValue(remembered);
        }
        // The same instance is returned until one of the inputs changes.
        return (FlowLayout) remembered;
    }
}
