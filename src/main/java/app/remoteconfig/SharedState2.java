/*
 * Process-wide static state: one shared instance, a raw HashSet and a boolean flag.
 */
package app.remoteconfig;

import java.util.HashSet;

public final class SharedState2 {
    public static final SharedState2 instance = new SharedState2();
    public static HashSet entries = new HashSet();
    public static boolean enabled;
}
