package app.remoteconfig;

/**
 * Stand-in for protobuf's message info factory (package-private in Tink's shaded protobuf; invented
 * name): tells whether it describes a message class.
 */
public interface xp4 {
    boolean isSupported(Class<?> messageType);
}
