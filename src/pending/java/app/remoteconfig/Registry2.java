/*
 * Registry of named element descriptors kept in four parallel lists (names, descriptors, per-entry
 * states and flags) that share the same index. register appends one entry to each list and uses a
 * HashSet to reject repeated names.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.collections.EmptyList;

public final class Registry2 {
    public final HashSet nameSet;
    public final ArrayList items;
    public final ArrayList names;
    public final String name;
    public final ArrayList flags;
    public final ArrayList states;

    public Registry2(String str) {
        this.name = str;
        this.names = new ArrayList();
        this.nameSet = new HashSet();
        this.items = new ArrayList();
        this.states = new ArrayList();
        this.flags = new ArrayList();
    }

    public static void register(Registry2 registry2, String str, ElementDescriptor descriptor) {
        // The duplicate check runs before any list is touched, so a rejected name leaves all four
        // lists aligned.
        if (!registry2.nameSet.add(str)) {
            throw new IllegalArgumentException(BuilderUtil.concat("Element with name '", str, "' is already registered in ").append(registry2.name).toString().toString());
        }
        registry2.names.add(str);
        registry2.items.add(descriptor);
        // A new entry starts with an empty state list and flag false.
        registry2.states.add(EmptyList.INSTANCE);
        registry2.flags.add(Boolean.FALSE);
    }
}
