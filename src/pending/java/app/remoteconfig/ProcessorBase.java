/*
 * Holds the shared processor defaults. IMPL is chosen once, at class load, from the SDK version:
 * PlatformProcessor when the version is unknown or 34 or above, RandomProvider below that.
 */
package app.remoteconfig;

public abstract class ProcessorBase {
    public static final DefaultProcessor DEFAULT_FACTORY = new DefaultProcessor();
    public static final ProcessorImpl IMPL;

    static {
        Integer num = SdkInfo.sdkVersion;
        IMPL = (num == null || num.intValue() >= 34) ? new PlatformProcessor() : new RandomProvider();
    }

    public ProcessorBase() {
    }

    public abstract int getFlagsFor(int i);

    public ProcessorBase(int i) {
    }
}
