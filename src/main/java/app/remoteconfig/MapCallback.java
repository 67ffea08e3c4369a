package app.remoteconfig;

import android.app.Dialog;

/**
 * Written from its callers. R8 merged several small classes of the app under this name; the role
 * written here is the handle of a shown dialog that {@code DialogBuilder.show()} returns: it holds
 * the dialog, and {@link #dismiss()} closes it, {@link #hide()} hides it.
 */
public final class MapCallback {
    public final Dialog dialog;

    public MapCallback(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void dismiss() {
        this.dialog.dismiss();
    }

    /** Hides the dialog (the settings' update check, once its answer is in). */
    public final void hide() {
        this.dialog.hide();
    }
}
