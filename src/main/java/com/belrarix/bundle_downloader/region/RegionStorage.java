package com.belrarix.bundle_downloader.region;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

import app.remoteconfig.BaseMarker;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import app.remoteconfig.Errors;
import app.remoteconfig.StringUtils;

/**
 * The on-disk layout of the cached offline bundles, resolved against one files
 * root.
 *
 * Everything under the root: `<country>/offline`, `<country>/offline/version.txt`,
 * `jv/<country>/junctions.sqlite` (jv sits under the root directly, not beneath the
 * bundle), the `regions/` dir with the cached regions document and its version.
 */
public final class RegionStorage {

    public static final Companion Companion = new Companion(null);

    public static final String fileSeparator = File.separator;

    public final File filesDir;

    /** Constructs a RegionStorage for the given directory. */
    public RegionStorage(@NonNull File filesDir) {
        this.filesDir = filesDir;
    }

    /** The root directory all paths are resolved against. */
    public @NonNull File  getFilesDir() {
        return this.filesDir;
    }

    /** The extracted bundle directory: `<root>/<country>` */
    public File bundleDir(@NonNull String country) {
        return new File(filesDir, country);
    }
    /** The bundle's offline directory: `<root>/<country>/offline` */
    public File offlineDir(@NonNull String country) {
        return new File(bundleDir(country), "offline");
    }

    /** The bundle's own version marker: `<root>/<country>/offline/version.txt` */
    public File bundleVersionFile(@NonNull String country) {
        return new File(offlineDir(country), "version.txt");
    }
    /** The junction string database `<root>/jv/<country>/junctions.sqlite`, whose `jv` sits ABOVE the bundle dir */
    public File jvStringsFile(@NonNull String country) {
        return new File(new File(filesDir, String.join("", "jv", fileSeparator, country)),
                "junctions.sqlite");
    }

    /** The bundle's offline dir `<country>/offline`, relative to the root. */
    public String relativeOfflinePath(@NonNull String country) {
        return String.join("", country, fileSeparator, "offline");
    }

    /** The cached regions document: `<root>/regions/regionsresponse.json` */
    public File regionsDocument() {
        return new File(filesDir, "regions/regionsresponse.json");
    }
    /** The regions contract version marker: `<root>/regions/version.txt` */
    public File regionsVersionFile() {
        return new File(filesDir, "regions/version.txt");
    }

    /**
     * Whether a bundle is installed: presence of the bundle's version marker, so
     * a bare root `jv` sqlite will never read as installed.
     */
    public boolean isBundleInstalled(@NonNull String country) {
        // A blank code would resolve to the root itself, so it is rejected before any path is
        // built.
        if (StringUtils.isBlank(country)) {
            return false;
        }
        // Only the marker counts; an extracted but unversioned directory reads as not installed.
        return bundleVersionFile(country).isFile();
    }

    /**
     * The installed bundle's extracted version, read from the bundle's own version
     * marker, or null when the marker is absent, blank or unreadable.
     */
    public String bundleVersion(@NonNull String country) {
        File versionFile = bundleVersionFile(country);
        if (!versionFile.isFile()) {
            return null;
        }
        try {
            // Surrounding whitespace or a trailing newline in the marker is dropped before the
            // emptiness check.
            String content = StringUtils.trim(
                    FilesKt.readText(versionFile, Charsets.UTF_8)).toString();
            return content.length() != 0 ? content : null;
        } catch (Throwable e) {
            Log.w("RegionStorage", "cannot read " + versionFile, e);
            return null;
        }
    }

    /**
     * The version read from `<root>/<country>/version.txt`, else the legacy `1.0`
     * when that file is missing, blank or unreadable.
     */
    public String versionOrLegacyDefault(@NonNull String country) {
        // This marker sits directly under the country dir, one level above the one read by
        // bundleVersion.
        File versionFile = new File(filesDir, String.join("", country, fileSeparator, "version.txt"));
        if (!versionFile.isFile()) {
            return "1.0";
        }
        try {
            String content = StringUtils.trim(
                    FilesKt.readText(versionFile, Charsets.UTF_8)).toString();
            return content.length() != 0 ? content : "1.0";
        } catch (Throwable e) {
            Log.w("RegionStorage", "cannot read " + versionFile, e);
            return "1.0";
        }
    }

