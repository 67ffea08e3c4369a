package app.remoteconfig;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for DataStore's shaded protobuf Internal.UTF_8 (package-private there; invented name). */
public final class u33 {
    public static final Charset a = StandardCharsets.UTF_8;

    private u33() {
    }
}
