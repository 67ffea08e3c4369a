package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for an invented name: an R8 grab-bag of Play services' Preconditions (checkNotNull under
 * several names; checkArgument with the message first), Compose's stringResource and onSizeChanged,
 * and the cache of material-icons' ArrowDropDown. Each member hands on to the library; scrolling and
 * awaitResult are not written here.
 */
public final class Preconditions5 {

    public static ImageVector cachedArrowDropDown;

    public static <T> T checkNotNull(T value) { return Preconditions.checkNotNull(value); }
    public static <T> T checkNotNull(T value, Object message) { return Preconditions.checkNotNull(value, message); }
    public static <T> T requireNonNull(T value) { return Preconditions.checkNotNull(value); }
    public static <T> T checkService(T value) { return Preconditions.checkNotNull(value); }
    public static <T> T check(T value) { return Preconditions.checkNotNull(value); }
    public static <T> T n(T value) { return Preconditions.checkNotNull(value); }

    public static void checkArgument(Object message, boolean expression) { Preconditions.checkArgument(expression, message); }

    public static String stringResource(Composer composer, int id) { return StringResources.stringResource(composer, id); }

    public static Modifier onSizeChanged(Modifier modifier, Function1 onSizeChanged) { return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged); }
}
