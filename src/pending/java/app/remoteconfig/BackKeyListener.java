/*
 * Dialog key listener that runs the owner's backAction when the back key is released. Every other
 * key, and the back key's press, returns false, so the dialog handles those as usual.
 */
package app.remoteconfig;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final BackAwareDialog owner;

    public BackKeyListener(BackAwareDialog owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            ComposableContent backAction = this.owner.backAction;
            if (backAction != null) {
                backAction.invoke();
            }
            // Returns true even when no action is set, so the back release is consumed here and
            // not passed on.
            return true;
        }
        return false;
    }
}
