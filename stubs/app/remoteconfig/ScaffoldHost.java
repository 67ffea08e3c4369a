// Stand-in for an invented name: R8's hand-offs to material3 1.5's SegmentedListItem, as the
// decompiled settings rows of RemoteConfigComposables2 call them (and RemoteConfigUiKt's
// ModalSheet.dialog, RemoteConfigComposables' ListItemRenderer.listItem). R8 dropped the arguments
// that the app always leaves at their defaults (verticalAlignment, onLongClick, onLongClickLabel,
// interactionSource) and passes the supporting content before the overline content; the default
// masks the callers pass are material3's own (one bit a parameter of the full function). Each form
// hands on to the real composable: drawScaffold the selectable item, drawToggleItem the toggleable
// item, drawClickableItem the clickable item, drawListItem the plain item. The changed flags the
// callers pass are numbered as material3's parameters too, so they are handed on as they are.
package app.remoteconfig;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemElevation;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldHost {
    private ScaffoldHost() {}

    public static void drawScaffold(boolean selected, Function0 onClick, ListItemShapes shapes, Modifier modifier,
                                    boolean enabled, Function2 leading, Function2 trailing, Function2 supporting,
                                    Function2 overline, ListItemColors colors, ListItemElevation elevation,
                                    PaddingValues contentPadding, Function2 content, Composer composer, int changed,
                                    int defaults) {
        ListItemKt.SegmentedListItem(selected, onClick, shapes, modifier, enabled, leading, trailing, overline,
                supporting, null, null, null, colors, elevation, contentPadding, null, content, composer,
                changed, 0, defaults);
    }

    public static void drawToggleItem(boolean checked, Function1 onCheckedChange, ListItemShapes shapes,
                                      Modifier modifier, boolean enabled, Function2 leading, Function2 trailing,
                                      Function2 supporting, Function2 overline, ListItemColors colors,
                                      ListItemElevation elevation, PaddingValues contentPadding, Function2 content,
                                      Composer composer, int changed, int defaults) {
        ListItemKt.SegmentedListItem(checked, onCheckedChange, shapes, modifier, enabled, leading, trailing, overline,
                supporting, null, null, null, colors, elevation, contentPadding, null, content, composer,
                changed, 0, defaults);
    }

    public static void drawClickableItem(Function0 onClick, ListItemShapes shapes, Modifier modifier, boolean enabled,
                                         Function2 leading, Function2 trailing, Function2 supporting, Function2 overline,
                                         ListItemColors colors, ListItemElevation elevation, PaddingValues contentPadding,
                                         Function2 content, Composer composer, int changed, int changed1, int defaults) {
        ListItemKt.SegmentedListItem(onClick, shapes, modifier, enabled, leading, trailing, overline, supporting, null, null,
                null, colors, elevation, contentPadding, null, content, composer, changed, changed1, defaults);
    }

    public static void drawListItem(ListItemShapes shapes, Modifier modifier, boolean enabled, Function2 leading,
                                    Function2 trailing, Function2 supporting, Function2 overline,
                                    ListItemColors colors, ListItemElevation elevation, PaddingValues contentPadding,
                                    Function2 content, Composer composer, int changed, int changed1, int defaults) {
        ListItemKt.SegmentedListItem(shapes, modifier, enabled, leading, trailing, overline, supporting, null, colors,
                elevation, contentPadding, content, composer, changed, changed1, defaults);
    }
}
