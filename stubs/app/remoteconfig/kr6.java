package app.remoteconfig;

/**
 * Stand-in for the appcompat menu host whose item clicks go to a listener (package-private there;
 * invented name): {@link #e} is that listener, a {@code Toolbar.OnMenuItemClickListener}.
 */
public final class kr6 {
    public Object e;
}
