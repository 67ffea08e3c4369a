package app.remoteconfig;

/**
 * Stand-in for an invented name: kotlinx.serialization's JSON escape tables (internal to the
 * library). For each char below 93: flag 0 writes it as it is, 1 writes its replacement (a
 * control char as \\u00XX), any other flag writes a backslash and the flag as a char.
 */
public final class EscapeTables {
    public static final byte[] flags = new byte[93];
    public static final String[] replacements = new String[93];

    static {
        for (int c = 0; c < 0x20; c++) {
            flags[c] = 1;
            replacements[c] = String.format("\\u%04x", c);
        }
        char[][] shortEscapes = {{'"', '"'}, {'\\', '\\'}, {'\t', 't'}, {'\b', 'b'}, {'\n', 'n'}, {'\r', 'r'}, {'\f', 'f'}};
        for (char[] escape : shortEscapes) {
            flags[escape[0]] = (byte) escape[1];
            replacements[escape[0]] = "\\" + escape[1];
        }
    }
}
