package app.remoteconfig;

/**
 * Interface for a job that receives a child's cancellation cause and exposes its own parent.
 */
public interface ParentJob extends Listener4 {

    boolean onChildCancelled(Throwable th);

    Job3 getParent();
}
