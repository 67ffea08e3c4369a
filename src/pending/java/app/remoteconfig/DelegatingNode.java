/*
 * Node that, on attach, delegates to its listener when that listener's node is not yet attached,
 * and undelegates it on detach.
 */
package app.remoteconfig;

public final class DelegatingNode extends DelegateNode {
    public KeyListener2 listener;

    @Override
    public final void onAttachNode() {
        KeyListener2 keyListener2 = this.listener;
        // Only a listener whose node is not attached yet is delegated to.
        if (keyListener2 == null || ((NodeInstance) keyListener2).node.isAttached) {
            // The field is cleared too, so a later detach skips a listener that was never attached
            // as a delegate.
            keyListener2 = null;
        }
        this.listener = keyListener2;
        if (keyListener2 != null) {
            attachDelegate(keyListener2);
        }
    }

    @Override
    public final void onDetachNode() {
        KeyListener2 keyListener2 = this.listener;
        if (keyListener2 != null) {
            detachDelegate(keyListener2);
        }
    }
}
