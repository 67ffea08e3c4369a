/*
 * Final FileStoreBase subclass that passes its file and serializer straight to the superclass.
 */
package app.remoteconfig;

import java.io.File;

public final class FileBackedStore extends FileStoreBase {
    public FileBackedStore(File file, FileSerializer2 fileSerializer2) {
        super(file, fileSerializer2);
    }
}
