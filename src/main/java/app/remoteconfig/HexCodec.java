/*
 * Fills static lookup tables for hex encoding and decoding when the class loads. encodeTable packs
 * each byte's two lowercase digits into one int. decodeTableLong maps digit characters of either
 * case to their values and every other character to -1.
 */
package app.remoteconfig;

public abstract class HexCodec {
    // Each entry packs the two lowercase hex digits of a byte value as (high << 8 | low).
    public static final int[] encodeTable = new int[256];
    // Maps a hex digit character to its value, or -1 for any other character.
    public static final long[] decodeTableLong;

    static {
        int upperLongValue = 0;
        for (int i = 0; i < 256; i++) {
            // For i = 171 (0xAB), i >> 4 = 10 selects 'a' and i & 15 = 11 selects 'b', giving 'a'
            // << 8 | 'b'.
            encodeTable[i] = "0123456789abcdef".charAt(i >> 4) << 8 | "0123456789abcdef".charAt(i & 15);
        }
        int[] upperTable = new int[256];
        for (int i = 0; i < 256; i++) {
            upperTable[i] = "0123456789ABCDEF".charAt(i >> 4) << '\b' | "0123456789ABCDEF".charAt(i & 15);
        }
        int[] decodeInts = new int[256];
        for (int i = 0; i < 256; i++) {
            decodeInts[i] = -1;
        }
        int lowerIndex = 0;
        int lowerValue = 0;
        while (lowerIndex < 16) {
            decodeInts[(int) "0123456789abcdef".charAt(lowerIndex)] = lowerValue;
            lowerIndex++;
            lowerValue++;
        }
        int upperIndex = 0;
        int upperValue = 0;
        while (upperIndex < 16) {
            decodeInts[(int) "0123456789ABCDEF".charAt(upperIndex)] = upperValue;
            upperIndex++;
            upperValue++;
        }
        long[] decodeLongs = new long[256];
        for (int i = 0; i < 256; i++) {
            // -1 marks any character that is not a hex digit; the table is indexed by char code,
            // so only codes below 256 can be looked up.
            decodeLongs[i] = -1;
        }
        int lowerLongIndex = 0;
        int lowerLongValue = 0;
        while (lowerLongIndex < 16) {
            decodeLongs["0123456789abcdef".charAt(lowerLongIndex)] = lowerLongValue;
            lowerLongIndex++;
            lowerLongValue++;
        }
        int upperLongIndex = 0;
        while (upperLongIndex < 16) {
            // upperLongValue was set to 0 at the top of the block, so 'A' maps to 10 just like
            // 'a'.
            decodeLongs["0123456789ABCDEF".charAt(upperLongIndex)] = upperLongValue;
            upperLongIndex++;
            upperLongValue++;
        }
        decodeTableLong = decodeLongs;
    }
}
