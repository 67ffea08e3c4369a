/*
 * Encodes bytes as two hex characters each, using a 16-character alphabet and a 512-entry lookup
 * table built once in the constructor.
 */
package app.remoteconfig;

import java.io.IOException;

public final class HexEncoder extends StandardEncoding {
    public final char[] hexDigits;

    public HexEncoder(EncodingAlphabet alphabet) {
        super(alphabet, (Character) null);
        char[] cArr = new char[512];
        this.hexDigits = cArr;
        char[] cArr2 = alphabet.chars;
        int length = cArr2.length;
        int i = 0;
        // The alphabet must have exactly 16 characters, one per nibble value.
        ArgumentChecks.checkArgument(length == 16);
        // First half holds the high-nibble digit of each byte, second half the low-nibble digit.
        while (i < 256) {
            // For byte 171 (0xAB), slot 171 holds chars[10] and slot 427 (171|256) holds
            // chars[11].
            cArr[i] = cArr2[i >>> 4];
            cArr[i | 256] = cArr2[i & 15];
            i++;
        }
    }

    @Override
    public final void encodeTo(StringBuilder sb, byte[] bArr, int i) throws IOException {
        int length = bArr.length;
        int i2 = 0;
        // i is the number of leading bytes to encode and must lie between 0 and the array length.
        ArgumentChecks.checkPositionIndexes(0, i, length);
        while (i2 < i) {
            // Masking with 255 maps negative bytes to 0..255, so they index the table correctly.
            int i3 = bArr[i2] & 255;
            char[] cArr = this.hexDigits;
            sb.append(cArr[i3]);
            sb.append(cArr[i3 | 256]);
            i2++;
        }
    }

    @Override
    public final StandardEncoding newInstance(EncodingAlphabet alphabet, Character ch) {
        // Hex needs no padding, so the padding character is ignored.
        return new HexEncoder(alphabet);
    }
}
