/*
 * Captures every argument of a text render call so it can be replayed later as a two-argument
 * function taking a composer and a changed value. The two constructors fix the variant. The first
 * stores annotated text with a map and a Function1 handler for renderAnnotated. The second stores
 * a plain string with ComposeCallbacks and a ComposeHandler for renderText. The payload and
 * handler fields are typed Object so one class can hold either set, and invoke casts them back
 * according to variant.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredTextCall implements Function2 {
   /**
    * 0 comes only from the annotated-text constructor and 1 only from the string constructor;
    * invoke treats any non-zero value as the string case.
    */
   public final int variant;
   public final CharSequence text;
   public final Modifier modifier;
   public final long color;
   public final long fontSize;
   /**
    * Holds the Map in variant 0 and the ComposeCallbacks in variant 1, which is why invoke casts
    * it per branch.
    */
   public final Object payload;
   public final long letterSpacing;
   public final Object handler;
   public final ComposeLogger logger;
   public final long lineHeight;
   public final int overflow;
   public final boolean softWrap;
   public final int maxLines;
   public final int minLines;
   public final TextStyle style;
   public final int changedFlags;
   public final int changedFlags1;
   public final int defaultFlags;

   public DeferredTextCall(AnnotatedText text, Modifier modifier, long color, long fontSize, long letterSpacing, ComposeLogger logger, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map payload, Function1 handler, TextStyle style, int changedFlags, int changedFlags1, int defaultFlags) {
      this.variant = 0;
      this.text = text;
      this.modifier = modifier;
      this.color = color;
      this.fontSize = fontSize;
      this.letterSpacing = letterSpacing;
      this.logger = logger;
      this.lineHeight = lineHeight;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.payload = payload;
      this.handler = handler;
      this.style = style;
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
      this.defaultFlags = defaultFlags;
   }

   public DeferredTextCall(String text, Modifier modifier, long color, long fontSize, ComposeCallbacks payload, long letterSpacing, ComposeHandler handler, ComposeLogger logger, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, int changedFlags, int changedFlags1, int defaultFlags) {
      this.variant = 1;
      this.text = text;
      this.modifier = modifier;
      this.color = color;
      this.fontSize = fontSize;
      this.payload = payload;
      this.letterSpacing = letterSpacing;
      this.handler = handler;
      this.logger = logger;
      this.lineHeight = lineHeight;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.style = style;
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
      this.defaultFlags = defaultFlags;
   }

   // Re-runs the captured render call with the given composer.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            // The casts recover the types the first constructor accepted: AnnotatedText, Map and
            // Function1.
            AnnotatedText annotatedText = (AnnotatedText)this.text;
            Map map = (Map)this.payload;
            Function1 callback = (Function1)this.handler;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // The changed argument is only unboxed, never used. The stored first flag word gets
            // its lowest bit set before updateChangedFlags, so 6 becomes 7, while the second word
            // passes through unchanged.
            int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            int flags1 = ComposeUtils.updateChangedFlags(this.changedFlags1);
            ComposeRuntime.renderAnnotated(annotatedText, this.modifier, this.color, this.fontSize, this.letterSpacing, this.logger, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, map, callback, this.style, composer, flags, flags1, this.defaultFlags);
            return Unit.INSTANCE;
         }
         default: {
            String string = (String)this.text;
            ComposeCallbacks callbacks = (ComposeCallbacks)this.payload;
            ComposeHandler composeHandler = (ComposeHandler)this.handler;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            int flags1 = ComposeUtils.updateChangedFlags(this.changedFlags1);
            // Arguments go out in renderText's order, with callbacks after fontSize and
            // composeHandler after letterSpacing, the same positions the string constructor takes
            // them in.
            ComposeRuntime.renderText(string, this.modifier, this.color, this.fontSize, callbacks, this.letterSpacing, composeHandler, this.logger, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.style, composer, flags, flags1, this.defaultFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
