/*
 * Reads a value from a file stream, writes it to an output sink and supplies a default value.
 */
package app.remoteconfig;

import java.io.FileInputStream;

public interface FileSerializer2 {
	Object getDefaultValue();

	Object readFrom(FileInputStream fileInputStream);

	void writeTo(Object obj, OutputSink output);
}
