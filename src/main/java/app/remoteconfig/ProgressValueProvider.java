/*
 * Function that returns the progress value of a DownloadProgress source, boxed as a Float, on each
 * call; both switch branches read the same field.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;

public final class ProgressValueProvider implements Function0 {
    public final int kind;
    /**
     * Held as Object and cast on every call, so a source of another type fails only when invoked.
     */
    public final Object source;

    public ProgressValueProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(((DownloadProgress) source).progress);
            default:
                return Float.valueOf(((DownloadProgress) source).progress);
        }
    }
}
