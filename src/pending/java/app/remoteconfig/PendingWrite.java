/*
 * Adds a mutable byte sink, offset and closed flag to BufferedWrite.
 */
package app.remoteconfig;

public final class PendingWrite extends BufferedWrite {
    public ByteSink buffer;
    public long offset;
    public boolean closed;
}
