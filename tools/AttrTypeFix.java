import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Moves the app package's attributes to type id 4, where the tree's R classes have them (v5.R.attr:
 * 0x7f04...; anim there is 0x7f01...). aapt1 always gives attr type id 1 ("First type is not attr!"),
 * so public.xml pins attrs at 0x7f01 with the tree's entry index, and this swaps type ids 1 and 4 of
 * package 0x7f: in resources.arsc (type spec and type chunks, the type names' order, bag keys and
 * parents, references), in the compiled XML files (resource maps, attribute and text values) and in
 * aapt's R.java files. Attributes keep their order among themselves, so sorted styleables and XML
 * attributes stay sorted. Usage: java tools/AttrTypeFix.java RESOURCES_AP_ R_SOURCE_DIR
 */
public class AttrTypeFix {
  static final int A = 1, B = 4;

  public static void main(String[] args) throws IOException {
    Path ap = Path.of(args[0]);
    Path out = Path.of(args[0] + ".tmp");
    try (ZipFile zip = new ZipFile(ap.toFile()); ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(out))) {
      Enumeration<? extends ZipEntry> entries = zip.entries();
      while (entries.hasMoreElements()) {
        ZipEntry e = entries.nextElement();
        byte[] data;
        try (InputStream in = zip.getInputStream(e)) {
          data = in.readAllBytes();
        }
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (e.getName().equals("resources.arsc")) table(b);
        else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) xml(b);
        ZipEntry n = new ZipEntry(e.getName());
        n.setMethod(e.getMethod());
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(data);
          n.setSize(data.length);
          n.setCompressedSize(data.length);
          n.setCrc(crc.getValue());
        }
        zos.putNextEntry(n);
        zos.write(data);
        zos.closeEntry();
      }
    }
    Files.move(out, ap, StandardCopyOption.REPLACE_EXISTING);
    List<Path> rs;
    try (Stream<Path> s = Files.walk(Path.of(args[1]))) {
      rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
    }
    Pattern id = Pattern.compile("0x7f0([" + A + B + "])([0-9a-f]{4})\\b");
    for (Path r : rs) {
      Matcher m = id.matcher(Files.readString(r, StandardCharsets.UTF_8));
      StringBuilder t = new StringBuilder();
      while (m.find()) m.appendReplacement(t, "0x7f0" + (m.group(1).equals("" + A) ? B : A) + m.group(2));
      m.appendTail(t);
      Files.writeString(r, t.toString(), StandardCharsets.UTF_8);
    }
  }

  /** A resource id of package 0x7f with type A or B gets the other type. */
  static int swap(int ref) {
    int type = (ref >>> 16) & 0xff;
    if ((ref >>> 24) != 0x7f || (type != A && type != B)) return ref;
    return (ref & 0xff00ffff) | ((type == A ? B : A) << 16);
  }

  /** A Res_value at p: references and attribute references (plain or dynamic) get swapped ids. */
  static void value(ByteBuffer b, int p) {
    int dataType = b.get(p + 3) & 0xff;
    if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) b.putInt(p + 4, swap(b.getInt(p + 4)));
  }

  static void table(ByteBuffer b) {
    int end = b.getInt(4);
    for (int c = b.getShort(2) & 0xffff; c < end; c += b.getInt(c + 4)) {
      if (b.getShort(c) != 0x0200) continue;
      int pkgEnd = c + b.getInt(c + 4);
      if (b.getInt(c + 8) != 0x7f) continue;
      // the type names: the name of type id t is string t - 1
      int typeStrings = c + b.getInt(c + 268);
      int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
      int first = b.getInt(offsets + 4 * (A - 1));
      b.putInt(offsets + 4 * (A - 1), b.getInt(offsets + 4 * (B - 1)));
      b.putInt(offsets + 4 * (B - 1), first);
      for (int t = c + (b.getShort(c + 2) & 0xffff); t < pkgEnd; t += b.getInt(t + 4)) {
        int kind = b.getShort(t) & 0xffff;
        if (kind != 0x0201 && kind != 0x0202) continue;
        int typeId = b.get(t + 8) & 0xff;
        if (typeId == A || typeId == B) b.put(t + 8, (byte) (typeId == A ? B : A));
        if (kind != 0x0201) continue;
        int header = b.getShort(t + 2) & 0xffff;
        int count = b.getInt(t + 12);
        int start = t + b.getInt(t + 16);
        for (int i = 0; i < count; i++) {
          int offset = b.getInt(t + header + 4 * i);
          if (offset == -1) continue;
          int e = start + offset;
          int size = b.getShort(e) & 0xffff;
          if ((b.getShort(e + 2) & 0x0001) == 0) {
            value(b, e + size);
            continue;
          }
          b.putInt(e + 8, swap(b.getInt(e + 8)));
          int maps = b.getInt(e + 12);
          for (int m = 0, p = e + size; m < maps; m++, p += 12) {
            b.putInt(p, swap(b.getInt(p)));
            value(b, p + 4);
          }
        }
      }
    }
  }

  static void xml(ByteBuffer b) {
    int end = b.getInt(4);
    for (int c = b.getShort(2) & 0xffff; c < end; c += b.getInt(c + 4)) {
      int kind = b.getShort(c) & 0xffff;
      int header = b.getShort(c + 2) & 0xffff;
      if (kind == 0x0180) {
        for (int p = c + header; p < c + b.getInt(c + 4); p += 4) b.putInt(p, swap(b.getInt(p)));
      } else if (kind == 0x0102) {
        int ext = c + header;
        int start = ext + (b.getShort(ext + 8) & 0xffff);
        int size = b.getShort(ext + 10) & 0xffff;
        int count = b.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < count; i++) value(b, start + i * size + 12);
      } else if (kind == 0x0104) {
        value(b, c + header + 4);
      }
    }
  }
}
