package app.remoteconfig;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for Tink's shaded protobuf Internal.UTF_8 (package-private there; invented name). */
public final class t33 {
    public static final Charset a = StandardCharsets.UTF_8;

    private t33() {
    }
}
