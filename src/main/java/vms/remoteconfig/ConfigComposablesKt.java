/*
 * Builds a set of small themed Jetpack Compose widgets: icon-and-label rows, selectable chip
 * tiles, styled and outlined buttons, headings, list items, message panels, notes, cards, tab
 * labels and a horizontal chip list. Each function follows the same Compose runtime pattern. It
 * opens a restart group and folds per-parameter change flags into a dirty bitmask. It runs its
 * body only when that mask shows a change or a forced pass, and otherwise calls skipToGroupEnd.
 * When it ends the group, it registers a restart object that calls it again with the same
 * arguments. Colors, shapes, typography and motion specs come from the composition-local theme
 * (ThemeLocals.LOCAL_THEME or AppTheme), so callers only supply content and callbacks.
 */
package vms.remoteconfig;

import app.remoteconfig.AccentColor;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.remoteconfig.AlignmentHorizontal;
import app.remoteconfig.AppTheme;
import app.remoteconfig.ArgbColor;
import app.remoteconfig.BackgroundModifiers;
import app.remoteconfig.BorderModifiers;
import app.remoteconfig.BorderShape;
import app.remoteconfig.BundleUtils;
import app.remoteconfig.ButtonGroup;
import app.remoteconfig.ButtonMetrics;
import app.remoteconfig.ButtonStyle;
import app.remoteconfig.Closeables;
import app.remoteconfig.DrawableIds;
import app.remoteconfig.ColorAnimations;
import app.remoteconfig.ComposableSupport;
import app.remoteconfig.ComposeErrors;
import app.remoteconfig.ComposerNodeHelper;
import app.remoteconfig.CoroutineSingletons;
import app.remoteconfig.DpValues;
import app.remoteconfig.IconImage;
import app.remoteconfig.ItemStyling;
import app.remoteconfig.ListItems;
import app.remoteconfig.ShapePair;
import androidx.compose.material3.ListItemColors;
import app.remoteconfig.IconResources;
import app.remoteconfig.OutlinedButtonDefaults;
import app.remoteconfig.PaddingUtils;
import app.remoteconfig.Paddings;
import app.remoteconfig.Roles;
import app.remoteconfig.SelectionModifiers;
import app.remoteconfig.SpacedArrangements;
import app.remoteconfig.SpanStyleSpec;
import app.remoteconfig.Surfaces;
import app.remoteconfig.TextAligns;
import app.remoteconfig.TextRendererCompose;
import app.remoteconfig.TextStyleOverrides;
import app.remoteconfig.ThemeLocals;
import app.remoteconfig.ThemeValues;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static composable functions. The Composer passed to each one must be the current
 * composition's composer, and each call must reach its matching endRestartGroup so the group tree
 * stays balanced.
 */
