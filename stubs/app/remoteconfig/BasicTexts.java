package app.remoteconfig;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Stand-in for an invented name: foundation's BasicText(String) as the decompiled code calls it,
 * with the parameters it never passes (onTextLayout, color, autoSize) left out. Java can't name the
 * real member (its name is mangled for TextOverflow), so it is looked up once; the caller's changed
 * and default masks count the real parameter list and are handed on unchanged.
 */
public final class BasicTexts {
    private static final MethodHandle BASIC_TEXT;

    static {
        try {
            BASIC_TEXT = MethodHandles.publicLookup().findStatic(BasicTextKt.class, "BasicText-RWo7tUw",
                    MethodType.methodType(void.class, new Class<?>[]{String.class, Modifier.class, TextStyle.class,
                            kotlin.jvm.functions.Function1.class, int.class, boolean.class, int.class, int.class,
                            Class.forName("androidx.compose.ui.graphics.ColorProducer"),
                            Class.forName("androidx.compose.foundation.text.TextAutoSize"), Composer.class, int.class,
                            int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private BasicTexts() {
    }

    public static void b(String text, Modifier modifier, TextStyle style, int overflow, boolean softWrap, int maxLines,
            int minLines, Composer composer, int changed, int defaults) {
        try {
            BASIC_TEXT.invoke(text, modifier, style, null, overflow, softWrap, maxLines, minLines, null, null, composer,
                    changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
