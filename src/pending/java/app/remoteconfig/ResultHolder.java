package app.remoteconfig;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultHolder {
    public final ResultSource source;
    public final AtomicReference pendingResult;

    public ResultHolder(ResultSource resultSource) {
        this.source = resultSource;
        this.pendingResult = new AtomicReference(null);
    }
}
