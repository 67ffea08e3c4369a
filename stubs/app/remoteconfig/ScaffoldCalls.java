package app.remoteconfig;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in hand-off for the decompiled Java callers of material3's Scaffold (WebViewContent,
 * NavigationBottomSheet, the region dialog): they pass the real member's 13 arguments (modifier,
 * top bar, bottom bar, snackbar host, floating button, its position, container and content colours,
 * insets, content, composer, changed and default masks), but its name is mangled for the value
 * classes (FabPosition, Color), so it is looked up once and called with the masks unchanged.
 */
public final class ScaffoldCalls {
    private static final MethodHandle SCAFFOLD;

    static {
        try {
            SCAFFOLD = MethodHandles.publicLookup().findStatic(ScaffoldKt.class, "Scaffold-TvnljyQ",
                    MethodType.methodType(void.class, Modifier.class, Function2.class, Function2.class, Function2.class,
                            Function2.class, int.class, long.class, long.class, WindowInsets.class, Function3.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ScaffoldCalls() {
    }

    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        try {
            SCAFFOLD.invoke(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                    containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
