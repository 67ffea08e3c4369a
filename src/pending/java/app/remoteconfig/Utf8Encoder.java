/*
 * Computes how many bytes a string needs in UTF-8. An encoding strategy is chosen once when the
 * class loads: MapIconRenderer(1) when unsafe memory access is available and aligned off Android,
 * otherwise MapIconRenderer(0).
 */
package app.remoteconfig;

public abstract class Utf8Encoder {
    public static final MapIconRenderer encodingStrategy;

    static {
        if (MemoryAccess.UNSAFE_AVAILABLE && MemoryAccess.ALIGNED && !PlatformDetector.isAndroid()) {
            encodingStrategy = new MapIconRenderer(1);
        } else {
            encodingStrategy = new MapIconRenderer(0);
        }
    }

    public static int encodedLength(String sequence) {
        int length = sequence.length();
        // Skips the ASCII prefix; each character there is one byte, already counted because i2
        // starts at length.
        int i = 0;
        while (i < length && sequence.charAt(i) < 128) {
            i++;
        }
        int i2 = length;
        while (true) {
            if (i >= length) {
                break;
            }
            char charAt2 = sequence.charAt(i);
            if (charAt2 < 2048) {
                // (127 − c) >>> 31 is 1 for c above 127 and 0 otherwise, e.g. 233 adds one extra
                // byte, making two.
                i2 += (127 - charAt2) >>> 31;
                i++;
            } else {
                int length2 = sequence.length();
                int i3 = 0;
                while (i < length2) {
                    char charAt3 = sequence.charAt(i);
                    if (charAt3 < 2048) {
                        i3 += (127 - charAt3) >>> 31;
                    } else {
                        // Characters from 2048 upward add two extra bytes; a valid surrogate pair
                        // skips its low half, so the pair totals 2 + 2 = 4 bytes, and a lone
                        // surrogate throws IllegalUtf8Exception.
                        i3 += 2;
                        if (55296 <= charAt3 && charAt3 <= 57343) {
                            if (Character.codePointAt(sequence, i) < 65536) {
                                throw new IllegalUtf8Exception(i, length2);
                            }
                            i++;
                        }
                    }
                    i++;
                }
                i2 += i3;
            }
        }
        // An overflowed count wraps below the character count
        if (i2 < length) {
            // Adding 2^32 to the wrapped count reports the true byte length.
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (i2 + 4294967296L));
        }
        return i2;
    }
}
