package app.remoteconfig;

/**
 * Stand-in for protobuf's composite message info factory (package-private in Tink's shaded
 * protobuf; invented name): a message class is described when one of its factories describes it.
 */
public final class mc4 implements xp4 {
    public xp4[] a;

    @Override
    public boolean isSupported(Class<?> messageType) {
        for (xp4 factory : a) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }
}
