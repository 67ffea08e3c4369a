/*
 * Extracts a zip archive, given either as a File or as an InputStream, into a directory created
 * through StorageUtils, and reports percentages to an optional DecompressProgressListener. When a
 * File is given, a first pass with ZipFile sums the known uncompressed sizes and counts file
 * entries; a second pass streams the data with ZipInputStream. Progress is based on bytes, then on
 * entry count, then on the current entry alone when neither total is known. Any exception,
 * including an entry that would land outside the output directory, ends in onUnzipFailed instead
 * of propagating. The listener must be set before unzip runs to receive any callbacks.
 */
package com.belrarix.bundle_downloader.utils;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.belrarix.bundle_downloader.listener.DecompressProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class Decompress {
    /**
     * Path returned by makeDirectory; every entry is resolved against it.
     */
    public final String outputDirectory;
    /**
     * Null when built from a stream, which leaves the first-pass totals at zero.
     */
    public File zipFile;
    /**
     * Takes priority over zipFile as the data source when both are set.
     */
    public InputStream inputStream;
    public final Context context;
    public DecompressProgressListener progressListener;

    public Decompress(Context context, File file, String outputDirectory1) {
        zipFile = file;
        this.context = context;
        outputDirectory = StorageUtils.getInstance().makeDirectory(context, outputDirectory1);
    }

    public Decompress(Context context, InputStream inputStream, String outputDirectory) {
        this.inputStream = inputStream;
        this.context = context;
        this.outputDirectory = StorageUtils.getInstance().makeDirectory(context, outputDirectory);
    }

    public void setDecompressProgressListener(DecompressProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Unzip the source zip file to the given output directory
     */
    public void unzip() {
        // Declared outside the try so the finally block can close whichever stream was opened.
        InputStream source = null;
        ZipInputStream zin = null;
        try {
            Log.i("UNZIPUTIL", "Starting to unzip");
            source = inputStream;
            if (source == null) {
                source = new FileInputStream(zipFile);
            }
            long totalUncompressedSize = 0L;
            int totalEntryCount = 0;
            if (zipFile != null) {
                try (ZipFile zf = new ZipFile(zipFile)) {
                    Enumeration<? extends ZipEntry> countEntries = zf.entries();
                    while (countEntries.hasMoreElements()) {
                        ZipEntry e = countEntries.nextElement();
                        if (e.isDirectory()) {
                            continue;
                        }
                        totalEntryCount++;
                        // getSize returns -1 when the size is unknown, so only positive sizes are
                        // summed; for example, entries of 400, -1 and 600 bytes give a total of
                        // 1000 and a count of 3.
                        long sz = e.getSize();
                        if (sz > 0) {
                            totalUncompressedSize += sz;
                        }
                    }
                }
            }
            zin = new ZipInputStream(source);

            long bytesExtracted = 0L;
            int entriesExtracted = 0;
            long lastProgressTime = 0L;
            // Starting at -1 makes the first computed percent, even 0, count as a change.
            int lastReportedPercent = -1;

            ZipEntry ze;
            while ((ze = zin.getNextEntry()) != null) {
                Log.v("UNZIPUTIL", "Unzipping " + ze.getName());
                if (ze.isDirectory()) {
                    StorageUtils.getInstance().makeSubDirectory(context, outputDirectory, ze.getName());
                } else {
                    File entryOut = new File(outputDirectory);
                    String canonicalDestinationPath = entryOut.getCanonicalPath();
                    File destinationFile = new File(outputDirectory, ze.getName());
                    String canonicalActualFilePath = destinationFile.getCanonicalPath();
                    // The separator is appended so a sibling such as /out2 does not pass as inside
                    // /out. An entry named ../x under /data/out resolves to /data/x and throws;
                    // the catch below turns that into onUnzipFailed, and files already written
                    // stay on disk.
                    if (!canonicalActualFilePath.startsWith(canonicalDestinationPath + File.separator)) {
                        // The file is trying to write outside the destination folder.
                        // This could be malicious behavior.
                        throw new SecurityException("Bundle Downloader Zip Path Traversal Vulnerability");
                    }
                    // Archives need not list directory entries, so missing parents are created
                    // here.
                    if (!destinationFile.getParentFile().exists()) {
                        StorageUtils.getInstance()
                                .makeSubDirectory(context, outputDirectory, new File(ze.getName()).getParent());
                    }
                    try (FileOutputStream fout = new FileOutputStream(new File(outputDirectory, ze.getName()))) {
                    byte[] buffer = new byte[8192];
                    int len;
                    long sizeAware = ze.getSize();
                    // Without totals, report per-entry progress while copying
                    boolean baselineUnknown = totalUncompressedSize <= 0 && totalEntryCount <= 0;
                    long thisEntry = 0L;
                    while ((len = zin.read(buffer)) != -1) {
                        fout.write(buffer, 0, len);
                        bytesExtracted += len;
                        thisEntry += len;
                        // ZipInputStream may report -1 for an entry's size, in which case nothing
                        // is reported until the final 100.
                        if (baselineUnknown && sizeAware > 0) {
                            long now = SystemClock.elapsedRealtime();
                            if ((now - lastProgressTime) >= 100L) {
                                lastProgressTime = now;
                                // For example, 3000 of a 12000-byte entry gives 25.
                                lastReportedPercent = (int) Math.min(100L, (thisEntry * 100L) / sizeAware);
                                if (progressListener != null) progressListener.onProgress(lastReportedPercent);
                            }
                        }
                    }
                    }
                    zin.closeEntry();
                }
                // Directory entries are counted here but were excluded from totalEntryCount, which
                // is why the percent is clamped to 100.
                entriesExtracted++;
                int percent;
                if (totalUncompressedSize > 0) {
                    // For example, 250 of 1000 bytes gives 25.
                    percent = (int) Math.min(100L, bytesExtracted * 100L / totalUncompressedSize);
                } else if (totalEntryCount > 0) {
                    percent = (int) Math.min(100L, (long) entriesExtracted * 100L / (long) totalEntryCount);
                } else {
                    // No totals means nothing more to report for this entry.
                    continue;
                }
                long now = SystemClock.elapsedRealtime();
                // Reports only on a change, at most once per 100 ms, except that 100 bypasses the
                // time throttle.
                if (percent != lastReportedPercent && (percent == 100 || (now - lastProgressTime) >= 100L)) {
                    lastProgressTime = now;
                    lastReportedPercent = percent;
                    if (progressListener != null) progressListener.onProgress(percent);
                }
            }
            zin.close();
            // Guarantees a final 100 unless 100 was already the last value reported.
            if (lastReportedPercent < 100 && progressListener != null) {
                progressListener.onProgress(100);
            }
            Log.i("UNZIPUTIL", "Finished unzip");
        } catch (Exception e) {
            Log.e("UNZIPUTIL", "Unzip Error", e);
            if (progressListener != null) progressListener.onUnzipFailed();
        } finally {
            try {
                // Closing the ZipInputStream also closes the source beneath it, including a stream
                // passed in by the caller.
                if (zin != null) {
                    zin.close();
                } else if (source != null) {
                    source.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
