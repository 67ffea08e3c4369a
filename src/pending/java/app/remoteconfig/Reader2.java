/*
 * Reads one object from an input frame, and IOException passes through to the caller.
 */
package app.remoteconfig;

import java.io.IOException;

public interface Reader2 {
    Object read(InputFrame v) throws IOException;
}
