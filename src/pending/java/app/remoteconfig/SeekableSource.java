package app.remoteconfig;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The base class for a random-access byte source that can be read through several segments.
 *
 * <p>Clients create new segments using {@link #newSource(long)}. The source is released on
 * {@link #close()} only when no segment is open.
 */
public abstract class SeekableSource implements Closeable {
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * The count of segments handed out by newSource; segment closing is not handled here.
     */
    public int openCount;
    public boolean closed;

    /**
     * Computes the total length of the underlying source data in bytes.
     */
    public abstract long computeSize() throws IOException;

    /**
     * Reads a range of bytes from the source data at the given offset, up to the given number of bytes.
     */
    public abstract int readAt(long position, byte[] buffer, int offset, int length);

    /**
     * Releases resources associated with this source.
     */
    public abstract void releaseResources();

    /**
     * Returns the total length of the underlying source data in bytes.
     */
    public final long size() throws IOException {
        // The lock covers only the closed check; computeSize runs outside it, so a concurrent
        // close can happen during the size computation.
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        return computeSize();
    }

    /**
     * Returns a new byte source starting at the given offset in the source data.
     *
     * @throws IllegalStateException if this SeekableSource has been closed
     */
    public final Segment newSource(long offset) {
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            // Counted while the lock is held so close cannot see zero segments and release
            // resources while a segment is being created.
            openCount++;
        } finally {
            lock.unlock();
        }
        return new Segment(this, offset);
    }

    /**
     * Closes this SeekableSource, and releases the source if there are no open segments.
     */
    @Override
    public final void close() {
        lock.lock();
        try {
            // A second close is a no-op, so releaseResources runs at most once from here.
            if (closed) {
                return;
            }
            closed = true;
            // With segments still open, closing only marks the source; resources stay held.
            if (openCount != 0) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // Called outside the lock so a slow release does not block other threads waiting on it.
        releaseResources();
    }
}
