package app.remoteconfig;

import android.view.View;

/**
 * Stand-in for an R8-shrunk accessibility command (invented name): performs an action on a view and
 * tells whether it was handled (the drawer's dismiss action in CallbackAdapter3).
 */
public interface s87 {
    boolean a(View view);
}
