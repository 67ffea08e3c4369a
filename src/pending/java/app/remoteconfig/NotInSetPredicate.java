/*
 * Predicate that returns true when the given string is absent from the provider's current values,
 * reading them fresh on each call.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class NotInSetPredicate implements Function1 {
    public final StringSetProvider set;
    public final int mode;

    public NotInSetPredicate(StringSetProvider set, int mode) {
        this.mode = mode;
        this.set = set;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        boolean contains;
        switch (mode) {
            case 0:
                // In mode 0 getClass throws on a null string before the lookup; other modes pass
                // the value straight to contains.
                text.getClass();
                contains = set.getValues().contains(text);
                break;
            default:
                contains = this.set.getValues().contains(text);
        }
        return !contains;
    }
}
