/*
 * Maps a one-axis float position between coordinate spaces by building a two-dimensional point,
 * converting it and reading back one component. The mode picks the axis; remapFloat does not read
 * content.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;

public final class FloatRemapper {
    public final Function2 content;
    public final int mode;

    public FloatRemapper(int i, Function2 content) {
        this.mode = i;
        this.content = content;
    }

    // Packs a point (x in the high 32 bits, y in the low 32 bits), maps it from source into target and returns one axis.
    public final float remapFloat(float position, Coordinates source, Coordinates target) {
        switch (this.mode) {
            case 0:
                {
                    // Mode 0 treats position as y and pins x at half the source width; a width of
                    // 200 gives x = 100.0. The mask keeps a negative y's sign bits out of x.
                    long halfWidthBits = Float.floatToRawIntBits((int) (source.size() >> 32) / 2.0f);
                    return Float.intBitsToFloat((int) (target.positionOf(source, Float.floatToRawIntBits(position) & 0xffffffffL | halfWidthBits << 32)
                            & 0xffffffffL));
                }
            default:
                {
                    // Other modes swap the roles: position becomes x, y is half the source height,
                    // and the result is read from the high bits.
                    float halfHeight = (int) (source.size() & 0xffffffffL) / 2.0f;
                    long positionBits = Float.floatToRawIntBits(position);
                    return Float.intBitsToFloat((int) (target.positionOf(source, Float.floatToRawIntBits(halfHeight) & 0xffffffffL | positionBits << 32)
                            >> 32));
                }
        }
    }
}
