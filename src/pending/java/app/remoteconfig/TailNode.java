/*
 * Node whose attached flag becomes true in L0 and false in M0, and which prints as <tail>.
 */
package app.remoteconfig;

public final class TailNode extends wr4 {
    public boolean attached;

    @Override
    public final void L0() {
        this.attached = true;
    }

    @Override
    public final void M0() {
        this.attached = false;
    }

    public final String toString() {
        return "<tail>";
    }
}
