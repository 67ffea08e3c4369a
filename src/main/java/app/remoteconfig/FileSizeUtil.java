package app.remoteconfig;

import android.content.Context;

import java.io.File;

/**
 * Utility class for calculating the size of files and directories on disk.
 */
public final class FileSizeUtil {
    public final Context context;

    /**
     * Creates a new FileSizeUtil instance.
     *
     * @param context The context to use for accessing the file system.
     */
    public FileSizeUtil(Context context) {
        this.context = context;
    }

    /**
     * Recursively calculates the total size of a file or directory in bytes.
     *
     * @param dir The file or directory to calculate the size of
     * @return The total size of the file, or of the directory and all its contents, in bytes
     */
    public static long sizeOf( File dir) {
        // Files and non-existent paths both return length(), which is 0 for a missing path.
        if(!dir.isDirectory()) {
            return dir.length();
        }

        File[] fileList = dir.listFiles();
        long result = 0;
        // listFiles returns null on I/O error or denied access; such a directory counts as 0
        // bytes.
        if (fileList != null) {
            for(int i = 0; i < fileList.length; i++) {
                // Recursion depth equals directory depth, and symlinked directories are followed
                // as ordinary ones.
                result += sizeOf(fileList[i]);
            }
        }

        return result;
    }
}
