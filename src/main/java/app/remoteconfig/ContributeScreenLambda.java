package app.remoteconfig;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds many small composable bodies behind one class; the index given at construction picks which
 * body invoke runs, and any index above 28 falls to the default close icon.
 */
public final class ContributeScreenLambda implements Function2 {
    public final int index;

    public ContributeScreenLambda(int i) {
        this.index = i;
    }

    // Each index selects one composable body; when the changed mask allows skipping, the group is skipped.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The index is fixed per instance, so one instance always renders the same body on every
        // recomposition.
        int index = this.index;
        // Node factory shared by the cases that emit a layout node directly (9, 12 and 25); unused
        // by the rest.
        Function0 nodeFactory = NodeConstructors.DEFAULT;
        Modifier modifier2 = Modifier2.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Always false, so each changed test reduces to (intValue & 3) != 2.
        boolean fallback = false;
        switch (index) {
            case 11:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        RemoteConfigComposablesKt.DragHandle(0, 1, impl, null);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        IconImage.vector(IconKind.CLOSE, StringResources.string(impl, R.string.misc_close), null, 0L, impl, 0, 12);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