    /** Whether the installed bundle is older than the published one (no marker: no). */
    public boolean isUpdateAvailable(@NonNull String country, double published) {
        String installed = bundleVersion(country);
        if (installed == null) {
            return false;
        }
        // A marker that is not a number, such as "v2", yields null here and is treated as "no
        // update" rather than forcing a reinstall.
        Double installedVersion = StringsKt.toDoubleOrNull(installed);
        if (installedVersion == null) {
            Log.w("RegionStorage", "unparseable installed version '"
                    + installed + "' for " + country);
            return false;
        }
        // Numeric compare: installed "1.10" parses as 1.1, so published 1.2 counts as newer.
        return published > installedVersion;
    }

    /**
     * Deletes the bundle directory of one country. Runs the wipe on both the exact
     * case and the lowercase variant. True when either removal succeeded.
     */
    public boolean deleteBundle(@NonNull String country) {
        if (StringUtils.isBlank(country)) {
            return false;
        }
        // The exact-case dir is removed first; its result is kept so a later lowercase failure
        // does not hide it.
        boolean deleted = deleteRecursively(bundleDir(country));
        String lowercase = country.toLowerCase(Locale.ROOT);
        // Skips a second pass when the code is already lowercase, avoiding a redundant delete of
        // the same dir.
        if (lowercase.equals(country)) {
            return deleted;
        }
        return deleteRecursively(bundleDir(lowercase)) || deleted;
    }

    /** Creates `<root>/<relativePath>` when missing; null when it cannot be created. */
    public File ensureDirectory(@NonNull String relativePath) {
        File dir = new File(filesDir, relativePath);
        // mkdirs returns false when the dir already exists, so isDirectory is checked first to
        // keep that case a success.
        if (dir.isDirectory() || dir.mkdirs()) {
            return dir;
        }
        return null;
    }

    public static final @NonNull RegionStorage forFilesDir(@NonNull File filesDir) {
        return Companion.forFilesDir(filesDir);
    }

    public static final @NonNull RegionStorage getInstance(@NonNull Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {

        public final @NonNull RegionStorage forFilesDir(@NonNull File filesDir) {
            return new RegionStorage(filesDir);
        }
        public final @NonNull RegionStorage getInstance(@NonNull Context context) {
            // Double-checked locking: the volatile read lets callers after the first skip the
            // lock.
            RegionStorage existing = instance;
            if (existing != null) {
                return existing;
            }
            RegionStorage result;
            synchronized (RegionStorage.class) {
                result = instance;
                if (result == null) {
                    // The application context's files dir is used so the singleton never holds an
                    // activity.
                    result = new RegionStorage(Objects.requireNonNull(
                            context.getApplicationContext().getFilesDir()));
                    instance  = result;
                }
            }
            return result;
        }

        public Companion(BaseMarker marker) {
        }
    }

    /**
     * Recursively delete a file or directory tree (rm -rf). Returns true when the
     * root itself was deleted.
     */
    public static final boolean deleteRecursively(@NonNull File root) {
        if (!root.exists()) {
            return false;
        }
        File[] children = root.listFiles();
        // listFiles gives null for a plain file or an unreadable dir; either way only the entry
        // itself is deleted.
        if (children == null) {
            return root.delete();
        }
        for (int i = 0; i < children.length;i++ ) {
            File child;
            try {
                child = children[i];
            } catch (ArrayIndexOutOfBoundsException e) {
                Errors.noSuchElement(e.getMessage());
                return false;
            }
            if (child.isDirectory()) {
                // Child results are ignored; a leftover child makes the final root delete fail and
                // return false.
                deleteRecursively(child);
            } else {
                child.delete();
            }
        }
        return root.delete();
    }

    /**
     * Holds only a File, no Context, so the static field cannot keep an activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile RegionStorage instance;

}
