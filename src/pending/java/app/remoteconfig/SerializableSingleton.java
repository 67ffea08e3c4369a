/*
 * Serializable marker whose deserialized copies are replaced, through readResolve, by
 * ProcessorBase.DEFAULT_FACTORY rather than by this class.
 */
package app.remoteconfig;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {

    private static final long serialVersionUID = 0;
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();

    private final Object readResolve() {
        return ProcessorBase.DEFAULT_FACTORY;
    }
}
