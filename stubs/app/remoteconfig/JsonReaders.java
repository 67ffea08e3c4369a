package app.remoteconfig;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.InputStream;
import okio.Okio;

/**
 * Stand-in for an invented name that merges Okio's buffered source and Lottie's JsonReader.of:
 * a Lottie JSON reader over a stream.
 */
public final class JsonReaders {
    private JsonReaders() {
    }

    public static JsonReader of(InputStream stream) {
        return JsonReader.of(Okio.buffer(Okio.source(stream)));
    }
}
