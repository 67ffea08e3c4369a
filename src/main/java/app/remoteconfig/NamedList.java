/*
 * Pairs a name with a list of items, both fixed at construction; the constructor keeps the
 * caller's list reference, so later changes to that list show through.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList<T> {
    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public static final int DEFAULT_VALUE = 0;

    public final String name;

    public final List<T> items;

    public NamedList(String name, List<T> items) {
        this.name = name;
        this.items = items;
    }
}
