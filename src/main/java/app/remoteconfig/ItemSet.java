package app.remoteconfig;

import java.util.Set;

/**
 * Exposes a set of items. The element type is not declared.
 */
public interface ItemSet {

    /**
     * Returns a set of items.
     */
    Set items();
}
