/*
 * Declares a chained JSON writer that emits a property name or a boolean value.
 */
package app.remoteconfig;

import java.io.IOException;

public interface JsonValueWriter {
    JsonValueWriter name(String str) throws IOException;

    JsonValueWriter value(boolean z) throws IOException;
}
