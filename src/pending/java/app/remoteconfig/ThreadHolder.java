/*
 * Thread context whose getThread returns the thread fixed at construction.
 */
package app.remoteconfig;

public final class ThreadHolder extends ThreadContextBase {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override // app.remoteconfig.ThreadContextBase
    public final Thread getThread() {
        return this.thread;
    }
}
