package app.remoteconfig;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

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
 * classes (FabPosition, Color), so it is looked up once and called with the masks unchanged. Likewise
 * material3's BottomSheetScaffold for PlaceComposables2.PlaceSaveSheet, whose decompiled call lacks the
 * two arguments its default mask marks as defaulted (sheetTonalElevation, snackbarHost): they are
 * handed on as the zero and null that the defaults then replace. Its container colour is handed on as the
 * call's 0L (transparent) rather than its default: material3 1.5 paints the container over the whole
 * scaffold, and the place sheet's scaffold has no body (NoContent) but lies over the map, which stays in sight.
 */
public final class ScaffoldCalls {
    private static final MethodHandle SCAFFOLD;
    private static final MethodHandle SHEET_SCAFFOLD;

    static {
        try {
            SCAFFOLD = MethodHandles.publicLookup().findStatic(ScaffoldKt.class, "Scaffold-TvnljyQ",
                    MethodType.methodType(void.class, Modifier.class, Function2.class, Function2.class, Function2.class,
                            Function2.class, int.class, long.class, long.class, WindowInsets.class, Function3.class,
                            Composer.class, int.class, int.class));
            SHEET_SCAFFOLD = MethodHandles.publicLookup().findStatic(BottomSheetScaffoldKt.class, "BottomSheetScaffold-sdMYb0k",
                    MethodType.methodType(void.class, Function3.class, Modifier.class, BottomSheetScaffoldState.class, float.class,
                            float.class, Shape.class, long.class, long.class, float.class, float.class, Function2.class, boolean.class,
                            Function2.class, Function3.class, long.class, long.class, Function3.class, Composer.class, int.class,
                            int.class, int.class));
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

    public static void sheetScaffold(Function3 sheetContent, Modifier modifier, BottomSheetScaffoldState scaffoldState,
            float sheetPeekHeight, float sheetMaxWidth, Shape sheetShape, long sheetContainerColor, long sheetContentColor,
            float sheetShadowElevation, Function2 sheetDragHandle, boolean sheetSwipeEnabled, Function2 topBar,
            long containerColor, long contentColor, Function3 content, Composer composer, int changed, int changed1,
            int defaults) {
        try {
            SHEET_SCAFFOLD.invoke(sheetContent, modifier, scaffoldState, sheetPeekHeight, sheetMaxWidth, sheetShape,
                    sheetContainerColor, sheetContentColor, 0f, sheetShadowElevation, sheetDragHandle, sheetSwipeEnabled, topBar,
                    (Function3) null, containerColor, contentColor, content, composer, changed, changed1, defaults & ~(1 << 14));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
