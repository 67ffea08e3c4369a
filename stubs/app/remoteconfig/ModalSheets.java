package app.remoteconfig;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for R8's class of material3 sheet helpers (R8 named it d71; its clip member, ui's
 * ClipKt.clip, is called directly): {@code rememberModalBottomSheetState(changed, defaults, composer,
 * confirmValueChange)} is material3's rememberModalBottomSheetState (not skipping the partly
 * expanded state), {@code ModalBottomSheet(...)} material3's ModalBottomSheet without its tonal
 * elevation parameter (R8 dropped it; the caller's defaults mask already marks it default). Java
 * can't name ModalBottomSheet (mangled for Color and Dp), so it is looked up once and the caller's
 * masks are handed on.
 */
public final class ModalSheets {
    private static final MethodHandle SHEET = find();

    private ModalSheets() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(ModalBottomSheetKt.class, "ModalBottomSheet-YbuCTN8",
                    MethodType.methodType(void.class, Function0.class, Modifier.class, SheetState.class, float.class,
                            boolean.class, Shape.class, long.class, long.class, float.class, long.class, Function2.class,
                            Function2.class, ModalBottomSheetProperties.class, Function3.class, Composer.class, int.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static SheetState rememberModalBottomSheetState(int changed, int defaults, Composer composer, Function1 confirmValueChange) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(false, confirmValueChange, composer, changed, defaults);
    }

    public static void ModalBottomSheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, long scrimColor,
            Function2 dragHandle, Function2 contentWindowInsets, ModalBottomSheetProperties properties, Function3 content,
            Composer composer, int changed, int changed1, int defaults) {
        try {
            SHEET.invoke(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor,
                    contentColor, 0.0F, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed,
                    changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
