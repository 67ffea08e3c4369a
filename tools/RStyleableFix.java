import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Puts back into aapt's R.java files the framework attributes newer than aapt's platform that
 * AarResFix removed from the libraries' styleables (androidx.core's ColorStateListItem reads
 * android:lStar, API 31): the attribute's id goes into the styleable's sorted array and every
 * index of that styleable is renumbered. Usage: java tools/RStyleableFix.java R_SOURCE_DIR
 */
public class RStyleableFix {
  static final String[][] ADDED = {{"ColorStateListItem", "lStar", "0x0101064c"}};

  public static void main(String[] args) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(Path.of(args[0]))) {
      files = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
    }
    for (Path f : files) {
      String t = Files.readString(f, StandardCharsets.UTF_8);
      for (String[] a : ADDED) t = add(t, a[0], a[1], Integer.decode(a[2]));
      Files.writeString(f, t, StandardCharsets.UTF_8);
    }
  }

  static String add(String t, String styleable, String attr, int id) {
    Matcher m = Pattern.compile("(int\\[\\] " + styleable + " = \\{)([^}]*)(\\})").matcher(t);
    if (!m.find() || t.contains(styleable + "_android_" + attr + " ")) return t;
    List<Integer> ids = new ArrayList<>();
    for (String v : m.group(2).split(",")) if (!v.isBlank()) ids.add(Integer.decode(v.trim()));
    int at = 0;
    while (at < ids.size() && Integer.compareUnsigned(ids.get(at), id) < 0) at++;
    ids.add(at, id);
    String array = ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
    t = t.substring(0, m.start(2)) + "\n            " + array + "\n        };\n        public static final int "
        + styleable + "_android_" + attr + " = " + at + ";" + t.substring(m.end(2) + 2);
    Matcher idx = Pattern.compile("(public static final int " + styleable + "_(?!android_" + attr + " )\\w+ = )(\\d+);").matcher(t);
    StringBuilder out = new StringBuilder();
    while (idx.find()) {
      int i = Integer.parseInt(idx.group(2));
      idx.appendReplacement(out, idx.group(1) + (i >= at ? i + 1 : i) + ";");
    }
    idx.appendTail(out);
    return out.toString();
  }
}
