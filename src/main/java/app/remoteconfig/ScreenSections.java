package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (lost with R8's lambdas, plainest form): ProfileScreens.ProfileMenu's
 * page, {@code screenLayout(title, null, "", modifier, null, null, sections, c, changed, defaults)}:
 * the title over a list the sections lambda fills (ProfileMenuSectionsKt.ScreenLayoutContent). The
 * arguments handed as null or "" are held by nothing.
 */
public final class ScreenSections {
    private ScreenSections() {
    }

    public static void screenLayout(String title, Object unused1, String subtitle, Modifier modifier, Object unused4,
            Object unused5, Function1 content, Composer composer, int changed, int defaults) {
        ProfileMenuSectionsKt.ScreenLayoutContent(title, modifier, content, composer, 0);
    }
}
