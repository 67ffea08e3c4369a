package com.belrarix.bundle_downloader.region;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Thrown when the region catalog is unavailable; {@link #getError()} names the cause.
 */
public final class RegionLoadException extends IllegalStateException {
    /**
     * Kept as a field so callers can branch on the cause without parsing the message.
     */
    public final RegionLoadError error;

    public RegionLoadException(@NonNull RegionLoadError error, @Nullable Throwable cause) {
        // The message includes the error value, so logs show the cause without a getError() call.
        super("region catalog unavailable: " + error, cause);
        this.error = error;
    }

    @NonNull
    public RegionLoadError getError() {
        return error;
    }
}
