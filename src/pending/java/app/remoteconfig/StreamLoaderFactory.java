/*
 * Factory that wraps InputStream data in a rewinder. Every rewinder it builds shares the one byte
 * pool passed in at construction.
 */
package app.remoteconfig;

import java.io.InputStream;

public final class StreamLoaderFactory implements RewinderFactory {
    public final BytePool byteArrayPool;

    public StreamLoaderFactory(BytePool pool) {
        this.byteArrayPool = pool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Casts the argument to InputStream, so any other type throws ClassCastException.
     */
    @Override
    public final StreamRewinder build(Object obj) {
        return new Listener5((InputStream) obj, this.byteArrayPool);
    }
}
