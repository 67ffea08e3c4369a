/*
 * Two-argument function object holding a Modifier and a content function. Invoking it casts the
 * first argument to a Composer and the second to an Integer, then returns Unit.
 */
package app.remoteconfig;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import com.belrarix.offlinemapnavigationtracker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class DialogContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function2 content;

    public DialogContentLambda(Modifier modifier, Function2 content) {
        // The constructor always sets the variant to 0, so invoke takes the default branch of its
        // switch.
        this.variant = 0;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function2 content = this.content;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        // A wrong argument type fails here with ClassCastException before any branch is chosen.
        Integer changed = (Integer) obj2;
        switch (variant) {
            default: {
                return unit;
            }
        }
    }
}
