package app.remoteconfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a key-value holder that GeneralUtils.getCopyOrDefault reads (its `values` map,
 * byte arrays copied on the way out); the library it came from is not named in the tree.
 */
public final class ContextHolder2 {
    public final Map values = new LinkedHashMap();
}
