/*
 * One-shot release: the first tryRelease that moves the value from null to COMPLETED completes the
 * slot and returns true; every other call returns false.
 */
package app.remoteconfig;

public final class ExclusiveSlot extends AbstractCompletable {
    public final boolean tryRelease(Object owner) {
        if (!AbstractCompletable.HELPER.compareAndSetValue(this, null, AbstractCompletable.COMPLETED)) {
            return false;
        }
        AbstractCompletable.complete(this);
        return true;
    }
}
