/*
 * Output stream that gathers bytes in an array taken from an ArrayPool and writes them to a
 * FileOutputStream when the array fills or on flush. Large writes that arrive while nothing is
 * buffered skip the array. close flushes, closes the file and returns the array to the pool, so
 * the stream must not be written afterwards.
 */
package app.remoteconfig;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedFileOutput extends OutputStream {
    public byte[] buffer;
    public int count;
    public final FileOutputStream file;
    public final ArrayPool pool;

    public BufferedFileOutput(FileOutputStream file, ArrayPool pool) {
        this.file = file;
        this.pool = pool;
        // The flush threshold is the length of this array, not a separate constant.
        this.buffer = (byte[])pool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        FileOutputStream out = this.file;
        try {
            this.flush();
        }
        catch(Throwable error) {
            out.close();
            throw error;
        }

        out.close();
        byte[] pooled = this.buffer;
        if(pooled != null) {
            this.pool.put(pooled);
            // Clearing the field keeps a second close from putting the same array back into the
            // pool.
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        byte[] current = this.buffer;
        int buffered = this.count;
        FileOutputStream out = this.file;
        if(buffered > 0) {
            out.write(current, 0, buffered);
            // Resetting count keeps the same bytes from being written again on the next flush.
            this.count = 0;
        }

        out.flush();
    }

    @Override
    public final void write(int value) throws IOException {
        byte[] current = this.buffer;
        int position = this.count;
        this.count = position + 1;
        current[position] = ((byte)value);
        // A full array is written at once, so count stays below buffer.length between calls.
        if(this.count == current.length && (this.count > 0)) {
            this.file.write(current, 0, this.count);
            this.count = 0;
        }
    }

    @Override
    public final void write(byte[] data) throws IOException {
        this.write(data, 0, data.length);
    }

    @Override
    public final void write(byte[] data, int offset, int length) throws IOException {
        int written = 0;
        do {
            int remaining = length - written;
            int start = offset + written;
            int buffered = this.count;
            FileOutputStream out = this.file;
            // With an empty buffer and a write at least as long as the array, the bytes go
            // directly to the file with no copy. Example with a 65536-byte array: 10 bytes
            // buffered and a 70000-byte write copy 65526 bytes, write the full array, then buffer
            // the last 4474.
            if(buffered == 0) {
                byte[] current = this.buffer;
                if(remaining >= current.length) {
                    out.write(data, start, remaining);
                    return;
                }
            }

            int chunk = Math.min(remaining, this.buffer.length - buffered);
            System.arraycopy(data, start, this.buffer, this.count, chunk);
            this.count += chunk;
            written += chunk;
            byte[] full = this.buffer;
            if(this.count == full.length && (this.count > 0)) {
                out.write(full, 0, this.count);
                this.count = 0;
            }
        } while(written < length);
    }
}
