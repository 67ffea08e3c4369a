package app.remoteconfig;

import kotlin.text.StringsKt;

/**
 * Stand-in for an invented name: kotlin.text's isBlank and trim, handed on to StringsKt.
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
