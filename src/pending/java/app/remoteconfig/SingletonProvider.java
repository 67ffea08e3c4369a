/*
 * Provider whose shared INSTANCE wraps one SingletonValue in a holder. get returns that same value
 * on every call.
 */
package app.remoteconfig;

public final class SingletonProvider implements ListProvider {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final ValueHolder2 lazyHolder;

    public SingletonProvider() {
        SingletonValue singletonValue = new SingletonValue();
        // The value is created eagerly here, once per provider, and is never replaced.
        this.lazyHolder = new ValueHolder2(singletonValue);
    }

    @Override
    public final Object get() {
        return (SingletonValue) this.lazyHolder.value;
    }
}
