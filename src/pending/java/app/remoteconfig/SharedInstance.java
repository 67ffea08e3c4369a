/*
 * Lazily created singleton using double-checked locking on the volatile instance field.
 * SharedInstanceLoader.load creates it on first demand. defaultInstance is a separate object, made
 * once when the class initializes.
 */
package app.remoteconfig;

import java.util.Collections;
import java.util.Map;

public final class SharedInstance {

    public static final SharedInstance defaultInstance;
    public static volatile SharedInstance instance;

    static {
        SharedInstance sharedInstance = new SharedInstance();
        Map map = Collections.EMPTY_MAP;
        defaultInstance = sharedInstance;
    }

    public static SharedInstance getInstance() {
        // Copying the volatile field to a local means the fast path reads it only once.
        SharedInstance current = instance;
        if (current != null) {
            return current;
        }
        SharedInstance locked;
        synchronized (SharedInstance.class) {
            // Checking again under the lock ensures that only the first thread to arrive calls the
            // loader.
            locked = instance;
            if (locked == null) {
                int sdkVersion = PlatformInfo.sdkVersion;
                return instance = SharedInstanceLoader.load();
            }
        }
        return locked;
    }
}
