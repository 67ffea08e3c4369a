/*
 * Returns a default value chosen by an integer kind, for use as a lazily called no-argument
 * function. Some kinds return a fresh random UUID, as a string or as an object. Others return
 * fixed values: a test tag, 1.0F, null or a solid color. Kinds 2 to 6 fail with a named error
 * instead of returning, and every other kind returns Unit.
 */
package app.remoteconfig;
import androidx.compose.ui.graphics.ColorKt;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultProvider implements Function0 {

    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kinds 19 to 28, 12, 13 and the default branch all yield Unit, so kinds 0, 8, 11, 14, 15
        // and any out-of-range value return Unit.
        switch (kind) {
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return unit;
            // Kind 1 returns the UUID as a String, while kinds 7 and 10 return the UUID object
            // itself.
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                // If fail ever returned, throw null would raise a NullPointerException, so kinds 2
                // to 6 never produce a value.
                ComposeErrors.fail("LocalConfiguration");
                throw null;
            case 3:
                ComposeErrors.fail("LocalContext");
                throw null;
            case 4:
                ComposeErrors.fail("LocalImageVectorCache");
                throw null;
            case 5:
                ComposeErrors.fail("LocalResourceIdCache");
                throw null;
            case 6:
                ComposeErrors.fail("LocalView");
                throw null;
            case 7:
                return UUID.randomUUID();
            case 9:
                return "DEFAULT_TEST_TAG";
            case 10:
                return UUID.randomUUID();
            case 12:
                return unit;
            case 13:
                return unit;
            case 16:
                return 1.0F;
            case 18:
                return null;
            case 17:
                {
                    // The int is turned into a packed Compose color and wrapped as a solid color.
                    long color = ColorKt.Color(1308617531);
                    return ArgbColor.solid(color);
                }
            default:
                return unit;
        }
    }
}
