/*
 * Key that identifies a ThreadLocal instance, with equality and hashing taken from the wrapped
 * ThreadLocal.
 */
package app.remoteconfig;

public final class ThreadLocalKey implements Callback3
{
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(final ThreadLocal threadLocal)
    {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(final Object o)
    {
        // Two keys are equal when they wrap equal ThreadLocal objects, which matches the hash
        // taken from that same object.
        return this == o || (o instanceof ThreadLocalKey && ObjectEquality.areEqual(this.threadLocal, ((ThreadLocalKey) o).threadLocal));
    }

    @Override
    public final int hashCode()
    {
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString()
    {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
