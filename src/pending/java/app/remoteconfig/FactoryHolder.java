/*
 * Chooses a factory by variant: 0 yields a ValueFactory, any other value a DefaultFactory, each
 * built with this holder.
 */
package app.remoteconfig;

public final class FactoryHolder extends AbstractHolder {
    public final int variant;

    public FactoryHolder(int variant) {
        super(1);
        this.variant = variant;
    }

    public final ObjectFactory create() {
        switch (this.variant) {
            case 0:
                return new ValueFactory(this);
            default:
                return new DefaultFactory(this);
        }
    }
}
