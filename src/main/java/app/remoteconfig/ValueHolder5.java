/*
 * Immutable holder that keeps one ValueSource reference exactly as passed.
 */
package app.remoteconfig;

public final class ValueHolder5 {
    public final ValueSource value;

    public ValueHolder5(ValueSource valueSource) {
        this.value = valueSource;
    }
}
