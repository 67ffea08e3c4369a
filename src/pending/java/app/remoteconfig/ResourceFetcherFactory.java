/*
 * Builds a data fetcher for a source, picked by kind. Kind 0 takes a ByteBuffer and reads it
 * through ByteBufferReader. Kind 1 wraps any object in a MapCallback. Other kinds take a
 * ParcelFileDescriptor and wrap it in Glide's ParcelFileDescriptorRewinder.
 */
package app.remoteconfig;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class ResourceFetcherFactory implements DataFetcherFactory {
    public final int kind;

    public ResourceFetcherFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Class getDataClass() {
        switch (kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final DataFetcher buildFetcher(Object obj) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException when obj is not a ByteBuffer.
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return new ByteBufferReader(byteBuffer, 0);
            case 1:
                return new MapCallback(obj);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                return new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }
    }
}
