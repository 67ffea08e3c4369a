package app.remoteconfig;

import java.io.InputStream;

/**
 * Stand-in for an invented name: the element reader of a ring buffer file (the queue file that a
 * crash reporter keeps), handed each stored element's stream and length in turn.
 */
public interface MenuCallbackListener {
    void appendSeparated(InputStream in, int length);
}
