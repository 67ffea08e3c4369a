/*
 * Abstract contract with one binding method, a count and an entry set, plus one shared static
 * instance.
 */
package app.remoteconfig;

import java.util.Set;

public abstract class AbstractSuggestionSource {
    public static final do9 EMPTY = new do9();

    public abstract void bindTo(co9 suggestions, xn9 bindState);

    public abstract int count();

    public abstract Set entries();
}
