package app.remoteconfig;

import android.content.Context;

/** Kind 0 builds a {@link ConfigSnapshot} from the context held by another provider; other kinds return the value. */
public final class ContextBoundProvider implements ValueProvider3 {
    public final int kind;
    public final Object value;

    public ContextBoundProvider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Context context = (Context) ((ContextBoundProvider) value).value;
                FloatEncoder encoder = new FloatEncoder(21);
                CounterFactory factory = new CounterFactory(20);
                return new ConfigSnapshot(context, encoder, factory);
            }
            default:
                return value;
        }
    }
}
