package app.remoteconfig;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for an invented name: appcompat's ToolbarActionBar as its menu presenter callback sees
 * it (the window callback told of the action bar's menu panel, and the toolbar whose popups close
 * with the menu). Those fields are package-private in appcompat, so this holds them itself.
 */
public final class ToolbarMenuHost {
    public Window.Callback windowCallback;
    public Toolbar toolbar;
}
