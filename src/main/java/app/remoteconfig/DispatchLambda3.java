package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;
import com.ne.services.android.navigation.testapp.activity.ShareMyLocationActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * One two-argument function whose behaviour is picked by kind. The meaning and type of state, data
 * and owner depend on kind, and each branch of invoke casts them to its own types. A constructor
 * call with the wrong argument types therefore fails with ClassCastException only when invoke
 * runs. Kind 19 (the share screen's list, which ShareLocationUiKt creates) is the one built; the
 * kinds that nothing creates are in DispatchLambda3.unreached.java.
 */
public final class DispatchLambda3 implements Function2 {
    public final int kind;
    public final Object state;
    public final Object data;
    public final Object owner;

    /**
     * kind is taken from index here. The five-argument constructors ignore index and use their
     * kind argument instead.
     */
    public DispatchLambda3(Object state, Object data, Object owner, int index) {
        this.kind = index;
        this.state = state;
        this.data = data;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        Object data = this.data;
        Object state = this.state;
        switch (kind) {
            default:
                {
                    ShareMyLocationViewModel shareState = (ShareMyLocationViewModel) state;
                    MutableState selection = (MutableState) data;
                    ShareMyLocationActivity activity = (ShareMyLocationActivity) owner;
                    LazyListScope builder = (LazyListScope) value;
                    ((Boolean) changed).getClass();
                    // This fails fast on a null builder before any route is added. changed is only
                    // type-checked.
                    builder.getClass();
                    LocationSectionContent whereScreen = new LocationSectionContent(shareState, 0);
                    // Registers "where" before "add". Both screens capture the same shareState.
                    FutureHelpers.sendNamed(builder, "where", ComposableLambdaKt.composableLambdaInstance(-1905808928, true, whereScreen), 2);
                    AddScreen addScreen = new AddScreen(shareState, selection, activity, 0);
                    FutureHelpers.sendNamed(builder, "add", ComposableLambdaKt.composableLambdaInstance(-158188279, true, addScreen), 2);
                    return unit;
                }
        }
    }
}
