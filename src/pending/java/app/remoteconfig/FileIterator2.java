/*
 * Iterates over one level of a directory. The first call to next returns the root itself. Later
 * calls return the root's direct children one at a time, and null once they run out.
 */
package app.remoteconfig;

import java.io.File;

public final class FileIterator2 extends FileIterator {
    public File[] children;
    public int index;
    public boolean started;

    @Override
    public final File next() {
        boolean z = this.started;
        File file = this.root;
        if (!z) {
            this.started = true;
            return file;
        }
        File[] fileArr = this.children;
        // Once the index passes the end of the listed children, every further call returns null.
        if (fileArr != null && this.index >= fileArr.length) {
            return null;
        }
        // Children are listed lazily on the second call. If listFiles returns null, children stays
        // null, so the next call lists again. For example, a root with two children yields the
        // root, then each child, then null.
        if (fileArr == null) {
            fileArr = file.listFiles();
            this.children = fileArr;
            if (fileArr == null || fileArr.length == 0) {
                return null;
            }
        }
        return fileArr[this.index++];
    }

    public FileIterator2(File file) {
        super(file);
    }
}
