/*
 * Runs one of two stored actions when invoked, first if useFirst is set and second otherwise, then
 * returns Unit. The kind value only decides null handling: kind 0 skips a null chosen action,
 * while every other kind calls it directly.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;
    public final boolean useFirst;

    public ConditionalAction(boolean useFirst, Function0 first, Function0 second, int type) {
        this.kind = type;
        this.useFirst = useFirst;
        this.first = first;
        this.second =  second;
    }

    @Override
    public final Object invoke() {
        // Kind 1 and any other value behave identically; with a null chosen action they throw
        // NullPointerException instead of doing nothing.
        return switch (this.kind) {
            case 0 -> {
                if (this.useFirst) {
                    if (this.first != null) {
                        this.first.invoke();
                    }
                } else if (this.second != null) {
                    this.second.invoke();
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                if (this.useFirst) {
                    this.first.invoke();
                } else {
                    this.second.invoke();
                }
                yield Unit.INSTANCE;
            }
            default -> {
                if (this.useFirst) {
                    this.first.invoke();
                } else {
                    this.second.invoke();
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
