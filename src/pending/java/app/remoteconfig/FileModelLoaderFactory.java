/*
 * Builds load data for a key by pairing an ObjectKey with a ByteBufferFileLoader, choosing the
 * loader mode by kind. Kind 0 accepts any key and uses loader mode 1. Kind 1 casts the key to File
 * and uses mode 0. Any other kind handles nothing and returns null.
 */
package app.remoteconfig;

import java.io.File;

public final class FileModelLoaderFactory implements Response2 {
    public static final FileModelLoaderFactory INSTANCE = new FileModelLoaderFactory(0);
    public final int kind;

    public FileModelLoaderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final LoadData buildLoadData(Object key, int i, int i2, Options options) {
        switch (this.kind) {
            case 0:
                return new LoadData(new ObjectKey(key), new ByteBufferFileLoader(1, key));
            case 1:
                File file = (File) key;
                return new LoadData(new ObjectKey(file), new ByteBufferFileLoader(0, file));
            default:
                return null;
        }
    }

    @Override
    public final boolean handles(Object key) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                // The cast throws ClassCastException for a key that is not a File, so a non-File
                // key never reaches the true result.
                File file = (File) key;
                return true;
            default:
                return false;
        }
    }
}
