/*
 * Abstract set whose size() returns the subclass's count(); both constructors do nothing.
 */
package app.remoteconfig;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet<Object> implements Set<Object>, KotlinObject {
    public CountedSet() {
    }

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    public CountedSet(int i) {
    }
}
