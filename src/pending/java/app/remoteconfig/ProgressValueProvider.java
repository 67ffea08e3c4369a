package app.remoteconfig;

public final class ProgressValueProvider implements Action4 {
    public final int kind;
    public final ProgressSource source;

    public ProgressValueProvider(ProgressSource source, int kind) {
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
