/*
 * Lazily produces file-backed storage objects for FileDataStore, with the behavior chosen by
 * index. Index 0 resolves the store's file to its canonical form and registers its path in a
 * process-wide set under a lock. It then opens a StorageConnection with the serializer, a
 * coordinator made for that file and a close callback. Any other index returns the coordinator of
 * the store's lazy connection, creating the connection first if needed. Any throwable, checked
 * ones included, is rethrown unchanged.
 */
package app.remoteconfig;

import java.io.File;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class DataStoreProvider implements Function0 {
    public final int index;
    public final FileDataStore owner;

    public DataStoreProvider(FileDataStore fileDataStore, int i) {
        this.index = i;
        this.owner = fileDataStore;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.index;
            FileDataStore dataStore = this.owner;
            switch (i) {
                case 0:
                    FileStorage storage = dataStore.storage;
                    // The canonical form makes paths that differ only by segments such as "." or
                    // ".." share one registry entry.
                    File canonicalFile = ((File) storage.produceFile.invoke()).getCanonicalFile();
                    // only one active store per file is allowed
                    synchronized (FileStorage.activeFilesLock) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set set = FileStorage.activeFiles;
                        // A second registration of the same path fails here, before any connection
                        // is opened.
                        if (set.contains(absolutePath)) {
                            throw new IllegalStateException("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                        }
                        set.add(absolutePath);
                    }
                    // The coordinator is produced for the canonical file, and the close callback
                    // is keyed by that same file.
                    return new StorageConnection(canonicalFile, storage.serializer, (ProcessCoordinator) storage.coordinatorProducer.invoke(canonicalFile), new CloseCallback(21, canonicalFile));
                default:
                    // Reading the lazy value builds the connection on first access, so this branch
                    // can trigger the index-0 path.
                    return ((StorageConnection) dataStore.lazyConnection.getValue()).coordinator;
            }
        } catch (Throwable thrown) {
            // getCanonicalFile can throw IOException, which invoke cannot declare, so it is passed
            // on unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the original throwable is thrown as it is
        // and the method never returns normally.
        throw (T) thrown;
    }
}
