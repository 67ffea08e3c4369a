/*
 * A set of single-argument functions that share one class, where each cached constant fixes an
 * index and invoke switches on it. Some branches split or rebuild packed 64-bit values. Others
 * convert colours, return animation specs or brushes, or pass the argument through. The eighteen
 * constants cover indexes 0 to 17. Cases 18 to 20 and the default branch are reached only by
 * instances built with other indexes.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;

public final class AnimationConverters extends BaseFunction implements Function1
{
    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always runs the
     * same conversion.
     */
    public final int index;
    public static final AnimationConverters CONVERTER_0;
    public static final AnimationConverters CONVERTER_1;
    public static final AnimationConverters CONVERTER_2;
    public static final AnimationConverters CONVERTER_3;
    public static final AnimationConverters CONVERTER_4;
    public static final AnimationConverters CONVERTER_5;
    public static final AnimationConverters CONVERTER_6;
    public static final AnimationConverters CONVERTER_7;
    public static final AnimationConverters CONVERTER_8;
    public static final AnimationConverters CONVERTER_9;
    public static final AnimationConverters CONVERTER_10;
    public static final AnimationConverters CONVERTER_11;
    public static final AnimationConverters CONVERTER_12;
    public static final AnimationConverters CONVERTER_13;
    public static final AnimationConverters CONVERTER_14;
    public static final AnimationConverters CONVERTER_15;
    public static final AnimationConverters CONVERTER_16;
    public static final AnimationConverters CONVERTER_17;

    static {
        // Every constant passes arity 1 to the base class, which matches the single argument that
        // invoke takes.
        CONVERTER_0 = new AnimationConverters(1, 0);
        CONVERTER_1 = new AnimationConverters(1, 1);
        CONVERTER_2 = new AnimationConverters(1, 2);
        CONVERTER_3 = new AnimationConverters(1, 3);
        CONVERTER_4 = new AnimationConverters(1, 4);
        CONVERTER_5 = new AnimationConverters(1, 5);
        CONVERTER_6 = new AnimationConverters(1, 6);
        CONVERTER_7 = new AnimationConverters(1, 7);
        CONVERTER_8 = new AnimationConverters(1, 8);
        CONVERTER_9 = new AnimationConverters(1, 9);
        CONVERTER_10 = new AnimationConverters(1, 10);
        CONVERTER_11 = new AnimationConverters(1, 11);
        CONVERTER_12 = new AnimationConverters(1, 12);
        CONVERTER_13 = new AnimationConverters(1, 13);
        CONVERTER_14 = new AnimationConverters(1, 14);
        CONVERTER_15 = new AnimationConverters(1, 15);
        CONVERTER_16 = new AnimationConverters(1, 16);
        CONVERTER_17 = new AnimationConverters(1, 17);
    }

    public AnimationConverters(final int arity, final int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o) {
        final int index = this.index;
        final Unit instance = Unit.INSTANCE;
        switch (index) {
            default: {
                // Keeps the high 32 bits of the packed size and zeroes the low 32. For example,
                // 0x0000000A_00000014 becomes 0x0000000A_00000000.
                return new PackedSize2(((long) (int) (((PackedSize2)o).packedValue >> 32)) << 32 | (0L & 0xFFFFFFFFL));
            }
            case 20: {
                // The mirror of the default branch: the high half is masked with 0 and the low
                // half is kept, so 0x0000000A_00000014 becomes 0x00000000_00000014.
                return new PackedSize2((0L & ((PackedSize2)o).packedValue >> 32) << 32 | (((PackedSize2)o).packedValue & 0xFFFFFFFFL));
            }
            case 19: {
                return new PackedSize2(((long) (int) (((PackedSize2)o).packedValue >> 32)) << 32 | (0L & 0xFFFFFFFFL));
            }
            case 18: {
                return new PackedSize2((0L & ((PackedSize2)o).packedValue >> 32) << 32 | (((PackedSize2)o).packedValue & 0xFFFFFFFFL));
            }
            case 17: {
                // Updates the draw context with the base colour and returns Unit, because the
                // caller only needs the side effect.
                DrawContext.update((DrawContext)o, ArgbColor.BASE_COLOR, 0L, 0L, 0.0f, 126);
                return instance;
            }
            case 16: {
                return instance;
            }
            case 15: {
                return GradientFactory.DEFAULT;
            }
            case 14: {
                return (PackedSize2)o;
            }
            case 13: {
                return new PackedValue(0L);
            }
            case 12: {
                return new PackedSize2(0L);
            }
            case 11: {
                return new PackedSize2(0L);
            }
            case 10: {
                return ObjectEquality.spring(0.0f, 0.0f, null, 7);
            }
            case 9: {
                // Packs the vector's x and y into one offset value. Case 8 reverses this by
                // reading x from the high 32 bits and y from the low 32 bits as raw float bits.
                return new PackedOffset(OffsetPacking.pack(((Vector2)o).x, ((Vector2)o).y));
            }
            case 8: {
                return new Vector2(Float.intBitsToFloat((int) (((PackedOffset)o).packedValue >> 32)), Float.intBitsToFloat((int) (((PackedOffset)o).packedValue & 0xFFFFFFFFL)));
            }
            case 7: {
                return o;
            }
            case 6: {
                // Converts the colour into the conversion space first, then splits the result into
                // alpha, red, green and blue for the Rgba value.
                final long converted = ArgbColor.convert(((ArgbColor)o).value, TransferFunctions.CONVERSION_SPACE);
                return new Rgba(ArgbColor.alpha(converted), ArgbColor.red(converted), ArgbColor.green(converted), ArgbColor.blue(converted));
            }
            // Cases 3 to 5 unbox the argument only to force a cast: a non-Boolean fails with
            // ClassCastException, and a Boolean comes back unchanged.
            case 5: {
                ((Boolean)o).booleanValue();
                return o;
            }
            case 4: {
                ((Boolean)o).booleanValue();
                return o;
            }
            case 3: {
                ((Boolean)o).booleanValue();
                return o;
            }
            case 2: {
                return null;
            }
            case 1: {
                return o;
            }
            case 0: {
                // Enter combines a fade-in and a scale-in from 0.92, both on a tween(220, 90)
                // spec. Exit is a fade-out on tween(90, 0).
                return new Brush(GradientFactory.fadeIn(ObjectEquality.tween(220, 90, null, 4), 2).plus(GradientFactory.scaleIn(ObjectEquality.tween(220, 90, null, 4), 0.92f, 4)), GradientFactory.fadeOut(ObjectEquality.tween(90, 0, null, 6), 2));
            }
        }
    }
}
