/*
 * Supplies a default value chosen by kind: 0 throws because no lifecycle owner was provided, 2
 * yields null, and any other kind kills the app.
 */
package app.remoteconfig;

import androidx.compose.runtime.CompositionLocal;

import com.belrarix.auto.common.MapBundleDetailsScreen;
import com.belrarix.auto.common.MapScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositionLocalDefault implements Function0 {
    public final int kind;

    public CompositionLocalDefault(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 2:
                return null;
            default:
                DownloadStatusUi.killApp();
                // Throwing null raises NullPointerException if killApp returns, so this branch
                // never yields a value.
                throw null;
        }
    }
}
