/*
 * A ValueSource that stores a TaggedDelegate as factory and returns itself from getValue, so
 * callers receive this holder.
 */
package app.remoteconfig;

public final class SelfReturningProvider implements ValueSource {
    public final TaggedDelegate factory;

    public SelfReturningProvider(TaggedDelegate taggedDelegate) {
        this.factory = taggedDelegate;
    }

    @Override
    public final Object getValue() {
        return this;
    }
}
