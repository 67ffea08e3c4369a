/*
 * A Collection that can also report its key set.
 */
package app.remoteconfig;

import java.util.Collection;
import java.util.Set;

public interface KeyedCollection extends Collection {
    Set keySet();
}
