package vms.remoteconfig;

/** Written from its caller: a LineInitCallbackAdapter (the banner's load, no completion callback). */
public final class LineNoOpInitCallback extends LineInitCallbackAdapter {
    public LineNoOpInitCallback() {
        super(null, "BririLorLineCustomBanner");
    }
}
