/*
 * ByteArrayFile pairing a filename with raw bytes and compared by value: entries are equal when
 * the filenames match and the bytes match element by element, and hashCode mixes both parts so
 * equal entries hash alike.
 */
package app.remoteconfig;

import java.util.Arrays;

public final class FileEntry extends ByteArrayFile {
  public final String filename;
  public final byte[] contents;

  public FileEntry(String filename, byte[] contents) {
    this.filename = filename;
    this.contents = contents;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj != this) {
      if (obj instanceof ByteArrayFile) {
        ByteArrayFile file = (ByteArrayFile) obj;
        FileEntry other = (FileEntry) file;
        String otherFilename = other.filename;
        if (this.filename.equals(otherFilename)) {
          byte[] otherContents = file instanceof FileEntry ? ((FileEntry) file).contents : other.contents;
          // Arrays.equals compares contents rather than array identity, so two separately read
          // copies of the same file match.
          if (Arrays.equals(contents, otherContents)) {
            return true;
          }
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = (filename.hashCode() ^ 0xf4243) * 1000003;
    return Arrays.hashCode(contents) ^ hash;
  }

  @Override
  public final String toString() {
    return "File{filename=" + filename + ", contents=" + Arrays.toString(contents) + "}";
  }
}
