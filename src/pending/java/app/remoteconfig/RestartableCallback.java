/*
 * Captures the arguments of one IconResources.render call so they can be replayed when the
 * composition runs this callback again. invoke receives a composer and a boxed change value. It
 * forwards every captured argument unchanged, except that changed is routed through i43.D after
 * the low bit is set.
 */
package app.remoteconfig;

import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Recomposition callback that re-renders the dropdown with the captured arguments.
 */
public final class RestartableCallback implements dj2 {
    public final Function1 content;
    public final List items;
    public final boolean requestFocusOnAnchor;
    public final int selectedIndex;
    public final List summaryItems;
    public final long textFieldWidth;
    public final Modifier textModifier;

    public final int changed;
    public final int changed1;
    public final boolean enabled;

    public RestartableCallback(List items, int selectedIndex, Function1 content, Modifier textModifier, boolean enabled, List summaryItems, boolean requestFocusOnAnchor, long textFieldWidth, int changed, int changed1) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.content = content;
        this.textModifier = textModifier;
        this.enabled = enabled;
        this.summaryItems = summaryItems;
        this.requestFocusOnAnchor = requestFocusOnAnchor;
        this.textFieldWidth = textFieldWidth;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object objComposer, Object objChanged) {
        ((Integer) objChanged).getClass();
        // The getClass call above throws NullPointerException if the second argument is null, and
        // that value is otherwise ignored. The first argument must be a uw0, or the cast throws
        // ClassCastException.
        uw0 composer = (uw0) objComposer;
        // The low bit is set on changed so the re-render is marked as forced; changed1 is passed
        // unchanged.
        IconResources.render(this.items, this.selectedIndex, this.content, this.textModifier, this.enabled, this.summaryItems, this.requestFocusOnAnchor, this.textFieldWidth, composer, i43.D(this.changed | 1), this.changed1);
        // The callback produces no value of its own, so it always returns Unit after render
        // finishes.
        return Unit.INSTANCE;
    }
}
