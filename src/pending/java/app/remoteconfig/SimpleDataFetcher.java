/*
 * Fetcher whose behaviour depends on kind. Kind 0 loads the File in data as a ByteBuffer through
 * ee0.a, and any other kind hands data back as is. a reports the delivered class, c passes the
 * result or the IOException to the callback, and d returns 1 for both kinds.
 */
package app.remoteconfig;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class SimpleDataFetcher implements ta1 {

    public final int kind;
    public final Object data;

    public SimpleDataFetcher(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    private void cleanupBuffer() {}

    private void cleanupData() {}

    private void cancelBuffer() {}

    private void cancelData() {}

    @Override
    public final Class a() {
        switch (kind) {
            case 0 -> {
                return ByteBuffer.class;
            }
            default -> {
                // The class comes from data at runtime, so data must be non-null here.
                return data.getClass();
            }
        }
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(ut5 priority, sa1 callback) {
        switch (kind) {
            case 0 -> {
                try {
                    callback.j(ee0.a((File) data));
                } catch (IOException e) {
                    if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    callback.e(e);
                }
            }
            default -> callback.j(data);
        }

    }

    @Override
    public final void cancel() {
    }

    @Override
    public final int d() {
        switch (kind) {
            case 0 -> {
                return 1;
            }
            default -> {
                return 1;
            }
        }
    }
}
