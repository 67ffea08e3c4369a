package app.remoteconfig;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the Facebook SDK's crash shield (sign-in service, not rebuilt): an object whose
 * code threw is blocked, and the SDK code skips it afterwards.
 */
public final class ClassBlocklist {
    public static final Set<Object> blockedClasses = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static void handleThrowable(Object object, Throwable throwable) {
        blockedClasses.add(object);
    }
}
