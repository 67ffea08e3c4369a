/*
 * Shared no-op handle: it has no parent, invoking it does nothing, and it turns down child
 * cancellations by returning false.
 */
package app.remoteconfig;

public final class NonDisposableHandle implements Listener4, ChildCancellationHandle {

    public static final NonDisposableHandle instance = new NonDisposableHandle();

    @Override
    public Job3 getParent() {
        return null;
    }

    @Override
    public void invoke() {
    }

    @Override
    public boolean onChildCancelled(Throwable other) {
        return false;
    }

    public String toString() {
        return "NonDisposableHandle";
    }
}
