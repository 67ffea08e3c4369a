/*
 * Holds every argument of one renderLabel call so that Compose can replay the call when the group
 * restarts. The constructor stores each value in a field. When invoke runs, it passes the fields
 * back to renderLabel on the stored FlagDefaults, in the same order that renderLabel takes them,
 * then appends the live Composer and the adjusted changed flags. Because the object keeps no other
 * state, each replay sees exactly the values captured at construction.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-renders the label layout with every stored slot and callback, forcing the
 * body to run.
 */
public final class ContentLayoutInvoker implements Function2 {
    /**
     * Receiver of the replayed call; every other field is forwarded to it as an argument.
     */
    public final FlagDefaults provider;
    public final String title;
    public final Function2 navIcon;
    public final boolean enabled;
    public final boolean visible;
    public final TaskDispatcher colors;
    public final MapStyleState shape;
    public final boolean active;
    public final Function2 actions;
    public final Function2 content;
    public final Function2 bottomBar;
    public final Function2 floating;
    public final Function2 snackbar;
    public final LayoutStyle insets;
    public final ThemeValues2 scroll;
    public final Function2 background;
    /**
     * Changed mask from the original call, reused on every replay; invoke adds only bit 1 before
     * passing it on.
     */
    public final int changedFlags;

    /**
     * Parameters arrive in renderLabel's own order, with the receiver first and the mask last, and
     * each one is copied into the matching field.
     */
    public ContentLayoutInvoker(final FlagDefaults flagDefaults, final String str, final Function2 function2, final boolean z, final boolean z2, final TaskDispatcher layoutWrapper, final MapStyleState drawable, final boolean z3, final Function2 function22, final Function2 function23, final Function2 function24, final Function2 function25, final Function2 function26, final LayoutStyle layoutStyle, final ThemeValues2 themeValues2, final Function2 composableContent2, final int i) {
        this.provider = flagDefaults;
        this.title = str;
        this.navIcon = function2;
        this.enabled = z;
        this.visible = z2;
        this.colors = layoutWrapper;
        this.shape = drawable;
        this.active = z3;
        this.actions = function22;
        this.content = function23;
        this.bottomBar = function24;
        this.floating = function25;
        this.snackbar = function26;
        this.insets = layoutStyle;
        this.scroll = themeValues2;
        this.background = composableContent2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        FlagDefaults flagDefaults = this.provider;
        Function2 function2 = this.content;
        Function2 function22 = this.bottomBar;
        Function2 function23 = this.floating;
        Function2 function24 = this.snackbar;
        Function2 composableContent2 = this.background;
        // Bit 1 in the changed flags marks a forced rerun, so the restarted call does not skip
        // itself when its inputs are unchanged.
        flagDefaults.renderLabel(this.title, this.navIcon, this.enabled, this.visible, this.colors, this.shape, this.active, this.actions, function2, function22, function23, function24, this.insets, this.scroll, composableContent2, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
