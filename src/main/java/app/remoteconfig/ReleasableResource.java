/*
 * Holds a volatile released flag; checkNotReleased reports through Logger3 rather than throwing.
 */
package app.remoteconfig;

public final class ReleasableResource {

    public volatile boolean released;

    public final void checkNotReleased() {
        if(!this.released) {
            return;
        }
        Logger3.error("Already released");
    }
}
