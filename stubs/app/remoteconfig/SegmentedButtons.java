// Stand-in for an invented name: R8's hand-off to material3 1.5's clickable SegmentedListItem, as
// ItemListContentLambda's list of choices calls it. As with ScaffoldHost, R8 dropped the arguments
// the app leaves at their defaults (verticalAlignment, onLongClick, onLongClickLabel,
// interactionSource) and passes the supporting content before the overline content; the changed
// flags and the default mask the caller passes are numbered as material3's parameters, so they are
// handed on as they are.
package app.remoteconfig;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemElevation;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SegmentedButtons {
    private SegmentedButtons() {}

    public static void button(Function0 onClick, ListItemShapes shapes, Modifier modifier, boolean enabled,
                              Function2 leading, Function2 trailing, Function2 supporting, Function2 overline,
                              ListItemColors colors, ListItemElevation elevation, PaddingValues contentPadding,
                              Function2 content, Composer composer, int changed, int changed1, int defaults) {
        ListItemKt.SegmentedListItem(onClick, shapes, modifier, enabled, leading, trailing, overline, supporting,
                null, null, null, colors, elevation, contentPadding, null, content, composer, changed, changed1,
                defaults);
    }
}
