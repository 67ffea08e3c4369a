package app.remoteconfig;

/**
 * Stand-in for protobuf's composite message info factory (ManifestSchemaFactory's
 * CompositeMessageInfoFactory, package-private in Tink's shaded protobuf): a message class is
 * described when one of its factories describes it.
 */
public final class CompositeMessageInfoFactory implements MessageInfoProvider {
    public MessageInfoProvider[] factories;

    @Override
    public boolean isSupported(Class<?> messageType) {
        for (MessageInfoProvider factory : factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }
}
