package app.remoteconfig;

/**
 * Stand-in for protobuf's message info factory (MessageInfoFactory, package-private in Tink's
 * shaded protobuf): tells whether it describes a message class.
 */
public interface MessageInfoProvider {
    boolean isSupported(Class<?> messageType);
}
