/*
 * Accepts files whose names start with offline-place-search- (case-sensitive), except the exact
 * name offline-place-search-v6.sqlite; for example, a -v5.sqlite file passes and the -v6.sqlite
 * file does not.
 */
package app.remoteconfig;

import java.io.File;
import java.io.FileFilter;
import kotlin.text.StringsKt;

public final class OfflinePlaceSearchFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        String filename = file.getName();
        filename.getClass();
        return StringsKt.startsWith(filename, "offline-place-search-", false) && !ObjectEquality.isEqual(file.getName(), "offline-place-search-v6.sqlite");
    }
}
