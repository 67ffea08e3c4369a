package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Composable bodies of the compass screen; {@link #variant} selects which one
 * {@link #invoke(Object, Object)} runs.
 */
@SuppressWarnings({"unused", "UnnecessaryUnboxing", "unchecked", "deprecation", "UnnecessaryLocalVariable", "DataFlowIssue", "EmptyMethod"})
public final class CompassContent implements Function2 {
    // Index chosen by the second constructor; the first constructor always sets 2, which routes to
    // renderRecomposed.
    public final int variant;

    public final CompassState state;

    public final CompassActivity activity;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:return renderContent((Composer)p0, ((Integer)p1).intValue());
            default:return renderRecomposed((Composer)p0, ((Integer)p1).intValue());
        }
    }
    private Object renderContent(Composer p0, int p1) {
        // Skips the body only when the caller reports no parameter changes and the composer allows
        // skipping; otherwise it renders.
        if(!p0.shouldExecute((p1&3)!=2, p1&1)) {
            p0.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        CompassPainter.render(this.state, this.activity, p0, 0);
        return Unit.INSTANCE;
    }
    public CompassContent(CompassState state, CompassActivity activity, int i, byte b) {
        this.variant = i;
        this.state = state;
        this.activity = activity;
    }
    private Object renderRecomposed(Composer p0, int p1) {
        // Re-entry path passes fresh changed flags derived from 1, so the painter treats its
        // inputs as forced to recompose.
        CompassPainter.render(this.state, this.activity, p0, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
    // The int argument is ignored here; this form always builds the recomposition variant.
    public CompassContent(CompassState state, CompassActivity activity, int i) {
        this.variant = 2;
        this.state = state;
        this.activity = activity;
    }
}
