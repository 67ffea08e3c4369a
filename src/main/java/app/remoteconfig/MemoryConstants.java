package app.remoteconfig;

import libcore.io.Memory;

/**
 * Holds a zero base offset.
 */
public abstract class MemoryConstants {
    public static final int BASE_OFFSET;

    static {
        BASE_OFFSET = 0;
        // Resolves libcore's Memory class while this class is initialized.
        Class<Memory> memoryClass = Memory.class;
    }
}
