/*
 * Reads lines from a file stream through an 8192-byte buffer, splitting on the line-feed byte and
 * dropping a carriage return just before it. pos and end mark the unread part of the buffer; a
 * line that spans refills is gathered in a LineBuffer. Every method synchronizes on the stream,
 * and close nulls the buffer so that later reads fail with an IOException.
 */
package app.remoteconfig;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader
        implements Closeable {

    private static final int SIZE = 8192;
    public final FileInputStream stream;
    public final Charset charset;
    public byte[] buffer;
    public int pos;
    public int end;

    public LineReader(FileInputStream fileInputStream, Charset charset) {
        // A null charset throws a NullPointerException, and any charset other than
        // TextCharsets.LINE is rejected after Logger3.fail.
        if (charset == null) {
            throw null;
        }
        if (!charset.equals(TextCharsets.LINE)) {
            Logger3.fail("Unsupported encoding");
            throw null;
        }
        this.stream = fileInputStream;
        this.charset = charset;
        this.buffer = new byte[SIZE];
    }

    public final String readLine()
            throws IOException {
        synchronized (this.stream) {
            byte[] buffer = this.buffer;

            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            int pos = this.pos;

            // Refills only once every buffered byte is consumed; end of stream here throws
            // EOFException instead of returning null.
            if (pos >= this.end) {
                int read =
                        this.stream.read(buffer, 0, buffer.length);

                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
                pos = 0;
            }

            for (; pos != this.end; ++pos) {
                byte[] buffer2 = this.buffer;
                // Fast path, with the whole line in the buffer: for bytes a b CR LF at pos 0, LF
                // sits at 3, lineEnd becomes 2 and the line is ab; an LF right at pos gives an
                // empty string.
                if (buffer2[pos] == 10) {
                    int start = this.pos;
                    int lineEnd;
                    if (pos != start) {
                        lineEnd = pos - 1;
                        // A carriage return before the line feed is not part of the line
                        if (buffer2[lineEnd] != 13) {
                            lineEnd = pos;
                        }
                    } else {
                        lineEnd = pos;
                    }

                    String line = new String(buffer2, start, lineEnd - start, this.charset.name());
                    this.pos = pos + 1;
                    return line;
                }
            }

            // Slow path: no line feed is left, so the remaining bytes seed a LineBuffer sized to
            // them plus 80.
            LineBuffer out = new LineBuffer(this, this.end - this.pos + 80);

            while (true) {
                byte[] chunk = this.buffer;
                int start = this.pos;
                out.write(chunk, start, this.end - start);
                // end is set to -1 before reading, so if read throws, the next call still sees pos
                // >= end and refills.
                this.end = -1;
                InputStream input = this.stream;
                byte[] target = this.buffer;
                int read = input.read(target, 0, target.length);
                // Bytes already gathered are dropped when the stream ends, so a final line with no
                // line feed is never returned.
                if (read == -1) {
                    throw new EOFException();
                }

                this.pos = 0;
                this.end = read;

                for (int index = 0; index != this.end; ++index) {
                    byte[] current = this.buffer;
                    if (current[index] == 10) {
                        int lineStart = this.pos;
                        if (index != lineStart) {
                            out.write(current, lineStart, index - lineStart);
                        }

                        this.pos = index + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.stream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }
}