public abstract class ConfigComposablesKt {
   /**
    * Draws an icon, a fixed gap and a single text in the caller's row. The tint falls back to the
    * ambient content color, so the same call works inside any button or surface that sets
    * LocalContentColor.
    */
   public static final void IconWithLabel(RowScope scope, int icon, String text, Color tint, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-778896742);
      // Change flags: two bits per parameter, "4/32/256/..." = changed, "2/16/128/..." = unchanged
      int dirty;
      // A caller-supplied flag in the 0x30 slot means the caller already knows whether icon
      // changed, so composer.changed is consulted only when that slot is empty. The same holds for
      // text (0x180) and tint (0xc00) below.
      if ((changed & 0x30) == 0) {
         dirty = (composerImpl.changed(icon) ? 32 : 16) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(text) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(tint) ? 2048 : 1024;
      }
      // The body is skipped only when icon, text and tint all report unchanged and bit 0 is clear.
      // For example, flags 16, 128 and 1024 OR to 1168, so (dirty & 0x491) equals 1168 and
      // shouldExecute may skip; any 32, 256 or 2048 breaks the equality.
      if (composerImpl.shouldExecute((dirty & 0x491) != 1168, dirty & 1)) {
         long color;
         // With no explicit tint, the color is read from LocalContentColor inside its own replace
         // group. The two branches use different group keys so the slot table can tell which
         // branch ran on the previous composition.
         if (tint == null) {
            composerImpl.startReplaceGroup(-1195454495);
            color = ArgbColor.valueOf(composerImpl.consume(ContentColorKt.getLocalContentColor()));
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-1195455301);
            composerImpl.endReplaceGroup();
            color = ArgbColor.valueOf(tint);
         }
         float iconSize = ButtonMetrics.iconSize;
         AlignmentHorizontal base = AlignmentHorizontal.EMPTY;
         // The icon's flags sit in the 0x70 slot here, and the drawer expects them in its first
         // slot (0xe). Shifting right by 3 moves them there; for example, a changed icon gives 32
         // >> 3 = 4.
         IconImage.draw(icon, null, PaddingUtils.size(base, iconSize), color, composerImpl, dirty >> 3 & 0xe | 0x30, 0);
         ButtonGroup.spacer(composerImpl, PaddingUtils.size(base, ButtonMetrics.iconSpacing));
         // Text's flags move from the 0x380 slot to the renderer's first slot: a changed text
         // gives 256 >> 6 = 4, an unchanged one 128 >> 6 = 2.
         TextRendererCompose.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, dirty >> 6 & 0xe, 24576, 245758);
      } else {
         // When nothing changed, the whole group is reused from the previous composition, and none
         // of the child calls above run.
         composerImpl.skipToGroupEnd();
      }
      // endRestartGroup returns null when this group read no state that could invalidate it. In
      // that case nothing needs to re-run this function on its own.
      ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new IconWithLabelRestart(scope, icon, text, tint, changed, 6));
      }
   }

   /**
    * Renders a square image tile with an animated selection ring, a check badge and a centered
    * label below it, as one selectable column. Pressing shrinks the tile slightly, and selection
    * animates the ring width, the ring color, the badge opacity and the label's weight and color.
    */
   public static final void ChipButton(int icon, int defaultMask, int changed, String label, Composer composer, Function0 onClick, Modifier modifier, boolean selected) {
      label.getClass();
      onClick.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-753995044);
      // Every parameter's flag is computed here without looking at the caller's slots. 0x30000
      // fills one more slot as if it were already known, so only label, icon, selected, onClick
      // and modifier can force re-execution.
      int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(icon) ? 32 : 16) | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
            | (composerImpl.changed(modifier) ? 16384 : 8192) | 0x30000;
      // The body is skipped only when each of the five tracked parameters reports its unchanged
      // value and bit 0 is clear; 74898 is the OR of those unchanged flags.
      if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         BorderShape colors = AppTheme.colors(composerImpl);
         Shape shape = AppTheme.shapes(composerImpl).medium;
         Object remembered = composerImpl.rememberedValue();
         Object empty = CoroutineSingletons.EMPTY;
         // The interaction source is created once and then read back from the slot table, with
         // CoroutineSingletons.EMPTY marking a slot that has never been written. The same source
         // feeds both the selectable modifier and the pressed-state collection, so a press seen by
         // one is seen by the other.
         MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? ComposerNodeHelper.createInteractionSource(composerImpl) : remembered);
         // Scale target is 0.94 while pressed and 1.0 otherwise, animated with the theme's fast
         // spec. The returned State is read in a graphics-layer block below, not here.
         State pressScale = Closeables.animateFloat(((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, composerImpl, 0).getValue()).booleanValue() ? 0.94F : 1.0F, AppTheme.motion(composerImpl).fastSpec(), "press",
               composerImpl, 3072, 20);
         // Selected tiles animate the ring to 3 dp and unselected tiles to 1 dp. The badge alpha
         // goes to 1 or 0 and the ring color to accent or outlineSubtle, all keyed by the same
         // selected flag.
         float ringTarget = selected ? 3.0F : 1.0F;
         State ringWidth = Closeables.animateDp(ringTarget, AppTheme.motion(composerImpl).fastSpec(), "ring", composerImpl, 384, 8);
         State badgeAlpha = Closeables.animateFloat(selected ? 1.0F : 0.0F, AppTheme.motion(composerImpl).fastSpec(), "badge", composerImpl, 3072, 20);
         State ringColor = ColorAnimations.animateColor(selected ? colors.accent : colors.outlineSubtle, AppTheme.motion(composerImpl).colorSpec(), "ringColor", composerImpl, 384, 8);
         // Selection semantics and click handling attach to the whole column, so tapping the label
         // selects the tile just as tapping the image does.
         Modifier selectableModifier = SelectionModifiers.selectable(modifier, selected, interactionSource, null, false, Roles.of(3), onClick, 8);
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         // Column children are centered horizontally and spaced 6 dp apart: the square image box
         // first, then the label.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(6.0F), centerHorizontally, composerImpl, 54);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, selectableModifier);
         ComposeUiNode.Companion.getClass();
         // A layout node is created on first insertion and reused on recomposition. The measure
         // policy, composition locals, composite key hash and modifier are then written in this
         // order before any child is emitted.
         composerImpl.startNode();
         boolean inserting = composerImpl.getInserting();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         BundleUtils.set(columnPolicy, composerImpl, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         BundleUtils.set(localMap, composerImpl, setLocalMap);
         Integer boxedHashCode = hashCode;
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         BundleUtils.set(boxedHashCode, composerImpl, setCompositeKeyHash);
         BundleUtils.applyCompositeKeyHash(composerImpl);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         BundleUtils.set(materialized, composerImpl, setModifier);
         AlignmentHorizontal base = AlignmentHorizontal.EMPTY;
         // Full width with a 1:1 aspect ratio makes the image box a square as wide as the chip.
         Modifier squareModifier = AspectRatioKt.aspectRatio(PaddingUtils.fillMaxWidth(base, 1.0F), 1.0F, false);
         // The layer block is rebuilt only when the pressScale State object itself changes.
         // Reading the animated value inside the layer block updates the scale at draw time
         // without recomposing this function.
         boolean scaleChanged = composerImpl.changed(pressScale);
         Object scaleBlock = composerImpl.rememberedValue();
         if (scaleChanged || scaleBlock == empty) {
            scaleBlock = new LayerLambda(pressScale, 11);
            composerImpl.updateRememberedValue(scaleBlock);
         }
         Modifier scaledModifier = GraphicsLayerModifierKt.graphicsLayer(squareModifier, (Function1) scaleBlock);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int boxHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, scaledModifier);
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         BundleUtils.set(boxPolicy, composerImpl, setMeasurePolicy);
         BundleUtils.set(boxLocalMap, composerImpl, setLocalMap);
         ComposerNodeHelper.setCompositeHash(boxHashCode, composerImpl, setCompositeKeyHash, composerImpl);
         BundleUtils.set(boxMaterialized, composerImpl, setModifier);
         // Icon flags move from the 0x70 slot to the painter's first slot; a changed icon gives 32
         // >> 3 = 4.
         Painter painter = IconResources.painter(icon, composerImpl, dirty >> 3 & 0xe);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // The image is clipped and bordered with the same theme medium shape, so the ring follows
         // the rounded corners. The ring's width and color are read from their animated states on
         // each recomposition.
         ImageKt.Image(painter, null, BorderModifiers.border(ClipKt.clip(boxScope.matchParentSize(base), shape), DpValues.value(ringWidth.getValue()), ArgbColor.valueOf(ringColor.getValue()), shape), null, ContentScale.Companion.getCrop(),
               0.0F, null, composerImpl, 24632, 104);
         // The badge stays composed while its alpha is above zero. Deselecting therefore keeps it
         // visible during the fade, and it is removed once the animation reaches 0.
         if (((Number) badgeAlpha.getValue()).floatValue() > 0.0F) {
            composerImpl.startReplaceGroup(1294690161);
            // The badge sits at the box's top-end corner, inset by 6 dp.
            Modifier badgePosition = Paddings.padding(boxScope.align(base, Alignment.Companion.getTopEnd()), 6.0F);
            boolean alphaChanged = composerImpl.changed(badgeAlpha);
            Object alphaBlock = composerImpl.rememberedValue();
            if (alphaChanged || alphaBlock == empty) {
               // This remembered alpha block follows the same pattern as the scale block, so
               // fading the badge changes only its layer alpha.
               alphaBlock = new LayerLambda(badgeAlpha, 12);
               composerImpl.updateRememberedValue(alphaBlock);
            }
            // The badge is a 22 dp accent-colored circle with its content centered.
            Modifier badgeModifier = BackgroundModifiers.background(PaddingUtils.size(GraphicsLayerModifierKt.graphicsLayer(badgePosition, (Function1) alphaBlock), 22.0F), colors.accent, RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int badgeHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
               composerImpl.createNode(constructor);
            } else {
               composerImpl.useNode();
            }
            BundleUtils.set(badgePolicy, composerImpl, setMeasurePolicy);
            BundleUtils.set(badgeLocalMap, composerImpl, setLocalMap);
            ComposerNodeHelper.setCompositeHash(badgeHashCode, composerImpl, setCompositeKeyHash, composerImpl);
            BundleUtils.set(badgeMaterialized, composerImpl, setModifier);
            int checkIcon = DrawableIds.checkIcon;
            long onAccent = colors.onAccent;
            // A 15 dp check mark drawn in onAccent so it contrasts with the accent circle behind
            // it.
            IconImage.draw(checkIcon, null, PaddingUtils.size(base, 15.0F), onAccent, composerImpl, 432, 0);
            // This closes the badge box; the endNode after the replace groups closes the square
            // image box.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(1295298474);
            composerImpl.endReplaceGroup();
         }
         composerImpl.endNode();
         TextStyle labelStyle;
         // Selected chips use the bold label style and unselected ones the regular style, each
         // opened under its own group key. A single endReplaceGroup after the if/else closes
         // whichever group was opened.
         if (selected) {
            composerImpl.startReplaceGroup(-1960356505);
            labelStyle = AppTheme.typography(composerImpl).labelBold;
         } else {
            composerImpl.startReplaceGroup(-1960354851);
            labelStyle = AppTheme.typography(composerImpl).labelRegular;
         }
         composerImpl.endReplaceGroup();
         // The label is colored accent when selected and onSurface otherwise. Its flags come
         // straight from label's slot (dirty & 0xe).
         TextRendererCompose.text(label, null, selected ? colors.accent : colors.onSurface, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 2, 2, labelStyle, composerImpl, dirty & 0xe,
               221184, 80890);
         // This closes the outer column started before the image box, so every startNode above has
         // its matching endNode.
         composerImpl.endNode();
         defaultMask = 2;
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart object keeps the original changed value and all arguments, so a
         // recomposition triggered from inside this group re-enters the function with the same
         // inputs.
         scopeUpdate.updateScope(new ChipButtonRestart(icon, defaultMask, changed, label, onClick, modifier, selected));
      }
   }

   /**
    * Draws a button whose look is chosen by ButtonStyle, with an icon-and-label row as its
    * content. Bits in defaults mark omitted arguments: 8 for modifier, 0x10 for style and 0x20 for
    * tint. These are then replaced by AlignmentHorizontal.EMPTY, ButtonStyle.Quiet and null
    * respectively.
    */
   public static final void StyledActionButton(int icon, String label, Function0 onClick, Modifier modifier, ButtonStyle style, Color tint, Composer composer, int changed, int defaults) {
      label.getClass();
      onClick.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(1274809545);
      // The flags for icon, label and onClick are OR'ed with the caller's flags rather than gated
      // by them, so these three are always compared by the composer.
      int dirty = (composerImpl.changed(icon) ? 4 : 2) | changed | (composerImpl.changed(label) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
      int modifierDefault = defaults & 8;
      int dirtyWithModifier;
      Modifier actualModifier;
      // An omitted modifier is marked as already known-unchanged (0xc00), so its placeholder value
      // is never compared.
      if (modifierDefault != 0) {
         dirtyWithModifier = dirty | 0xc00;
         actualModifier = modifier;
      } else {
         actualModifier = modifier;
         dirtyWithModifier = dirty | (composerImpl.changed(modifier) ? 2048 : 1024);
      }
      int styleDefault = defaults & 0x10;
      if (styleDefault != 0) {
         dirtyWithModifier |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         // Style is compared by ordinal, with -1 standing in for null, so the change check itself
         // works when style is null.
         dirtyWithModifier |= composerImpl.changed(style == null ? -1 : style.ordinal()) ? 16384 : 8192;
      }
      int tintDefault = defaults & 0x20;
      int fullDirty;
      Color actualTint;
      if (tintDefault != 0) {
         fullDirty = dirtyWithModifier | 0x30000;
         actualTint = tint;
      } else {
         actualTint = tint;
         fullDirty = dirtyWithModifier | (composerImpl.changed(tint) ? 131072 : 65536);
      }
      ButtonStyle actualStyle;
      // The body is skipped only when every tracked slot reports unchanged; 74898 is the OR of the
      // five unchanged flags checked by the 0x12493 mask.
      if (composerImpl.shouldExecute((0x12493 & fullDirty) != 74898, fullDirty & 1)) {
         if (modifierDefault != 0) {
            actualModifier = AlignmentHorizontal.EMPTY;
         }
         if (styleDefault != 0) {
            actualStyle = ButtonStyle.Quiet;
         } else {
            actualStyle = style;
         }
         if (tintDefault != 0) {
            actualTint = null;
         }
         // The button is given a minimum height of 48 dp, with no upper bound on its height.
         Modifier sizedModifier = PaddingUtils.heightIn(actualModifier, 48.0F, 0.0F, 2);
         PaddingValues contentPadding = ButtonMetrics.contentPadding;
         PaddingValues compactPadding = ButtonMetrics.compactContentPadding;
         // Ordinal 0 draws a text button and 1 a tonal button with default colors. Ordinal 2 draws
         // a tonal button recolored to the card container with onSurface content. Any other
         // ordinal reaches the invalidBranch call.
         int ordinal = actualStyle.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  throw ComposeErrors.invalidBranch(composerImpl, 1026305128, false);
               }
               composerImpl.startReplaceGroup(1751135538);
               Shape shape = ButtonMetrics.shape(composerImpl);
               CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
               // The card container color comes from the theme's colors via ToneColors. The
               // disabled colors are left UNSPECIFIED in the withColors call.
               long container = ToneColors.cardContainer(((ThemeValues) composerImpl.consume(themeLocal)).colors);
               long content = ((ThemeValues) composerImpl.consume(themeLocal)).colors.onSurface;
               long unspecified = ArgbColor.UNSPECIFIED;
               // onClick's flags move from the 0x380 slot to the callee's first slot (256 >> 6 = 4
               // when changed). The content lambda is remembered under a fixed key, so it is
               // reused across recompositions.
               ButtonGroup.tonalButton(onClick, shape, sizedModifier, false, ButtonMetrics.colors(((ThemeValues) composerImpl.consume(themeLocal)).colors).withColors(container, content, unspecified, unspecified), null, compactPadding,
                     ComposableSupport.rememberLambda(-148041353, new ButtonContentLambda(icon, label, actualTint, 2), composerImpl), composerImpl, fullDirty >> 6 & 0xe | 0x30000000, 360);
               composerImpl.endReplaceGroup();
            } else {
               // This tonal variant passes null colors, leaving the button group's own defaults in
               // effect.
               composerImpl.startReplaceGroup(1750918445);
               ButtonGroup.tonalButton(onClick, ButtonMetrics.shape(composerImpl), sizedModifier, false, null, null, compactPadding, ComposableSupport.rememberLambda(2003441782, new ButtonContentLambda(icon, label, actualTint, 1), composerImpl), composerImpl,
                     fullDirty >> 6 & 0xe | 0x30000000, 376);
               composerImpl.endReplaceGroup();
            }
         } else {
            // Each style branch has its own replace-group key. Switching style at runtime
            // therefore replaces that subtree instead of trying to reuse slots from a different
            // button type.
            composerImpl.startReplaceGroup(1750720696);
            ButtonGroup.textButton(onClick, ButtonMetrics.shape(composerImpl), sizedModifier, false, null, null, null, compactPadding, ComposableSupport.rememberLambda(-255283615, new ButtonContentLambda(icon, label, actualTint, 0), composerImpl), composerImpl,
                  fullDirty >> 6 & 0xe | 0x30000000, 376);
            composerImpl.endReplaceGroup();
         }
      } else {
         composerImpl.skipToGroupEnd();
         // When skipped, the restart object receives the style as passed, since the defaulting
         // step above did not run.
         actualStyle = style;
      }
      ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new StyledActionButtonRestart(icon, label, onClick, actualModifier, actualStyle, actualTint, changed, defaults));
      }
   }

   /**
    * Draws an outlined button with a text label, using the theme's outlined shape and colors. Its
    * container is the card container color and its content is onSurface.
    */
   public static final void OutlinedTextButton(int changed, String label, Composer composer, Function0 onClick, Modifier modifier) {
      onClick.getClass();
      label.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-452998264);
      int dirty;
      // onClick is compared by instance, because lambdas have no meaningful structural equality.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // Label is compared only if the caller left its slot empty. 0x180 then marks the modifier
      // slot as known, so only onClick and label can trigger the body.
      int fullDirty = ((changed & 0x30) == 0 ? dirty | (composerImpl.changed(label) ? 32 : 16) : dirty) | 0x180;
      // The body runs unless onClick and label both report unchanged (2 | 16 | 128 = 146 under
      // mask 0x93) with bit 0 clear.
      if (composerImpl.shouldExecute((fullDirty & 0x93) != 146, fullDirty & 1)) {
         Shape shape = OutlinedButtonDefaults.shape(composerImpl);
         CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
         ButtonColors buttonColors = OutlinedButtonDefaults.colors(ToneColors.cardContainer(((ThemeValues) composerImpl.consume(themeLocal)).colors), ((ThemeValues) composerImpl.consume(themeLocal)).colors.onSurface, composerImpl, 12);
         // The label content lambda is remembered under a fixed key and captures the label string.
         ComposableLambda content = ComposableSupport.rememberLambda(-1499359938, new TextContentLambda(label, 28, (byte) 0), composerImpl);
         AlignmentHorizontal base = AlignmentHorizontal.EMPTY;
         ButtonGroup.outlinedButton(onClick, shape, base, false, buttonColors, content, composerImpl, fullDirty & 0xe | 0x180000 | fullDirty & 0x380, 40);
         modifier = base;
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new ButtonRestart(onClick, label, modifier, changed));
      }
   }

   /**
    * Lays out a full-width row holding a heading-styled text, vertically centered. The text takes
    * all remaining width through a weight of 1 with fill.
    */
   public static final void HeadingRow(int changed, String text, Composer composer, Function0 onClick, Modifier modifier) {
      text.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(1395119624);
      // Only text is compared. 0xdb0 marks the remaining slots as already known, so a change to
      // text or a forced pass is what re-runs the body.
      int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | 0xdb0;
      Function0 actualOnClick;
      Modifier actualModifier;
      if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         // The click lambda is created once and stored in the slot table, so the same instance is
         // reused on each recomposition and handed to the restart object.
         Object remembered = composerImpl.rememberedValue();
         Object empty = CoroutineSingletons.EMPTY;
         if (remembered == empty) {
            remembered = new EmptyClickLambda(24);
            composerImpl.updateRememberedValue(remembered);
         }
         actualOnClick = (Function0) remembered;
         AlignmentHorizontal base = AlignmentHorizontal.EMPTY;
         Modifier paddedModifier = Paddings.paddingEdges(PaddingUtils.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 0.0F, 8.0F, 5);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         // The row's children start at the leading edge and are vertically centered.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
         ComposeUiNode.Companion.getClass();
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }
         BundleUtils.set(rowPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
         BundleUtils.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         BundleUtils.set(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
         BundleUtils.applyCompositeKeyHash(composerImpl);
         BundleUtils.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
         CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
         TextStyle headingStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.heading;
         long textColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.onSurface;
         // A weight of 1 with fill makes the text occupy all width left in the row.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         // The semantics block has no keys, so it is created on first composition and then reused
         // unchanged.
         Object semanticsBlock = composerImpl.rememberedValue();
         if (semanticsBlock == empty) {
            semanticsBlock = new SemanticsLambda(22);
            composerImpl.updateRememberedValue(semanticsBlock);
         }
         TextRendererCompose.text(text, SemanticsModifierKt.semantics(weight, false, (Function1) semanticsBlock), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composerImpl, dirty & 0xe, 0,
               131064);
         // This empty replace group keeps a fixed group in this position after the text.
         composerImpl.startReplaceGroup(1196339326);
         composerImpl.endReplaceGroup();
         composerImpl.endNode();
         actualModifier = base;
      } else {
         composerImpl.skipToGroupEnd();
         actualOnClick = onClick;
         actualModifier = modifier;
      }
      ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new HeadingRowRestart(text, actualOnClick, actualModifier, changed));
      }
   }

   /**
    * Renders a list item from a title string by wrapping the title in a remembered headline
    * lambda. All the other parameters are passed to ToneListItemLayout, which does the actual
    * layout.
    */
   public static final void ToneListItem(int icon, int index, int count, int changed, String title, String supportingText, Composer composer, Modifier modifier, AccentColor tone) {
      title.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(1985592632);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(tone.ordinal()) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(title) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(index) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(count) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
      }
      // 0xc00000 marks one more slot as already known, so seven parameters take part in the skip
      // check.
      int fullDirty = ((0x180000 & changed) == 0 ? dirty | (composerImpl.changed(supportingText) ? 1048576 : 524288) : dirty) | 0xc00000;
      // The body is skipped only when all seven compared parameters report unchanged; 4793490 is
      // the OR of their unchanged flags under mask 0x492493.
      if (composerImpl.shouldExecute((0x492493 & fullDirty) != 4793490, fullDirty & 1)) {
         ComposableLambda headline = ComposableSupport.rememberLambda(973654640, new LabelTextLambda(title, 1), composerImpl);
         int shifted = fullDirty >> 3;
         // The flags are re-packed for the layout's parameter order. Icon and tone keep slots 0xe
         // and 0x70. Shifting by 3 moves index, count, modifier and supportingText down one slot
         // each, which drops title's slot. For example, index's changed flag 2048 becomes 256.
         // 0x6000000 marks the headline slot.
         ToneListItemLayout(icon, tone, index, count, modifier, supportingText, headline, composerImpl,
               fullDirty & 0xe | 0x6000000 | fullDirty & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted
               | shifted & 0x380000, 128);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new ToneListItemRestart(icon, index, count, changed, title, supportingText, modifier, tone));
      }
   }

   /**
    * Builds a list item with the card container color and a shape picked from its position (index
    * of count). It adds a leading tone-colored icon, optional supporting text and the given
    * headline.
    */
   public static final void ToneListItemLayout(int icon, AccentColor tone, int index, int count, Modifier modifier, String supportingText, ComposableLambda headline, Composer composer, int changed, int defaults) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(1414129043);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(tone.ordinal()) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(index) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(count) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changed(supportingText) ? 131072 : 65536;
      }
      // Defaults bit 0x40 marks one parameter as omitted and flags its slot 0x180000 as known, so
      // it is never compared.
      if ((defaults & 0x40) != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composerImpl.changedInstance(null) ? 1048576 : 524288;
      }
      int fullDirty = dirty | 0xc00000;
      if ((0x6000000 & changed) == 0) {
         // The headline lambda is compared by instance, so the remembered lambda from ToneListItem
         // keeps this check stable across recompositions.
         fullDirty |= composerImpl.changedInstance(headline) ? 67108864 : 33554432;
      }
      // The body is skipped only when every compared slot reports unchanged under mask 0x2492493.
      if (composerImpl.shouldExecute((0x2492493 & fullDirty) != 38347922, fullDirty & 1)) {
         ListItemColors itemColors = ItemStyling.colors(ToneColors.cardContainer(((ThemeValues) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colors), 0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 16777214);
         int shifted = fullDirty >> 6;
         // Index and count flags move from slots 0x380 and 0x1c00 down to the shape helper's first
         // two slots: a changed index gives 256 >> 6 = 4, and a changed count gives 2048 >> 6 =
         // 32.
         ShapePair shapes = ItemStyling.shapesFor(index, count, composerImpl, shifted & 0x70 | (shifted & 0xe | 0xc00));
         ComposableLambda leading = ComposableSupport.rememberLambda(-100868603, new ToneIconLambda(icon, tone, 5), composerImpl);
         ComposableLambda supporting;
         // A null supportingText gives no supporting slot at all rather than an empty text. The
         // two branches use different group keys so switching between them is tracked.
         if (supportingText == null) {
            composerImpl.startReplaceGroup(-1015304642);
            composerImpl.endReplaceGroup();
            supporting = null;
         } else {
            composerImpl.startReplaceGroup(-1015304641);
            supporting = ComposableSupport.rememberLambda(-2050884165, new TextContentLambda(supportingText, 29, (byte) 0), composerImpl);
            composerImpl.endReplaceGroup();
         }
         composerImpl.startReplaceGroup(-1014978707);
         int itemShift = fullDirty >> 9;
         // Modifier and headline flags are shifted into the list item's own slot layout, and the
         // shape pair computed above is passed first.
         ListItems.listItem(shapes, modifier, false, leading, null, supporting, null, itemColors, null, null, headline, composerImpl, itemShift & 0x70 | 0xc00 | itemShift & 0xe000,
               fullDirty >> 21 & 0x70, 1700);
         composerImpl.endReplaceGroup();
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new ToneListItemLayoutRestart(icon, tone, index, count, modifier, supportingText, headline, changed, defaults));
      }
   }

   /**
    * Shows a centered empty-state style panel. It has an 88 dp circle holding a 36 dp icon, an
    * optional title, a muted message and a centered row of caller-supplied actions, all inside a
    * full-width column padded 24 dp.
    */
   public static final void IconMessagePanel(int icon, String title, String message, Modifier modifier, Function3 actions, Composer composer, int changed, int defaults) {
      title.getClass();
      message.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1365322544);
      // Icon and title are always compared. Message is compared only if the caller left its slot
      // open, and 0xc00 marks the modifier slot as known.
      int dirty = (composerImpl.changed(icon) ? 4 : 2) | changed | (composerImpl.changed(title) ? 32 : 16);
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(message) ? 256 : 128;
      }
      int fullDirty = dirty | 0xc00;
      int actionsDefault = defaults & 0x10;
      Function3 actualActions;
      // With the actions argument omitted, its slot is marked known (0x6c00 also covers the
      // modifier slot). The actions are then replaced by an empty lambda, so the actions row is
      // still emitted but has no children.
      if (actionsDefault != 0) {
         fullDirty = dirty | 0x6c00;
         actualActions = actions;
      } else if ((changed & 0x6000) == 0) {
         actualActions = actions;
         fullDirty |= composerImpl.changedInstance(actions) ? 16384 : 8192;
      } else {
         actualActions = actions;
      }
      Modifier actualModifier;
      // The body is skipped only when icon, title, message and actions all report unchanged with
      // bit 0 clear (9362 under mask 0x2493).
      if (composerImpl.shouldExecute((fullDirty & 0x2493) != 9362, fullDirty & 1)) {
         if (actionsDefault != 0) {
            actualActions = (Function3) (scope, c, flags) -> Unit.INSTANCE;
         }
         AlignmentHorizontal base = AlignmentHorizontal.EMPTY;
         Modifier panelModifier = Paddings.paddingSymmetric(PaddingUtils.fillMaxWidth(base, 1.0F), 24.0F, 24.0F);
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         // Children are centered both vertically and horizontally in the column.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composerImpl, 48);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
         ComposeUiNode.Companion.getClass();
         composerImpl.startNode();
         boolean inserting = composerImpl.getInserting();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         BundleUtils.set(columnPolicy, composerImpl, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         BundleUtils.set(localMap, composerImpl, setLocalMap);
         Integer boxedHashCode = hashCode;
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         BundleUtils.set(boxedHashCode, composerImpl, setCompositeKeyHash);
         BundleUtils.applyCompositeKeyHash(composerImpl);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         BundleUtils.set(materialized, composerImpl, setModifier);
         // The icon circle is a fixed 88 dp background using the theme's iconContainer color. The
         // icon inside is tinted onIconContainer so it contrasts with the circle.
         Modifier circleSize = PaddingUtils.size(base, 88.0F);
         long circleColor = AppTheme.colors(composerImpl).iconContainer;
         Modifier circleModifier = BackgroundModifiers.background(circleSize, circleColor, RoundedCornerShapeKt.getCircleShape());
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int boxHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, circleModifier);
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         BundleUtils.set(boxPolicy, composerImpl, setMeasurePolicy);
         BundleUtils.set(boxLocalMap, composerImpl, setLocalMap);
         ComposerNodeHelper.setCompositeHash(boxHashCode, composerImpl, setCompositeKeyHash, composerImpl);
         BundleUtils.set(boxMaterialized, composerImpl, setModifier);
         long iconTint = AppTheme.colors(composerImpl).onIconContainer;
         IconImage.draw(icon, null, PaddingUtils.size(base, 36.0F), iconTint, composerImpl, fullDirty & 0xe | 0x1b0, 0);
         composerImpl.endNode();
         // A 16 dp gap separates the icon circle from the text block.
         ButtonGroup.spacer(composerImpl, PaddingUtils.height(base, 16.0F));
         // An empty title emits no text and no 4 dp gap, so the message sits directly under the
         // icon spacer.
         if (title.length() > 0) {
            composerImpl.startReplaceGroup(-173346642);
            TextStyle titleStyle = AppTheme.typography(composerImpl).title;
            TextRendererCompose.text(title, null, AppTheme.colors(composerImpl).onSurface, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, fullDirty >> 3 & 0xe,
                  0, 130042);
            ButtonGroup.spacer(composerImpl, PaddingUtils.height(base, 4.0F));
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-173148676);
            composerImpl.endReplaceGroup();
         }
         TextStyle messageStyle = AppTheme.typography(composerImpl).body;
         // The message is drawn centered in the muted surface color. Its flags move from the 0x380
         // slot to the renderer's first slot.
         TextRendererCompose.text(message, null, AppTheme.colors(composerImpl).onSurfaceMuted, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, messageStyle, composerImpl, fullDirty >> 6 & 0xe, 0,
               130042);
         ButtonGroup.spacer(composerImpl, PaddingUtils.height(base, 16.0F));
         // Actions are spaced 8 dp apart and centered horizontally as a group.
         Arrangement.Horizontal actionsArrangement = SpacedArrangements.spacedBy(8.0F, centerHorizontally);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         int actionsDirty = fullDirty >> 3 & 0x1c00 | 0x180;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(actionsArrangement, centerVertically, composerImpl, 48);
         int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, base);
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         BundleUtils.set(rowPolicy, composerImpl, setMeasurePolicy);
         BundleUtils.set(rowLocalMap, composerImpl, setLocalMap);
         ComposerNodeHelper.setCompositeHash(rowHashCode, composerImpl, setCompositeKeyHash, composerImpl);
         BundleUtils.set(rowMaterialized, composerImpl, setModifier);
         // The value 6 is passed in the row-scope slot of the actions lambda's flags. The actions'
         // own flags are shifted down from this function's 0xe000 slot into the lambda's next
         // slot.
         Integer actionsChanged = actionsDirty >> 6 & 0x70 | 6;
         actualActions.invoke(RowScopeInstance.INSTANCE, composerImpl, actionsChanged);
         composerImpl.endNode();
         // The first endNode closes the actions row and the second closes the outer column.
         composerImpl.endNode();
         actualModifier = base;
      } else {
         composerImpl.skipToGroupEnd();
         actualModifier = modifier;
      }
      ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new IconMessagePanelRestart(icon, title, message, actualModifier, actualActions, changed, defaults));
      }
   }

   /**
    * Draws a single-line muted note with a 16 dp info icon before the text, in a vertically
    * centered row with 4 dp between them.
    */
   public static final void InfoNote(String text, Modifier modifier, Composer composer, int changed) {
      int infoIcon = DrawableIds.infoIcon;
      text.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(787757616);
      // The info icon id is tracked like a parameter so its flags can be passed to the icon
      // drawer. 0x180 marks the modifier slot as known.
      int dirty = changed | (composerImpl.changed(infoIcon) ? 4 : 2) | (composerImpl.changed(text) ? 32 : 16) | 0x180;
      Modifier actualModifier;
      if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(4.0F), centerVertically, composerImpl, 48);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         AlignmentHorizontal base = AlignmentHorizontal.EMPTY;
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, base);
         ComposeUiNode.Companion.getClass();
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }
         BundleUtils.set(rowPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
         BundleUtils.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         BundleUtils.set(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
         BundleUtils.applyCompositeKeyHash(composerImpl);
         BundleUtils.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
         CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
         long mutedColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.onSurfaceMuted;
         IconImage.draw(infoIcon, null, PaddingUtils.size(base, 16.0F), mutedColor, composerImpl, dirty & 0xe | 0x1b0, 0);
         // The note style is the theme body style merged with TextStyleOverrides.EMPHASIZED.
         // Values set in the overrides win over the body style.
         TextStyle noteStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.body.merge(TextStyleOverrides.EMPHASIZED);
         // Text flags move from the 0x70 slot to the renderer's first slot (32 >> 3 = 4 when
         // changed).
         TextRendererCompose.text(text, null, ((ThemeValues) composerImpl.consume(themeLocal)).colors.onSurfaceMuted, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, noteStyle, composerImpl, dirty >> 3 & 0xe,
               24576, 114682);
         composerImpl.endNode();
         actualModifier = base;
      } else {
         composerImpl.skipToGroupEnd();
         actualModifier = modifier;
      }
      ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new NoteRestart(text, actualModifier, changed));
      }
   }

   /**
    * Shows a full-width card with the theme's medium shape and card container color. Its content
    * is a remembered lambda that captures the icon, title and message. The icon is a nullable
    * Integer, and the content lambda receives it as given.
    */
   public static final void InfoCard(Integer icon, String title, String message, Modifier modifier, Composer composer, int changed, int defaults) {
      message.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1220312276);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(title) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(message) ? 256 : 128;
      }
      int modifierDefault = defaults & 8;
      Modifier actualModifier;
      // Defaults bit 8 marks the modifier as omitted; its slot is flagged known, and it becomes
      // AlignmentHorizontal.EMPTY once the body runs.
      if (modifierDefault != 0) {
         dirty |= 0xc00;
         actualModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         actualModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
      } else {
         actualModifier = modifier;
      }
      if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         if (modifierDefault != 0) {
            actualModifier = AlignmentHorizontal.EMPTY;
         }
         CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
         Shape shape = ((ThemeValues) composerImpl.consume(themeLocal)).shapes.medium;
         long container = ToneColors.cardContainer(((ThemeValues) composerImpl.consume(themeLocal)).colors);
         // Only the content lambda's flag slot is set in the card's flags. The fillMaxWidth
         // wrapper is applied on top of the caller's modifier.
         Surfaces.card(PaddingUtils.fillMaxWidth(actualModifier, 1.0F), shape, container, 0L, 0.0F, 0.0F, null, ComposableSupport.rememberLambda(1949649521, new InfoCardContentLambda(icon, title, message, 9), composerImpl), composerImpl,
               12582912, 120);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new ComposableRestart(icon, title, message, actualModifier, changed, defaults, 2));
      }
   }

   /**
    * Renders a tab label as one bold annotated span. The span is colored with the green tone when
    * active and the theme's inactive color otherwise. The text style defaults to the theme body
    * style when defaults bit 0x10 is set.
    */
   public static final void TabContent(boolean active, String text, Modifier modifier, TextStyle style, Composer composer, int changed, int defaults) {
      text.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1740827646);
      // 0xd80 marks the modifier slot and one more slot as already known, so active, text and
      // style drive the skip check.
      int dirty = changed | (composerImpl.changed(active) ? 4 : 2) | (composerImpl.changed(text) ? 32 : 16) | 0xd80;
      int styleDirty;
      TextStyle actualStyle;
      if ((defaults & 0x10) == 0) {
         actualStyle = style;
         if (composerImpl.changed(style)) {
            styleDirty = 16384;
         } else {
            styleDirty = 8192;
         }
      } else {
         actualStyle = style;
         styleDirty = 8192;
      }
      int fullDirty = dirty | styleDirty;
      Modifier actualModifier;
      if (composerImpl.shouldExecute((fullDirty & 0x2493) != 9362, fullDirty & 1)) {
         // Defaults are computed inside their own group. When the caller forces a pass (bit 0) and
         // the defaults are still valid, that group is skipped and the previously computed values
         // stay in effect.
         composerImpl.startDefaults();
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if ((defaults & 0x10) != 0) {
               // An omitted style is excluded from change tracking by clearing its 0xe000 slot,
               // since its value comes from the theme rather than the caller.
               fullDirty &= ~0xe000;
            }
            actualModifier = modifier;
         } else {
            int styleDefault = defaults & 0x10;
            AlignmentHorizontal base = AlignmentHorizontal.EMPTY;
            if (styleDefault != 0) {
               // The default style is read from the current theme, so a theme change reaches it
               // through the composition local rather than through the dirty flags.
               actualStyle = ((ThemeValues) composerImpl.consume(ThemeLocals.LOCAL_THEME)).typography.body;
               fullDirty &= ~0xe000;
            }
            actualModifier = base;
         }
         composerImpl.endDefaults();
         long highlightColor;
         if (active) {
            composerImpl.startReplaceGroup(2101885447);
            highlightColor = ToneColors.forTone(AccentColor.Green, composerImpl).color;
         } else {
            composerImpl.startReplaceGroup(2101886631);
            highlightColor = ((ThemeValues) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colors.inactive;
         }
         composerImpl.endReplaceGroup();
         AnnotatedString.Builder builder = new AnnotatedString.Builder();
         // The span covers the entire appended text and sets its color and bold weight. pushStyle
         // returns the index that pop needs.
         int styleIndex = builder.pushStyle(SpanStyleSpec.of(highlightColor, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
         try {
            builder.append(text);
         } finally {
            // Popping in finally keeps the builder's style stack balanced even if append throws.
            builder.pop(styleIndex);
         }
         // Style flags are shifted from slot 0xe000 up to the 0xe000000 slot of the renderer's
         // second flag word; a changed style gives 16384 << 12 = 67108864.
         TextRendererCompose.annotatedText(builder.toAnnotatedString(), actualModifier, ((ThemeValues) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colors.onSurfaceMuted, 0L, 0L, null, 0L, 2, false, 1, 0, null, null, actualStyle, composerImpl, 48,
               fullDirty << 12 & 0xe000000 | 0x6180, 241656);
      } else {
         composerImpl.skipToGroupEnd();
         actualModifier = modifier;
      }
      ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new TabContentRestart(active, text, actualModifier, actualStyle, changed, defaults));
      }
   }

   /**
    * Draws a single-line muted note preceded by a 16 dp warning icon in the amber tone, with a 2
    * dp gap between them.
    */
   public static final void WarningNote(String text, Modifier modifier, Composer composer, int changed) {
      text.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1479023710);
      // Only text is compared; 0x30 marks the modifier slot as known. The skip check passes when
      // text reports unchanged (2 | 16 = 18 under mask 0x13).
      int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | 0x30;
      Modifier actualModifier;
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         AlignmentHorizontal base = AlignmentHorizontal.EMPTY;
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, base);
         ComposeUiNode.Companion.getClass();
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composerImpl.useNode();
         }
         BundleUtils.set(rowPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
         BundleUtils.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         BundleUtils.set(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
         BundleUtils.applyCompositeKeyHash(composerImpl);
         BundleUtils.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
         int warningIcon = DrawableIds.warningIcon;
         // The amber color is resolved through ToneColors.forTone, so the icon follows the current
         // theme's amber shade.
         long warningColor = ToneColors.forTone(AccentColor.Amber, composerImpl).color;
         IconImage.draw(warningIcon, null, PaddingUtils.size(base, 16.0F), warningColor, composerImpl, 432, 0);
         ButtonGroup.spacer(composerImpl, PaddingUtils.width(base, 2.0F));
         CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
         TextStyle noteStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.body.merge(TextStyleOverrides.EMPHASIZED);
         TextRendererCompose.text(text, null, ((ThemeValues) composerImpl.consume(themeLocal)).colors.onSurfaceMuted, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, noteStyle, composerImpl, dirty & 0xe, 24576,
               114682);
         composerImpl.endNode();
         actualModifier = base;
      } else {
         composerImpl.skipToGroupEnd();
         actualModifier = modifier;
      }
      ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new NoteRestart(text, actualModifier, changed, 6));
      }
   }

   /**
    * Renders a clickable full-width result card with an animated container color and a
    * position-based shape. All text, callbacks, the expanded flag and the items list are handed to
    * a single remembered content lambda. Sixteen arguments need two dirty words.
    */
   public static final void ResultCard(String title, String subtitle, Function0 onClick, String actionLabel, Function0 onAction, int index, int icon, int count, Modifier modifier,
         String secondaryLabel, Function0 onSecondary, boolean expanded, String detail, Function1 onSelect, List items, Composer composer, int changed) {
      onClick.getClass();
      actionLabel.getClass();
      onAction.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(1850833841);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(subtitle) ? 32 : 16;
      }
      // These local copies of 128, 1024, 8192 and 524288 are the "unchanged" flags reused in the
      // second dirty word below.
      int flag128 = 128;
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
      }
      int flag1024 = 1024;
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(actionLabel) ? 2048 : 1024;
      }
      int flag8192 = 8192;
      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changedInstance(onAction) ? 16384 : 8192;
      }
      if ((changed & 0x30000) == 0) {
         dirty |= composerImpl.changed(index) ? 131072 : 65536;
      }
      int flag524288 = 524288;
      if ((changed & 0x180000) == 0) {
         dirty |= composerImpl.changed(icon) ? 1048576 : 524288;
      }
      if ((changed & 0xc00000) == 0) {
         dirty |= composerImpl.changed(count) ? 8388608 : 4194304;
      }
      if ((changed & 0x6000000) == 0) {
         dirty |= composerImpl.changed(modifier) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirty |= composerImpl.changed(secondaryLabel) ? 536870912 : 268435456;
      }
      // The second word tracks onSecondary, expanded, detail, onSelect and items, with 0x30 and
      // 0x30000 marking two slots as known. These are always compared, whatever the caller's flags
      // say.
      int secondDirty = (composerImpl.changedInstance(onSecondary) ? 4 : 2) | 0x30 | (composerImpl.changed(expanded) ? 256 : flag128) | (composerImpl.changed(detail) ? 2048 : flag1024) | (composerImpl.changedInstance(onSelect) ? 16384 : flag8192)
            | 0x30000 | (composerImpl.changed(items) ? 1048576 : flag524288);
      // The card is skipped only when both words show every slot unchanged. A change in either
      // word, or bit 0 set, makes it run.
      if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & secondDirty) != 599186, dirty & 1)) {
         composerImpl.startDefaults();
         // No parameter here has a default value, so the defaults group only needs to be skipped
         // or left empty; the values it would produce are unused.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         }
         composerImpl.endDefaults();
         CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
         BorderShape colors = ((ThemeValues) composerImpl.consume(themeLocal)).colors;
         // The container color animates toward the card container color with the theme's color
         // spec, so theme switches fade rather than jump.
         State containerColor = ColorAnimations.animateColor(ToneColors.cardContainer(colors), ((ThemeValues) composerImpl.consume(themeLocal)).motion.colorSpec(), "result container", composerImpl, 384, 8);
         // Index flags move from slot 0x380000 down to the first slot (>> 15), and count flags
         // from slot 0x1c00000 down to the second slot (>> 18). For example, a changed index gives
         // 131072 >> 15 = 4.
         Shape shape = ItemStyling.shapesFor(index, count, composerImpl, dirty >> 15 & 0xe | 0xc00 | dirty >> 18 & 0x70).shape;
         long containerValue = ArgbColor.valueOf(containerColor.getValue());
         // onClick's flags move from slot 0x380 to the surface's first slot. The content lambda is
         // remembered under a fixed key and captures every value it displays.
         Surfaces.clickableSurface(onClick, PaddingUtils.fillMaxWidth(modifier, 1.0F), false, shape, containerValue, 0L, 0.0F, 0.0F, null, null,
               ComposableSupport.rememberLambda(1313519110, new app.remoteconfig.SettingsItemContent(onSelect, expanded, colors, title, subtitle, detail, icon, actionLabel, onAction, onSecondary, secondaryLabel, items), composerImpl), composerImpl, dirty >> 6 & 0xe,
               996);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new ResultCardRestart(title, subtitle, onClick, actionLabel, onAction, index, icon, count, modifier, secondaryLabel, onSecondary, expanded, detail, onSelect, items, changed));
      }
   }

   /**
    * Shows a horizontally scrolling row of items on a full-width subtle container background. The
    * item content lambda is rebuilt only when items, selectedIndex or onSelect change.
    */
   public static final void ChipRow(ArrayList items, int selectedIndex, Function1 onSelect, Modifier modifier, LazyListState state, Composer composer, int changed) {
      onSelect.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-448545135);
      int dirty;
      if ((changed & 6) == 0) {
         // Bit 8 in the caller's flags switches the items check from equality to instance
         // identity.
         dirty = (((changed & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(selectedIndex) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         // The state slot is marked as unchanged without comparing the state.
         dirty |= 0x2000;
      }
      int selectedFlag = 1;
      LazyListState actualState;
      if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         composerImpl.startDefaults();
         int cleanDirty;
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            cleanDirty = dirty & ~0xe000;
            actualState = state;
         } else {
            // Unless the defaults group is skipped, the list state comes from
            // rememberLazyListState starting at the first item with zero offset. It keeps the
            // scroll position across recompositions.
            actualState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            cleanDirty = dirty & ~0xe000;
         }
         composerImpl.endDefaults();
         // The background and full width are applied before the caller's modifier through then, so
         // the caller's modifier wraps inside them; vertical padding is added on top.
         Modifier rowModifier = Paddings.paddingSymmetricDefaults(BackgroundModifiers.background(PaddingUtils.fillMaxWidth(AlignmentHorizontal.EMPTY, 1.0F), ToneColors.subtleContainer(((ThemeValues) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colors), RectangleShapeKt.getRectangleShape()).then(modifier), 0.0F, 8.0F, 1);
         PaddingValues contentPadding = Paddings.paddingValues(2, 16.0F);
         Arrangement.HorizontalOrVertical arrangement = SpacedArrangements.spacedBy(4.0F);
         // The items lambda is rebuilt if items' slot holds 4, or holds bit 8 and its instance
         // changed. It is also rebuilt if selectedIndex's slot holds 32 or onSelect's slot holds
         // 256.
         int inputsChanged = ((cleanDirty & 0xe) != 4 && ((cleanDirty & 8) == 0 || !composerImpl.changedInstance(items)) ? 0 : 1) | ((cleanDirty & 0x70) == 32 ? 1 : 0)
               | ((cleanDirty & 0x380) != 256 ? 0 : selectedFlag);
         Object itemsBlock = composerImpl.rememberedValue();
         if (inputsChanged != 0 || itemsBlock == CoroutineSingletons.EMPTY) {
            itemsBlock = new ChipRowItemsLambda(items, selectedIndex, onSelect, 0);
            composerImpl.updateRememberedValue(itemsBlock);
         }
         // The lazy row receives the remembered items block. The block is rebuilt only when the
         // checks above fire, so an unchanged selection reuses the previous item content.
         ComposableSupport.lazyRow(rowModifier, actualState, contentPadding, arrangement, null, null, false, null, (Function1) itemsBlock, composerImpl, 0, 488);
      } else {
         composerImpl.skipToGroupEnd();
         actualState = state;
      }
      ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart object keeps the state chosen above, so a restart scrolls the same
         // remembered list state.
         scopeUpdate.updateScope(new ComposableRestart(items, selectedIndex, onSelect, modifier, actualState, changed));
      }
   }

   /**
    * Draws a compact pill-shaped clickable chip, 40 dp high, with a circle shape, a subtle
    * container color and accent-colored content showing the label.
    */
   public static final void CompactChip(int changed, String label, Composer composer, Function0 onClick, Modifier modifier) {
      label.getClass();
      onClick.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(2063427900);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // onClick is compared by instance and modifier by equality, each only when the caller left
      // its slot empty.
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(modifier) ? 256 : 128;
      }
      // The chip is skipped only when label, onClick and modifier all report unchanged (2 | 16 |
      // 128 = 146 under mask 0x93).
      if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Shape circle = RoundedCornerShapeKt.getCircleShape();
         CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
         long container = ToneColors.subtleContainer(((ThemeValues) composerImpl.consume(themeLocal)).colors);
         long contentColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.accent;
         // onClick's flags move from slot 0x70 to the surface's first slot (32 >> 3 = 4 when
         // changed). The label lambda is remembered under a fixed key.
         Surfaces.clickableSurface(onClick, PaddingUtils.height(modifier, 40.0F), false, circle, container, contentColor, 0.0F, 3.0F, null, null, ComposableSupport.rememberLambda(1792922695, new LabelTextLambda(label, 0), composerImpl),
               composerImpl, dirty >> 3 & 0xe, 836);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new ButtonRestart(label, onClick, modifier, changed));
      }
   }
}
