package app.remoteconfig;

/**
 * Stand-in for protobuf's composite message info factory (package-private in Tink's shaded
 * protobuf; invented name): a message class is described when one of its factories describes it.
 */
public final class mc4 implements MessageInfoProvider {
    public MessageInfoProvider[] a;

    @Override
    public boolean isSupported(Class<?> messageType) {
        for (MessageInfoProvider factory : a) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }
}
