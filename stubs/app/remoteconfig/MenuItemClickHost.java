package app.remoteconfig;

/**
 * Stand-in for the appcompat menu host whose item clicks go to a listener (package-private there):
 * {@link #onMenuItemClickListener} is that listener, a {@code Toolbar.OnMenuItemClickListener}.
 */
public final class MenuItemClickHost {
    public Object onMenuItemClickListener;
}
