package app.remoteconfig;

import android.view.KeyEvent;

/**
 * Stand-in for R8's outlined key-event reads in the text field's key mapping (ActionDispatcher,
 * ActionDispatcher5): ui's KeyEventType of an Android key event (Unknown 0, KeyUp 1, KeyDown 2;
 * Java can't call ui's mangled getter), and the pressed modifiers as the bits the mapping compares
 * (alt 1, ctrl 2, meta 4, shift 8).
 */
public final class KeyEventTypes {
    private KeyEventTypes() {
    }

    public static int getActionType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static int getKeyKind(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }
}
