/*
 * A labelled logger that writes info-level messages under the "PlayCore" tag, prefixing each with
 * its label. Its constructors derive the label in three ways: as given, with a UID and PID prefix
 * for variant 2, or from a LabelConfig. The stored variant also decides what toString returns.
 */
package app.remoteconfig;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class PlayCoreLogger {
    public static final PlayCoreLogger HORIZONTAL;
    public static final Object LOCK;
    public static final PlayCoreLogger VERTICAL = new PlayCoreLogger("VERTICAL", 0);
    public static volatile LoggerHolder sLogger;

    static {
        // Both shared instances use variant 0, so toString returns their label.
        HORIZONTAL = new PlayCoreLogger("HORIZONTAL", 0);
        LOCK = new Object();
    }

    public final String label;
    public final int ordinalValue;

    public PlayCoreLogger(String label, int variant) {
        this.ordinalValue = variant;
        switch (variant) {
            case 2:
                // Builds the prefix from the current process UID and PID, then appends the label.
                this.label = CommonUtils.buildString(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ").concat(label);
                return;
            default:
                this.label = label;
                return;
        }
    }

    public PlayCoreLogger(Context context, LabelConfig config) {
        this.ordinalValue = 1;
        // An enabled config has its label passed through LabelResolver with the context; otherwise
        // the raw label is used.
        this.label = (config.isEnabled() ? LabelResolver.resolveLabel(context, config.getLabel()) : config.getLabel());
    }

    public static String formatMessage(String tag, String format, Object... args) {
        String str = format;
        // Without arguments the format string is used as is, so a stray % does not need escaping.
        if (args.length > 0) {
            try {
                str = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format " + format, e);
                // A malformed format is logged, then replaced by the format followed by the
                // arguments joined with ", " inside brackets.
                str = AnchorTypes.joinWithBrackets(format, " [", TextUtils.join(", ", args), "]");
            }
        }
        return CodeUtils2.concatThree(tag, " : ", str);
    }

    public void log(String format, Object... args) {
        // Level 4 is Log.INFO; nothing is formatted unless that level is enabled for the tag.
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatMessage(this.label, format, args));
        }
    }

    @Override
    public String toString() {
        switch (this.ordinalValue) {
            case 0:
                return this.label;
            default:
                return super.toString();
        }
    }
}
