package com.belrarix.gpsdrivingroute.imageloader;

import java.io.InputStream;
import java.io.OutputStream;

public class Utils {

    /**
     * Copies until end of stream in 1024-byte chunks; neither stream is closed, and any exception
     * ends the copy and is rethrown as an unchecked exception.
     */
    public static void CopyStream(InputStream is, OutputStream os) {
        final int buffer_size = 1024;
        try {
            byte[] bytes = new byte[buffer_size];

            for (; ; ) {
                int count = is.read(bytes, 0, buffer_size);
                if (count == -1) break;
                os.write(bytes, 0, count);

            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
