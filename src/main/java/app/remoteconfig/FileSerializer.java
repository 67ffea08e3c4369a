/*
 * Contract for a serializer that reports its type, reads an object from a file and writes one.
 */
package app.remoteconfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSerializer {
  Class getType();
  Object read(File file) throws FileNotFoundException;
  void write(Object obj) throws IOException;
}
