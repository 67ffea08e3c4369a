package com.belrarix.bundle_downloader.region;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import kotlin.text.Charsets;
import kotlin.io.FilesKt;

/** Reads the on-disk snapshot (`regions/regionsresponse.json` in the app's files directory). */
public final class FileRegionSnapshotSource implements RegionSnapshotSource {

    public static final String RELATIVE_PATH = "regions/regionsresponse.json";

    public final File snapshotFile;

    public FileRegionSnapshotSource(@NonNull Context context) {
        // Filesystem work happens when a caller asks for it, on that caller's
        // thread. The constructor stores a path and nothing else.
        this.snapshotFile = new File(context.getApplicationContext().getFilesDir(), RELATIVE_PATH);
    }

    /** The file this source reads. */
    @NonNull
    public File file() {
        return snapshotFile;
    }

    @Nullable
    @Override
    public String readJson() throws IOException {
        // A missing path, or a directory at that path, reads as "no snapshot" rather than an
        // error.
        if (!snapshotFile.isFile()) {
            return null;
        }
        return FilesKt.readText(snapshotFile, Charsets.UTF_8);
    }

    @Override
    public long stamp() {
        // An absent file stamps 0, so creating the file always changes the stamp unless length and
        // time mix to exactly 0.
        if (!snapshotFile.isFile()) {
            return 0L;
        }
        // Mixes the file's length and modification time.
        return snapshotFile.length() << 20 ^ snapshotFile.lastModified();
    }
}
