package com.belrarix.bundle_downloader.region;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Where the region snapshot is read from.
 *
 * [readJson] yields the document, or `null` when the source has nothing to
 * offer. A read failure propagates as the thrown [IOException]. [stamp]
 * varies when the content may have changed.
 */
public interface RegionSnapshotSource {

    /** The snapshot document, or `null` when nothing is available. */
    @Nullable
    String readJson() throws IOException;

    /** A value that differs when [readJson] may return different bytes. */
    long stamp();
}
