/*
 * Final holder pairing a name with a list of items; the constructor keeps the list reference it is
 * given without copying it.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedItemList {
    public static final int UNSET_INDEX = 0;
    public final String name;
    public final List items;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public NamedItemList(String name, List items) {
        this.name = name;
        this.items = items;
    }

}
