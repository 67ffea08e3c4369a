/*
 * Keeps one process-wide, insertion-ordered set of listeners, shared through a static field.
 */
package app.remoteconfig;

import java.util.LinkedHashSet;

public abstract class RegisteredListeners {
    public static final LinkedHashSet listeners = new LinkedHashSet();

}
