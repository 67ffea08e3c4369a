package app.remoteconfig;

import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Screen-level composable that shows setup or content for a map download status, and overlays an
 * error dialog when the state carries an error.
 */
public abstract class DownloadStatusUi {

    /**
     * Kills the process and then calls System.exit as a fallback. The throw is never expected to
     * run; it only lets the method end on a statement the compiler accepts.
     */
    public static final void killApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

}
