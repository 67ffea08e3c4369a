/*
 * Static setup creates the shared map a, which is empty when the class loads, and also evaluates a
 * string set and a process-id string.
 */
package app.remoteconfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class ac9 {
    public static final HashMap a;

    static {
        new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
        a = new HashMap<>();
        uq4.j(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ")
                .concat("PlayCoreVersion");
    }
}
