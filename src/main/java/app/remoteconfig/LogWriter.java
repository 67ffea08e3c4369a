/*
 * Writer that sends text to Logcat one line at a time, at debug level under the tag
 * FragmentManager. Characters build up in the buffer until a newline, flush or close logs the
 * buffer and clears it. Newline characters themselves are never stored.
 */
package app.remoteconfig;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    @Override
    public final void close() {
        flushBuffer();
    }


    public final void flushBuffer() {
        StringBuilder sb = buffer;
        // An empty buffer logs nothing, so consecutive newlines produce no blank log lines.
        if (sb.length() > 0) {
            Log.d("FragmentManager", sb.toString());
            sb.delete(0, sb.length());
        }
    }

    @Override
    public final void flush() {
        flushBuffer();
    }

    @Override
    public final void write(char[] chars, int offset, int count) {
        for (int index = 0; index < count; index++) {
            char c = chars[offset + index];
            if (c == '\n') {
                flushBuffer();
            } else {
                buffer.append(c);
            }
        }
    }
}
