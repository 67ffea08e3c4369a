/*
 * Adapts a decoder for three sources chosen by kind: a ByteBuffer or a ParcelFileDescriptor, both
 * decoded by the StreamDecoder held in target, or a ResourceWrapper. For a ResourceWrapper, the
 * bitmap is turned into a resource with the BitmapRecyclePool held in target. handles accepts
 * every source except descriptors rejected by the device check in case 1, and decode wraps the
 * source and delegates.
 */
package app.remoteconfig;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ResourceDecoderAdapter implements ImageDataDecoder {
    public final int kind;
    public final Object target;

    public ResourceDecoderAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handles(Object object, DecodeOptions options) {
        switch (kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) object;
                break;
            }
            case 1: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) object;
                // The size limit is inclusive: exactly 536870912 bytes (512 × 1024 × 1024) still
                // passes. The Robolectric check applies whatever the size or manufacturer.
                String manufacturer = Build.MANUFACTURER;
                // Descriptors over 512 MB are refused on the listed manufacturers, and all are refused under Robolectric.
                return (!"".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)
                        || descriptor.getStatSize() <= 536870912L) && !"robolectric".equals(Build.FINGERPRINT);
            }
            default: {
                ResourceWrapper wrapper = (ResourceWrapper) object;
                break;
            }
        }
        return true;
    }

    @Override
    public final DecodedResource decode(Object object, int width, int height, DecodeOptions options) throws IOException {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) object;
                StreamDecoder decoder = (StreamDecoder) target;
                // Wraps the buffer with the decoder's own image parsers and array pool and decodes
                // with the default flags; the descriptor branch does the same without the trailing
                // 1.
                return decoder.decode(new SettingsState(buffer, decoder.imageParsers, decoder.arrayPool, 1), width, height, options, StreamDecoder.DEFAULT_FLAGS);
            }
            case 1: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) object;
                StreamDecoder decoder = (StreamDecoder) target;
                return decoder.decode(new SettingsState(descriptor, decoder.imageParsers, decoder.arrayPool), width, height, options, StreamDecoder.DEFAULT_FLAGS);
            }
            default:
                return BitmapResourceFactory.obtain(((ResourceWrapper) object).getBitmap(), (BitmapRecyclePool) target);
        }
    }
}
