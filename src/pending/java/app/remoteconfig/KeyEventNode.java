/*
 * Delegatable node with key and pre-key handlers, each taking a KeyEvent and returning a boolean.
 */
package app.remoteconfig;

import android.view.KeyEvent;

public interface KeyEventNode extends DelegatableNodeBase {
    boolean onKeyEvent(KeyEvent event);

    boolean onPreKeyEvent(KeyEvent event);
}
