package app.remoteconfig;

public abstract class ConstantsHolder {
    /**
     * Always 0, set in the static block below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading this field makes sure its class is initialized.
        int runtimeValue = ExtensionRuntime.value;
    }
}
