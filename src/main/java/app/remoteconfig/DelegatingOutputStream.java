/*
 * Sends whole-array and sub-array writes to the wrapped stream in one call each, instead of
 * FilterOutputStream's default of writing byte by byte. Single-byte writes, flush and close keep
 * the inherited behavior.
 */
package app.remoteconfig;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class DelegatingOutputStream extends FilterOutputStream {
    public DelegatingOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public void write(byte[] bArr) throws IOException {
        out.write(bArr);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public void write(byte[] bArr, int i, int i2) throws IOException {
        out.write(bArr, i, i2);
    }
}
