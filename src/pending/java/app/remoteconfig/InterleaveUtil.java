/*
 * Joins two strings by alternating their characters. It also keeps static shared objects beside a
 * per-instance ConfigSource: a lock, a TaskExecutor and two keys built with that join.
 */
package app.remoteconfig;

public final class InterleaveUtil {
    public static final SharedLock sharedLock = new SharedLock();
    public static final String keyPrefix = interleave("hts/cahyiseot-agolai.o/1frlglgc/aclg", "");
    public static final String emptyKey = interleave("", "");
    public static final TaskExecutor executor = new TaskExecutor(1);
    public final ConfigSource config;

    public InterleaveUtil(ConfigSource configSource) {
        this.config = configSource;
    }

    // Alternates the characters of both strings; the first may be at most one character longer
    public static String interleave(String str, String str2) {
        // Any length difference other than 0 or 1 is logged and returns null, so callers must
        // handle null. For example, ("ab", "abc") fails because the first string is shorter.
        if (str.length() - str2.length() < 0 || str.length() - str2.length() > 1) {
            Logger3.log("Invalid input received");
            return null;
        }
        StringBuilder append = new StringBuilder(str.length() + str2.length());
        // Walks the first string, appending each of its characters followed by the second string's
        // character at the same index if there is one. For example, ("ace", "bd") gives "abcde".
        for (int i = 0; i < str.length(); i++) {
            append.append(str.charAt(i));
            if (str2.length() > i) {
                append.append(str2.charAt(i));
            }
        }
        return append.toString();
    }
}
