/*
 * Draws one error-message button as a Compose body: invoke receives the composer and its changed
 * bits, and either renders or skips to the end of its group. When rendering, it builds a modifier
 * chain from the caller's modifier, an optional icon-padding semantics step, an optional
 * highlighted click action and a fixed size. It then picks a colour for a solid brush and wraps
 * the text and slot values in a keyed composable lambda. Everything is handed to
 * ErrorMessageRenderer.render in one call.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import com.belrarix.offlinemapnavigationtracker.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that draws a sized error message button, with a click-to-error action when
 * highlighted.
 */
public final class ErrorMessageContent implements Function2 {
   /**
    * A null icon selects the no-icon group, which adds neither padding nor semantics.
    */
   public final Function2 icon;
   public final String title;
   public final Function1 onClick;
   public final boolean enabled;
   public final boolean loading;
   /**
    * Both highlightedColor and defaultColor are read, chosen by the highlighted flag.
    */
   public final ErrorMessageColors colors;
   public final TaskDispatcher textStyle;
   public final Function2 startIcon;
   public final Function2 endIcon;
   public final Function2 leadingContent;
   public final Function2 trailingContent;
   public final StyleObserver shapeSpec;
   /**
    * One flag drives three things: the click action on the sized modifier, the brush colour, and
    * the value passed into the content lambda.
    */
   public final boolean highlighted;
   public final Modifier modifier;
   public final TextStyling shape;
   public final ContentPadding contentPadding;
   public final ElevationValues elevation;
   public final boolean fullWidth;
   public final int maxLines;
   public final int minLines;
   public final SessionScope alignment;

   /**
    * Parameters arrive in a different order from the field declarations (modifier, icon,
    * highlighted, colors, title…), so check positions carefully when calling or adding arguments.
    */
   public ErrorMessageContent(Modifier modifier, Function2 icon, boolean highlighted, ErrorMessageColors colors, String title, Function1 onClick, boolean enabled, boolean loading, TextStyling shape, ContentPadding contentPadding, ElevationValues elevation, boolean fullWidth, int maxLines, int minLines, TaskDispatcher textStyle, SessionScope alignment, Function2 startIcon, Function2 endIcon, Function2 leadingContent, Function2 trailingContent, StyleObserver shapeSpec) {
      super();
      this.modifier = modifier;
      this.icon = icon;
      this.highlighted = highlighted;
      this.colors = colors;
      this.title = title;
      this.onClick = onClick;
      this.enabled = enabled;
      this.loading = loading;
      this.shape = shape;
      this.contentPadding = contentPadding;
      this.elevation = elevation;
      this.fullWidth = fullWidth;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.textStyle = textStyle;
      this.alignment = alignment;
      this.startIcon = startIcon;
      this.endIcon = endIcon;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.shapeSpec = shapeSpec;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // changedArg must be a non-null Integer; anything else fails on the cast or the unboxing.
      int changed = (Integer)changedArg;
      boolean shouldRender;
      // Bits 0b11 equal to 2 mean no inputs changed, so the composer may skip this body.
      if ((changed & 3) != 2) {
         shouldRender = true;
      } else {
         shouldRender = false;
      }

      Composer composerImpl = (Composer)composer;
      // Bit 0 of changed is passed along with shouldRender so the composer can decide whether this
      // body must actually run.
      if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
         // Starting from the empty modifier means the no-icon path adds nothing when combined
         // below.
         Modifier iconModifier = Modifier2.EMPTY;
         Function2 icon = this.icon;
         if (icon != null) {
            // The group keys differ between the branches so the composer can tell the with-icon
            // and no-icon slot layouts apart.
            composerImpl.startReplaceGroup(-2119688641);
            Object clickHandler = composerImpl.rememberedValue();
            // The click handler is created once and remembered; later recompositions reuse the
            // same instance.
            if (clickHandler == Composer.Companion.getEmpty()) {
               clickHandler = new ClickHandler(8);
               composerImpl.updateRememberedValue(clickHandler);
            }

            // The remembered handler is attached as merged semantics, and padding is applied on
            // top, using the default spacing read from the composer.
            iconModifier = PaddingModifier2.padding(SemanticsModifierKt.semantics(iconModifier, true, (Function1)clickHandler), 0.0F, Checks.defaultSpacing(composerImpl), 0.0F, 0.0F, 13);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-2119398202);
            composerImpl.endReplaceGroup();
         }

         // The caller's modifier comes first and the icon step is appended after it, so the icon
         // padding sits inside whatever the caller supplied.
         Modifier combined = this.modifier.then(iconModifier);
         // The message is resolved from resources on each composition, so it follows the current
         // configuration.
         String errorMessage = Preconditions5.stringResource(composerImpl, R.string.default_error_message);
         // The field is copied once so the click action, the colour and the content lambda all see
         // the same value.
         boolean highlighted = this.highlighted;
         // The modifier is sized to 280 by 56; only the highlighted variant gets a click action
         // carrying the default error message.
         Modifier sized = PaddingUtils.sized(highlighted ? SemanticsModifierKt.semantics(combined, false, new ErrorClickAction(errorMessage, 0)) : combined, 280.0F, 56.0F);
         ErrorMessageColors colors = this.colors;
         long color;
         if (highlighted) {
            // Colour picked from the highlighted flag, the same flag that decides the click
            // action.
            color = colors.highlightedColor;
         } else {
            color = colors.defaultColor;
         }

         SolidColorBrush brush = new SolidColorBrush(color);
         String title = this.title;
         boolean enabled = this.enabled;
         boolean fullWidth = this.fullWidth;
         TaskDispatcher textStyle = this.textStyle;
         SessionScope alignment = this.alignment;
         Function2 startIcon = this.startIcon;
         Function2 endIcon = this.endIcon;
         Function2 leadingContent = this.leadingContent;
         Function2 trailingContent = this.trailingContent;
         StyleObserver shapeSpec = this.shapeSpec;
         // The key keeps this lambda's slot identity stable across recompositions. It receives
         // highlighted, icon and colors so the inner content can match the outer styling.
         Function2 content = IntUtils.composableLambda(-1189274459, new ErrorMessageLambda(title, enabled, fullWidth, textStyle, alignment, highlighted, icon, startIcon, endIcon, leadingContent, trailingContent, colors, shapeSpec), composerImpl);
         // The trailing integers are the composer's changed and default bitmasks for this call.
         ErrorMessageRenderer.render(title, this.onClick, sized, enabled, this.loading, this.shape, this.contentPadding, this.elevation, fullWidth, this.maxLines, this.minLines, textStyle, null, alignment, brush, content, composerImpl, 0, 196608, 4096);
      } else {
         // When skipping, the composer keeps the output this group produced last time.
         composerImpl.skipToGroupEnd();
      }

      // The body must return an Object, so it returns the shared unit-like singleton.
      return VoidResult.INSTANCE;
   }
}
