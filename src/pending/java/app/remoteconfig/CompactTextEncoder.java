/*
 * Subclass of AlignmentVertical in which the mode field switches every override. With mode 1,
 * encode reads characters one at a time into a buffer, writes them out in triplets, and checks
 * after each triplet whether to stay in this mode; finish then decides on a trailing 0xFE
 * codeword. Other modes hand encode and finish to the superclass, and this class supplies only
 * encodeChar and getEncodingMode.
 */
package app.remoteconfig;

/**
 * Encodes characters in one of two modes chosen at construction. In mode 0 every character is
 * mapped to a value, with a shift prefix (0, 1 or 2) for characters outside the basic set. In the
 * other mode only CR, space, '*', '>', digits and uppercase letters are accepted, and characters
 * are written in groups of three.
 */
public final class CompactTextEncoder extends AlignmentVertical {
    /**
     * Mode 1 takes the local encode and finish paths. Mode 0 uses the wide character map in
     * encodeChar. Any value other than 0 uses the restricted map.
     */
    public final int mode;

    public CompactTextEncoder(int mode) {
        super(9);
        this.mode = mode;
    }

    @Override
    public void encode(EncodeState ctx) {
        switch (mode) {
            case 1:
                {
                    StringBuilder buffer = new StringBuilder();
                    while (ctx.hasMoreCharacters()) {
                        char letter = ctx.getCurrentChar();
                        // Position moves past the character before it is encoded, so the
                        // look-ahead below starts at the next unread character.
                        ctx.position++;
                        encodeChar(letter, buffer);
                        // A triplet is written only once the buffer length is a multiple of three.
                        // For example, after "AB" the buffer holds two values and the loop
                        // continues; the third character triggers the write.
                        if (buffer.length() % 3 != 0) {
                            continue;
                        }
                        AlignmentVertical.writeNextTriplet(ctx, buffer);
                        // Any look-ahead result other than 3 resets status to 0 and leaves the
                        // loop.
                        if (EncoderUtils.lookAheadTest(ctx.message, ctx.position, 3) != 3) {
                            // The look-ahead prefers another mode, so fall back to mode 0
                            ctx.status = 0;
                            break;
                        }
                    }
                    // finish runs both when input runs out and after the look-ahead breaks out of
                    // the loop.
                    finish(ctx, buffer);
                    return;
                }
            default:
                super.encode(ctx);
                return;
        }
    }

    /**
     * Returns how many values were appended for this character.
     */
    @Override
    public final int encodeChar(char letter, StringBuilder buffer) {
        switch (mode) {
            case 0:
                // The single-value cases in mode 0: ' ' gives 3, '5' (53) gives 9, 'a' (97) gives
                // 14 and 'z' (122) gives 39.
                if (letter == ' ') {
                    buffer.append('\3');
                    return 1;
                }
                if (letter >= '0' && letter <= '9') {
                    buffer.append((char) (letter - 44));
                    return 1;
                }
                if (letter >= 'a' && letter <= 'z') {
                    int baseChar = letter - 83;
                    buffer.append((char) baseChar);
                    return 1;
                }
                // Characters below 32 are written unchanged after a 0 prefix.
                if (letter < ' ') {
                    // ctrl characters are 0-31
                    buffer.append('\0');
                    buffer.append(letter);
                    return 2;
                }
                // Prefix 1 sets: '!' (33) gives 1,0 and '/' (47) gives 1,14; ':' (58) gives 1,15
                // and '@' gives 1,21; '[' (91) gives 1,22 and '_' gives 1,26.
                if (letter >= '!' && letter <= '/') {
                    buffer.append('\1');
                    buffer.append((char) (letter - 33));
                    return 2;
                }
                if (letter >= ':' && letter <= '@') {
                    buffer.append('\1');
                    buffer.append((char) (letter - 43));
                    return 2;
                }
                if (letter >= '[' && letter <= '_') {
                    buffer.append('\1');
                    buffer.append((char) (letter - 69));
                    return 2;
                }
                // Prefix 2 sets: '`' gives 2,0; 'A' (65) gives 2,1 and 'Z' gives 2,26; '{' (123)
                // gives 2,27 and 127 gives 2,31.
                if (letter == '`') {
                    buffer.append('\2');
                    buffer.append((char) (letter - 96));
                    return 2;
                }
                if (letter >= 'A' && letter <= 'Z') {
                    buffer.append('\2');
                    buffer.append((char) (letter - 64));
                    return 2;
                }
                if (letter >= '{' && letter <= 127) {
                    buffer.append('\2');
                    buffer.append((char) (letter - 96));
                    return 2;
                }
                // Characters above 127 get an extra prefix and are encoded as (letter - 128)
                buffer.append("\1\036");
                // The recursion adds its own count to the two prefix values. For example, 225 (128
                // plus 'a') appends 1,30,14 and returns 3.
                return 2 + encodeChar((char) (letter - 128), buffer);
            default:
                // Restricted set, one value per character: '\r' gives 0, '*' gives 1, '>' gives 2,
                // ' ' gives 3, '0' to '9' give 4 to 13, and 'A' to 'Z' give 14 to 39.
                if (letter == '\r') {
                    buffer.append('\0');
                } else if (letter == ' ') {
                    buffer.append('\3');
                } else if (letter == '*') {
                    buffer.append('\1');
                } else if (letter == '>') {
                    buffer.append('\2');
                } else if (letter >= '0' && letter <= '9') {
                    buffer.append((char) (letter - 44));
                } else if (letter >= 'A' && letter <= 'Z') {
                    buffer.append((char) (letter - 51));
                } else {
                    // Any other character goes to EncoderUtils.illegalCharacter.
                    EncoderUtils.illegalCharacter(letter);
                    throw null;
                }
                return 1;
        }
    }

    @Override
    public final int getEncodingMode() {
        // Mode 0 reports 2, and every other mode reports 3.
        switch (mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public void finish(EncodeState ctx, StringBuilder buffer) {
        switch (mode) {
            case 1:
                {
                    StringBuilder codewords = ctx.codewords;
                    // Symbol info is refreshed for the current codeword count before the free
                    // capacity is computed.
                    ctx.updateSymbolInfo(codewords.length());
                    int available = ctx.symbolInfo.dataCapacity - codewords.length();
                    // Each character in this mode adds exactly one value, so stepping back by the
                    // buffer length rewinds position over characters still held in the buffer.
                    ctx.position -= buffer.length();
                    String message = ctx.message;
                    int remaining = message.length() - ctx.skipAtEnd - ctx.position;
                    // 0xFE is emitted unless the remaining characters and the free capacity are
                    // equal and both at most 1. For example, remaining 1 and available 1 emit
                    // nothing, while remaining 1 and available 0 emit it.
                    if (remaining > 1 || available > 1 || remaining != available) {
                        ctx.emit('\u00fe');
                    }
                    // A negative status is raised to 0 on the way out.
                    if (ctx.status < 0) {
                        ctx.status = 0;
                    }
                    return;
                }
            default:
                super.finish(ctx, buffer);
                return;
        }
    }
}
