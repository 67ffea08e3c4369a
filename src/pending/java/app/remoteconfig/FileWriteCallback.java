/*
 * Single-method callback taking an object, a File and WriteOptions, returning a boolean.
 */
package app.remoteconfig;

import java.io.File;

public interface FileWriteCallback {
    boolean onFileReady(Object obj, File file, WriteOptions options);
}
