package vms.remoteconfig;

/** Written from its caller: a LineInitCallbackAdapter (the native ad's load, no completion callback). */
public final class NativeSdkInitCallback extends LineInitCallbackAdapter {
    public NativeSdkInitCallback() {
        super(null, "BririLorLineCustomNative");
    }
}
