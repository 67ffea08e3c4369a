package app.remoteconfig;

import java.util.HashMap;

/**
 * What a tap on the map picked, as the map engine hands it to a PickOnMapListener: the kind (R8's
 * unboxed PickType, ordinal + 1), the picked feature's id and its properties as strings ("name",
 * "class", "rank", "subclass", "lat", "lng", ...). The callers read the properties under three
 * names; all three are the one map.
 */
public final class PickResult {
    public static final int FEATURE_PICKED = 1;
    public static final int NO_PICK = 4;
    public static final int CLEAR_PICK_ON_MAP = 5;

    public final int kind;
    public final String identifier;
    public final HashMap<String, String> properties;
    public final HashMap<String, String> attributes;
    public final HashMap<String, String> data;
    public final String message;

    public PickResult(int kind, String identifier, HashMap<String, String> properties) {
        this.kind = kind;
        this.identifier = identifier;
        this.properties = properties;
        this.attributes = properties;
        this.data = properties;
        this.message = "kind=" + kind + " id=" + identifier + " " + properties;
    }
}
