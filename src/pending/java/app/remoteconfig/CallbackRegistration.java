/*
 * Record of one registration: an owner, a key, three callbacks, an argument and a completion
 * handle, plus the mutable lastResult and index. dispose releases whatever lastResult currently
 * holds.
 */
package app.remoteconfig;

public final class CallbackRegistration {
    public Object lastResult;
    public final RegistrationOwner owner;
    public final Object key;
    public final RegistrationCallback create;
    public final RegistrationCallback cleanup;
    public final Object argument;
    public final CompletionHandle completion;
    public final RegistrationCallback exit;
    /**
     * Starts at -1 until it is set elsewhere; dispose passes it to SlotStore.detach.
     */
    public int index;

    public CallbackRegistration(RegistrationOwner owner, Object key, RegistrationCallback create, RegistrationCallback cleanup, Object argument, CompletionHandle completion, RegistrationCallback exit) {
        this.owner = owner;
        this.key = key;
        this.create = create;
        this.cleanup = cleanup;
        this.argument = argument;
        this.completion = completion;
        this.exit = exit;
        this.index = -1;
    }

    public final void dispose() {
        // A SlotStore result is detached at index against the owner's anchor, and a Releasable is
        // released; null or any other value is left alone.
        Object obj = this.lastResult;
        if (obj instanceof SlotStore) {
            ((SlotStore) obj).detach(this.index, this.owner.anchor);
            return;
        }
        Releasable releasable = obj instanceof Releasable ? (Releasable) obj : null;
        if (releasable != null) {
            releasable.release();
        }
    }
}
