/*
 * A two-argument Compose callback that renders a panel again. It stores every constructor argument
 * and, when invoked with a Composer and an Integer, passes them back to PanelComponents.render
 * along with updated changed flags. Only the default branch exists, so the value of variant does
 * not alter what invoke does.
 */
package app.remoteconfig;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackAdapter implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Modifier modifier;
    public final Function2 content;
    public final boolean flag;
    public final int changed;

    /**
     * The header is kept in fourth and the session scope in fifth, the reverse of their argument
     * order; invoke reads each back from the matching slot.
     */
    public CallbackAdapter(PanelState panelState, Function1 callback, Modifier modifier, boolean flag, PanelColors colors, SessionScope scope, Function2 header, Function2 content, int changed) {
        this.variant = 2;
        this.first = panelState;
        this.second = callback;
        this.modifier = modifier;
        this.flag = flag;
        this.third = colors;
        this.fifth = scope;
        this.fourth = header;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // The low bit is forced on before updateChangedFlags, so a changed value of 4 enters the
        // update as 5.
        int d = ComposeUtils.updateChangedFlags(this.changed | 1);
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        switch (i) {
            default:
                // The Composer arrives as the first argument; the second is only checked to be a
                // non-null Integer.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // content is stored as a Function2 but cast to Function2 here, so
                // the panel constructor must have been given one.
                PanelComponents.render((PanelState) first, (Function1) second, this.modifier, this.flag, (PanelColors) third, (SessionScope) fifth, (Function2) fourth, (Function2) this.content, composer2, d);
                return unit;
        }
    }
}
