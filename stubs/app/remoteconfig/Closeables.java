package app.remoteconfig;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Stand-in for a class that R8 merged from kotlin.io.CloseableKt and other helpers; here `use`'s
 * closeFinally, handed on to the real library; and animation-core's animateFloatAsState and
 * animateDpAsState (a Dp as a float) as vms.remoteconfig.ConfigComposablesKt calls them.
 */
public final class Closeables {

    public static void closeFinally(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }

    public static State animateFloat(float target, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return AnimationFactory.animateFloat(target, spec, label, composer, changed, defaults);
    }

    public static State animateDp(float target, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return DpValues.animate(target, spec, label, composer, 0, 0);
    }
}
