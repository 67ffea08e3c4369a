package app.remoteconfig;

import java.nio.charset.Charset;

/** Charset related helper methods. */
public abstract class CharsetUtils {

  /** A charset for UTF-8. */
  public static final Charset UTF_8 = Charset.forName("UTF-8");
}
