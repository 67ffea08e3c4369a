/*
 * Exposes one static, unsynchronized HashSet shared by every caller in the process.
 */
package app.remoteconfig;

import java.util.HashSet;

/**
 * Process-wide shared set.
 */
public final class KeySet {
    public static final HashSet KEYS = new HashSet();
}
