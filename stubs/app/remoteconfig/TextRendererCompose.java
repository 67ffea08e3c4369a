/*
 * The four String forms call ComposeRuntime.text directly and alike, while annotatedText goes
 * through renderAnnotatedText, which invokes one method handle resolved when the class loads.
 */
package app.remoteconfig;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for an invented name: material3 Text under more names (text, render, renderText,
 * plainText), handed on to ComposeRuntime.text with the caller's masks unchanged; and material3
 * Text of an AnnotatedString (renderAnnotatedText), looked up like ComposeRuntime's, without the
 * parameters that its caller never passes (autoSize, fontStyle, fontWeight, fontFamily,
 * textDecoration).
 */
public final class TextRendererCompose {
    private static final MethodHandle ANNOTATED_TEXT;

    static {
        // A failed lookup surfaces as ExceptionInInitializerError on first use, after which no
        // method of this class, the String forms included, can run.
        try {
            ANNOTATED_TEXT = MethodHandles.publicLookup().findStatic(TextKt.class, "Text-Z58ophY", MethodType.methodType(void.class,
                    new Class<?>[]{AnnotatedString.class, Modifier.class, long.class, Class.forName("androidx.compose.foundation.text.TextAutoSize"),
                            long.class, Class.forName("androidx.compose.ui.text.font.FontStyle"), FontWeight.class,
                            Class.forName("androidx.compose.ui.text.font.FontFamily"), long.class, TextDecoration.class, TextAlign.class,
                            long.class, int.class, boolean.class, int.class, int.class, Map.class, Function1.class, TextStyle.class,
                            Composer.class, int.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private TextRendererCompose() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ComposeRuntime.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ComposeRuntime.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void renderText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ComposeRuntime.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void plainText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ComposeRuntime.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        renderAnnotatedText(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void renderAnnotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            // invoke is signature-polymorphic, so arguments must match the looked-up types in
            // order; the five nulls fill the dropped slots.
            ANNOTATED_TEXT.invoke(text, modifier, color, null, fontSize, null, null, null, letterSpacing, null, textAlign, lineHeight,
                    overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            // invoke declares Throwable: unchecked ones pass through unchanged, checked ones are
            // wrapped because this method declares none.
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
