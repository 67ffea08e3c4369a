/*
 * Builds, once, the fixed value tables that the rest of the program reads: six BorderShape schemes
 * and two maps from AccentColor to OmnAccentRoles. All work happens in the static initializer. The
 * JVM runs it on the first access to any static field and completes it before any thread can read
 * a field, so callers never see a null or half-filled table. Each scheme gets forty-eight longs,
 * each from one CoroutineBuilders.color call on a literal, passed by position to the BorderShape
 * constructor. Each map gets twelve entries of four such values, gathered as ValuePair objects and
 * handed to MapUtil.mapOf. Every field is final, so the tables cannot be reassigned after the
 * initializer ends.
 */
package app.remoteconfig;

import java.util.Map;
import androidx.compose.runtime.CompositionLocal;

/**
 * Abstract, with only static members, so the class cannot be instantiated itself; callers read the
 * fields directly, such as Palettes.darkScheme.
 */
public abstract class Palettes {
    /**
     * Built from the first block of forty-eight values in the initializer. Like every field here
     * it is a single shared instance, so all readers receive the same object.
     */
    public static final BorderShape darkScheme;
    /**
     * Built from the second block of forty-eight values; its values twenty through twenty-two
     * repeat darkScheme's values at those positions literal for literal.
     */
    public static final BorderShape lightScheme;
    /**
     * Built from the third block of forty-eight values; values seventeen and nineteen use the same
     * literal, written as two separate calls.
     */
    public static final BorderShape darkMediumScheme;
    /**
     * Built from the fourth block. Its last twelve arguments are the same literals, in the same
     * order, as the last twelve arguments of darkScheme.
     */
    public static final BorderShape lightMediumScheme;
    /**
     * Built from the fifth block of forty-eight values, in the same layout and with the same
     * argument reordering as the other schemes.
     */
    public static final BorderShape darkHighContrastScheme;
    /**
     * Built from the sixth and last block of forty-eight values before the two accent maps are
     * assembled.
     */
    public static final BorderShape lightHighContrastScheme;
    /**
     * Raw Map holding twelve entries, each keyed by one AccentColor constant from Blue to Brown,
     * with an OmnAccentRoles of four values. Readers must cast what they get back, because the
     * type carries no generics.
     */
    public static final Map accentPalettes;
    /**
     * Same twelve keys, listed in the same order as accentPalettes. Each entry's fourth value is
     * the literal used as the third value of the matching accentPalettes entry, but the two are
     * written separately, so they must be edited together to stay equal.
     */
    public static final Map darkAccentPalettes;

    static {
        // Its result is discarded. This is the only call in the initializer whose value is neither
        // stored nor passed on, so darkScheme's forty-eight values start with the next
        // declaration.
        CoroutineBuilders.color(4281370603L);
        // Counting declarations from here as values one to forty-eight, only a value's position in
        // the BorderShape argument list decides which constructor parameter it fills. Java has no
        // named arguments, and the local names reach nothing beyond this block.
        long surfaceVibrant = CoroutineBuilders.color(4278213805L);
        // This literal recurs at many positions in darkScheme and in most other schemes. Each
        // occurrence is its own call, so nothing keeps the copies in step.
        long bs2Param9 = CoroutineBuilders.color(4294967295L);
        long primaryVibrant = CoroutineBuilders.color(4278613464L);
        long bs2Param9_2 = CoroutineBuilders.color(4294900991L);
        long bs2param5 = CoroutineBuilders.color(4289186047L);
        long primaryVibrant2 = CoroutineBuilders.color(4282802054L);
        long bs2Param9_3 = CoroutineBuilders.color(4294967295L);
        long bs2param5_2 = CoroutineBuilders.color(4290368511L);
        long bs2param1 = CoroutineBuilders.color(4282473345L);
        long bs2param3 = CoroutineBuilders.color(4287580416L);
        long bs2param7 = CoroutineBuilders.color(4294967295L);
        long bs2param5_3 = CoroutineBuilders.color(4290010624L);
        long surfaceVibrant2 = CoroutineBuilders.color(4294966271L);
        long bs2param7_2 = CoroutineBuilders.color(4294967295L);
        long bs2param1_2 = CoroutineBuilders.color(4279770146L);
        long bs2param7_3 = CoroutineBuilders.color(4294967295L);
        long surfaceVibrant3 = CoroutineBuilders.color(4279770146L);
        long bs2Param8 = CoroutineBuilders.color(4293520364L);
        long bs2param4 = CoroutineBuilders.color(4282468179L);
        // Value twenty. Together with the next two values, it is repeated literally as values
        // twenty to twenty-two of lightScheme.
        long bs2param9 = CoroutineBuilders.color(4278214321L);
        long bs2param11 = CoroutineBuilders.color(4281151543L);
        long bs2param6 = CoroutineBuilders.color(4293914873L);
        long bs2param7_4 = CoroutineBuilders.color(4290386458L);
        long bs2param15 = CoroutineBuilders.color(4294967295L);
        long bs2param13 = CoroutineBuilders.color(4294957782L);
        long bs2param4_2 = CoroutineBuilders.color(4287823882L);
        long bs2param8_2 = CoroutineBuilders.color(4285626244L);
        long bs2param3_2 = CoroutineBuilders.color(4290889429L);
        long bs2param0 = CoroutineBuilders.color(4278190080L);
        // Value thirty, the last one passed in declaration order. The next argument in the call is
        // not the next declaration.
        long bs2param5_4 = CoroutineBuilders.color(4294967295L);
        long bs2param3_3 = CoroutineBuilders.color(4294309880L);
        long bs2param8_3 = CoroutineBuilders.color(4293915122L);
        long bs2param1_3 = CoroutineBuilders.color(4293520364L);
        long liteDark = CoroutineBuilders.color(4294507003L);
        long bs2param7_5 = CoroutineBuilders.color(4294967295L);
        // Declared thirty-sixth but passed thirty-first, directly after bs2param5_4, so values
        // thirty-one to thirty-five each land one slot later than their declaration order. All six
        // schemes share this shift, so an inserted or removed declaration must be mirrored in the
        // argument list by position, not by reading down the declarations.
        long vibrantFix = CoroutineBuilders.color(4292599262L);
        // From here, the four values passed in positions thirty-seven to forty (wdn1n2 through
        // bs2param7_6) start the run of twelve arguments that lightMediumScheme repeats at the
        // same positions.
        long wdn1n2 = CoroutineBuilders.color(4292207615L);
        long bs2param5_5 = CoroutineBuilders.color(4289186047L);
        long bs2param9_4 = CoroutineBuilders.color(4278197307L);
        long bs2param7_6 = CoroutineBuilders.color(4278208391L);
        // These eight values end darkScheme and match the last eight of lightMediumScheme literal
        // for literal. Changing one scheme leaves the other as it was.
        long surfaceVibrant4 = CoroutineBuilders.color(4292207615L);
        long bs2param5_6 = CoroutineBuilders.color(4289644788L);
        long bs2param9_5 = CoroutineBuilders.color(4278197307L);
        long bs2param7_7 = CoroutineBuilders.color(4281223021L);
        long bs2param14 = CoroutineBuilders.color(4294958277L);
        long bs2param11_2 = CoroutineBuilders.color(4294948737L);
        long bs2param0_2 = CoroutineBuilders.color(4281340928L);
        long bs2param2 = CoroutineBuilders.color(4285544448L);
        // Forty-eight long arguments. The compiler checks only their count and type, so two
        // swapped values still compile and show up only as a different scheme at run time. The
        // shift of the thirty-sixth declaration into position thirty-one is visible here.
        BorderShape bs2 = new BorderShape(surfaceVibrant, bs2Param9, primaryVibrant, bs2Param9_2, bs2param5, primaryVibrant2, bs2Param9_3, bs2param5_2, bs2param1, bs2param3, bs2param7, bs2param5_3, surfaceVibrant2,
                bs2param7_2, bs2param1_2, bs2param7_3, surfaceVibrant3, bs2Param8, bs2param4, bs2param9, bs2param11, bs2param6, bs2param7_4, bs2param15, bs2param13, bs2param4_2, bs2param8_2, bs2param3_2, bs2param0,
                bs2param5_4, vibrantFix, bs2param3_3, bs2param8_3, bs2param1_3, liteDark, bs2param7_5, wdn1n2, bs2param5_5, bs2param9_4, bs2param7_6, surfaceVibrant4, bs2param5_6, bs2param9_5, bs2param7_7, bs2param14, bs2param11_2, bs2param0_2, bs2param2);
        // Each scheme is assigned as soon as its constructor returns. No block reads an earlier
        // field, so the six blocks are independent of each other's order.
        darkScheme = bs2;
        // lightScheme starts here with its own forty-eight declarations, laid out and passed
        // exactly as in darkScheme.
        long bs2Param902 = CoroutineBuilders.color(4278204010L);
        long bs2param917 = CoroutineBuilders.color(4294967295L);
        long bs2param13_2 = CoroutineBuilders.color(4278218187L);
        long bs2param7_8 = CoroutineBuilders.color(4294967295L);
        long bs2param11_3 = CoroutineBuilders.color(4289186047L);
        long bs2param8_4 = CoroutineBuilders.color(4280039259L);
        long bs2param7_9 = CoroutineBuilders.color(4294967295L);
        long bs2param4_3 = CoroutineBuilders.color(4283788949L);
        long bs2param5_7 = CoroutineBuilders.color(4294967295L);
        long bs2Param8_2 = CoroutineBuilders.color(4283902464L);
        long bs2param10 = CoroutineBuilders.color(4294967295L);
        long bs2param10_2 = CoroutineBuilders.color(4289287936L);
        long bs2param0_3 = CoroutineBuilders.color(4294967295L);
        long bs2param10_3 = CoroutineBuilders.color(4294967295L);
        long bs2param13_3 = CoroutineBuilders.color(4279770146L);
        long bs2param6_2 = CoroutineBuilders.color(4294967295L);
        long bs2param0_4 = CoroutineBuilders.color(4279111959L);
        long bs2param6_3 = CoroutineBuilders.color(4292731633L);
        long bs2param4_4 = CoroutineBuilders.color(4281349698L);
        // Value twenty of lightScheme. It and the next two values repeat darkScheme's values
        // twenty to twenty-two, as separate calls on the same literals.
        long bs2param9_6 = CoroutineBuilders.color(4278214321L);
        long bs2param11_4 = CoroutineBuilders.color(4281151543L);
        long bs2param6_4 = CoroutineBuilders.color(4293914873L);
        long bs2param12 = CoroutineBuilders.color(4285792262L);
        long bs2param15_2 = CoroutineBuilders.color(4294967295L);
        long bs2param11_5 = CoroutineBuilders.color(4291767335L);
        long bs2param5_8 = CoroutineBuilders.color(4294967295L);
        long bs2param4_5 = CoroutineBuilders.color(4283192159L);
        long bs2param8_5 = CoroutineBuilders.color(4284968314L);
        long bs2param0_5 = CoroutineBuilders.color(4278190080L);
        // Value thirty, bs2param5_9, is the last argument that follows declaration order before
        // the shifted value.
        long bs2param5_9 = CoroutineBuilders.color(4294967295L);
        long bs2param10_4 = CoroutineBuilders.color(4293322993L);
        long bs2param8_6 = CoroutineBuilders.color(4292533477L);
        long liteDark2 = CoroutineBuilders.color(4291809754L);
        long lightDark = CoroutineBuilders.color(4294046716L);
        long rc5 = CoroutineBuilders.color(4294967295L);
        // Declared thirty-sixth and passed thirty-first, directly after bs2param5_9. This is the
        // same shift as in darkScheme, so the declarations between it and bs2param5_9 each move
        // one slot later.
        long wdn1n22 = CoroutineBuilders.color(4291086031L);
        long surfaceVibrant5 = CoroutineBuilders.color(4278218187L);
        long bs2param9_7 = CoroutineBuilders.color(4278212000L);
        long vibrantFix2 = CoroutineBuilders.color(4294967295L);
        long bs2param0_6 = CoroutineBuilders.color(4294967295L);
        long bs2paramLight9_2 = CoroutineBuilders.color(4283788949L);
        long bs2param4_6 = CoroutineBuilders.color(4282144380L);
        long bs2param9_8 = CoroutineBuilders.color(4294967295L);
        long bs2param10_5 = CoroutineBuilders.color(4294967295L);
        long bs2param0_7 = CoroutineBuilders.color(4289287936L);
        long bs2param15_3 = CoroutineBuilders.color(4286923520L);
        long bs2param6_5 = CoroutineBuilders.color(4294967295L);
        long bs2param0_8 = CoroutineBuilders.color(4294967295L);
        // The argument order differs from the declaration order only at the shifted value.
        // Everything from bs2param10_4 onward sits one position later than declared, up to
        // wdn1n22's old slot.
        BorderShape bs = new BorderShape(bs2Param902, bs2param917, bs2param13_2, bs2param7_8, bs2param11_3, bs2param8_4, bs2param7_9, bs2param4_3, bs2param5_7, bs2Param8_2, bs2param10, bs2param10_2, bs2param0_3,
                bs2param10_3, bs2param13_3, bs2param6_2, bs2param0_4, bs2param6_3, bs2param4_4, bs2param9_6, bs2param11_4, bs2param6_4, bs2param12, bs2param15_2, bs2param11_5, bs2param5_8, bs2param4_5, bs2param8_5,
                bs2param0_5, bs2param5_9, wdn1n22, bs2param10_4, bs2param8_6, liteDark2, lightDark, rc5, surfaceVibrant5, bs2param9_7, vibrantFix2, bs2param0_6, bs2paramLight9_2, bs2param4_6, bs2param9_8, bs2param10_5,
                bs2param0_7, bs2param15_3, bs2param6_5, bs2param0_8);
        // Assigned before the next block begins. Nothing else in the initializer writes this
        // field.
        lightScheme = bs;
        // darkMediumScheme's forty-eight values start here. Values twenty and twenty-one match
        // darkScheme, but value twenty-two does not.
        long bs2Param903 = CoroutineBuilders.color(4278201432L);
        long bs2param118 = CoroutineBuilders.color(4294967295L);
        long bs2param132 = CoroutineBuilders.color(4278208908L);
        long bs2param133 = CoroutineBuilders.color(4294967295L);
        long wdn1n23 = CoroutineBuilders.color(4289186047L);
        long bs2param133_2 = CoroutineBuilders.color(4279184464L);
        long bs2param7_10 = CoroutineBuilders.color(4294967295L);
        long bs2param43 = CoroutineBuilders.color(4281354863L);
        long bs2param5_10 = CoroutineBuilders.color(4294967295L);
        long bs2param83 = CoroutineBuilders.color(4282917376L);
        long bs2param15_4 = CoroutineBuilders.color(4294967295L);
        long bs2param133_3 = CoroutineBuilders.color(4285741568L);
        long bs2param11_6 = CoroutineBuilders.color(4294967295L);
        long bs2param13_4 = CoroutineBuilders.color(4294967295L);
        long bs2param13_5 = CoroutineBuilders.color(4279770146L);
        long bs2param13_6 = CoroutineBuilders.color(4294967295L);
        // Value seventeen. Value nineteen uses the same literal, but as a separate call, so both
        // must be edited to keep them equal.
        long bs2param03 = CoroutineBuilders.color(4278190080L);
        long bs2param63 = CoroutineBuilders.color(4292731633L);
        long bs2param03_2 = CoroutineBuilders.color(4278190080L);
        long bs2param93 = CoroutineBuilders.color(4278214321L);
        long bs2param113 = CoroutineBuilders.color(4281151543L);
        long bs2param63_2 = CoroutineBuilders.color(4294967295L);
        long bs2param83_2 = CoroutineBuilders.color(4284481540L);
        long bs2param13_7 = CoroutineBuilders.color(4294967295L);
        long bs2param10_6 = CoroutineBuilders.color(4288151562L);
        long bs2param63_3 = CoroutineBuilders.color(4294967295L);
        long bs2param123 = CoroutineBuilders.color(4280691767L);
        long bs2param03_3 = CoroutineBuilders.color(4282599765L);
        long bs2param0_9 = CoroutineBuilders.color(4278190080L);
        // Value thirty, bs2param10_7. In the call, the shifted value follows it directly.
        long bs2param10_7 = CoroutineBuilders.color(4294967295L);
        long bs2param63_4 = CoroutineBuilders.color(4292928235L);
        long bs2param15_5 = CoroutineBuilders.color(4292007133L);
        long bs2param63_5 = CoroutineBuilders.color(4291086031L);
        long wdn1n24 = CoroutineBuilders.color(4293914873L);
        long bs2param63_6 = CoroutineBuilders.color(4294967295L);
        // Declared thirty-sixth and passed thirty-first, right after bs2param10_7, following the
        // same shift as every other scheme.
        long bs2param9_9 = CoroutineBuilders.color(4290164929L);
        long bs2param83_3 = CoroutineBuilders.color(4278208908L);
        long lightdarker1 = CoroutineBuilders.color(4278203236L);
        long bs2param103 = CoroutineBuilders.color(4294967295L);
        long bs2param63_7 = CoroutineBuilders.color(4294967295L);
        long bs2param43_2 = CoroutineBuilders.color(4281354863L);
        long bs2param73 = CoroutineBuilders.color(4279776087L);
        long bs2param0_10 = CoroutineBuilders.color(4294967295L);
        long bs2param63_8 = CoroutineBuilders.color(4294967295L);
        long bs2Param8_3 = CoroutineBuilders.color(4285741568L);
        long bs2param10_8 = CoroutineBuilders.color(4283574016L);
        long bs2param15_6 = CoroutineBuilders.color(4294967295L);
        long bs2param63_9 = CoroutineBuilders.color(4294967295L);
        // Positions thirty-two to thirty-six receive bs2param63_4 through bs2param63_6, which are
        // declared before bs2param9_9.
        BorderShape borderShape = new BorderShape(bs2Param903, bs2param118, bs2param132, bs2param133, wdn1n23, bs2param133_2, bs2param7_10, bs2param43, bs2param5_10, bs2param83, bs2param15_4, bs2param133_3, bs2param11_6,
                bs2param13_4, bs2param13_5, bs2param13_6, bs2param03, bs2param63, bs2param03_2, bs2param93, bs2param113, bs2param63_2, bs2param83_2, bs2param13_7, bs2param10_6, bs2param63_3, bs2param123, bs2param03_3, bs2param0_9,
                bs2param10_7, bs2param9_9, bs2param63_4, bs2param15_5, bs2param63_5, wdn1n24, bs2param63_6, bs2param83_3, lightdarker1, bs2param103, bs2param63_7, bs2param43_2, bs2param73, bs2param0_10, bs2param63_8,
                bs2Param8_3, bs2param10_8, bs2param15_6, bs2param63_9);
        // darkMediumScheme is fully built at this point. Only lightMediumScheme below shares a
        // long run of literals with another scheme.
        darkMediumScheme = borderShape;
        // lightMediumScheme's values start here. Its first twelve arguments differ from
        // darkScheme, but its last twelve match darkScheme one for one.
        long bs2param102 = CoroutineBuilders.color(4289186047L);
        long bs2param92 = CoroutineBuilders.color(4278202464L);
        long bs2param132_2 = CoroutineBuilders.color(4282356470L);
        long bs2param82 = CoroutineBuilders.color(4278198082L);
        long bs2param93_2 = CoroutineBuilders.color(4278214321L);
        long bs2param5_11 = CoroutineBuilders.color(4289644788L);
        long bs2param9_10 = CoroutineBuilders.color(4279578965L);
        long bs2param7_11 = CoroutineBuilders.color(4281223021L);
        long bs2param13_8 = CoroutineBuilders.color(4288526050L);
        long bs2param11_7 = CoroutineBuilders.color(4294948737L);
        long bs2param12_2 = CoroutineBuilders.color(4283311360L);
        long bs2param8_7 = CoroutineBuilders.color(4292572690L);
        long bs2param0_11 = CoroutineBuilders.color(4281603840L);
        long bs2param4_7 = CoroutineBuilders.color(4279243545L);
        long bs2param2_2 = CoroutineBuilders.color(4292928235L);
        long bs2param63_10 = CoroutineBuilders.color(4279243545L);
        long bs2param3_4 = CoroutineBuilders.color(4292928235L);
        long bs2param4_8 = CoroutineBuilders.color(4282468179L);
        long bs2param5_12 = CoroutineBuilders.color(4290889429L);
        long bs2param3_5 = CoroutineBuilders.color(4289186047L);
        long bs2param8_8 = CoroutineBuilders.color(4292928235L);
        long wdn1n25 = CoroutineBuilders.color(4281151543L);
        long bs2param8_9 = CoroutineBuilders.color(4294948011L);
        long bs2param7_12 = CoroutineBuilders.color(4285071365L);
        long bs2param9_11 = CoroutineBuilders.color(4287823882L);
        long bs2param1_4 = CoroutineBuilders.color(4294957782L);
        long bs2param3_6 = CoroutineBuilders.color(4287336862L);
        long bs2param6_6 = CoroutineBuilders.color(4282468179L);
        long bs2param0_12 = CoroutineBuilders.color(4278190080L);
        // Value thirty, bs2param10_9. The next argument is lightdarker, declared six lines further
        // down.
        long bs2param10_9 = CoroutineBuilders.color(4281743680L);
        long lightdarker1_2 = CoroutineBuilders.color(4280033318L);
        long bs2param9_12 = CoroutineBuilders.color(4280756785L);
        long bs2param133_4 = CoroutineBuilders.color(4281480507L);
        long rc52 = CoroutineBuilders.color(4279770146L);
        long wdn1n26 = CoroutineBuilders.color(4278914580L);
        // Declared thirty-sixth and passed thirty-first, after bs2param10_9. lightdarker1_2
        // through wdn1n26 each move one slot later.
        long lightdarker = CoroutineBuilders.color(4279243545L);
        // From this value to the end of the block, the twelve literals equal darkScheme's
        // arguments thirty-seven to forty-eight in the same order. They are separate calls, so
        // changing one scheme leaves the other unchanged.
        long bs2paramLight12 = CoroutineBuilders.color(4292207615L);
        long bs2param3_7 = CoroutineBuilders.color(4289186047L);
        long bs2param6_7 = CoroutineBuilders.color(4278197307L);
        long bs2param1_5 = CoroutineBuilders.color(4278208391L);
        long vx = CoroutineBuilders.color(4292207615L);
        long bs2param5_13 = CoroutineBuilders.color(4289644788L);
        long bs2param92_2 = CoroutineBuilders.color(4278197307L);
        long bs2param7_13 = CoroutineBuilders.color(4281223021L);
        long bs2param14_2 = CoroutineBuilders.color(4294958277L);
        long bs2param11_8 = CoroutineBuilders.color(4294948737L);
        long bs2param03_4 = CoroutineBuilders.color(4281340928L);
        long bs2param2_6 = CoroutineBuilders.color(4285544448L);
        // The argument list places lightdarker before lightdarker1_2, which is the reverse of
        // their declaration order.
        BorderShape borderShape2 = new BorderShape(bs2param102, bs2param92, bs2param132_2, bs2param82, bs2param93_2, bs2param5_11, bs2param9_10, bs2param7_11, bs2param13_8, bs2param11_7, bs2param12_2, bs2param8_7,
                bs2param0_11, bs2param4_7, bs2param2_2, bs2param63_10, bs2param3_4, bs2param4_8, bs2param5_12, bs2param3_5, bs2param8_8, wdn1n25, bs2param8_9, bs2param7_12, bs2param9_11, bs2param1_4, bs2param3_6,
                bs2param6_6, bs2param0_12, bs2param10_9, lightdarker, lightdarker1_2, bs2param9_12, bs2param133_4, rc52, wdn1n26, bs2paramLight12, bs2param3_7, bs2param6_7, bs2param1_5, vx, bs2param5_13, bs2param92_2, bs2param7_13,
                bs2param14_2, bs2param11_8, bs2param03_4, bs2param2_6);
        // Assigned once; like the other schemes, this reference is final and shared by all
        // readers.
        lightMediumScheme = borderShape2;
        // darkHighContrastScheme's values start here, using the same forty-eight positions as
        // every other scheme.
        long bs2param104 = CoroutineBuilders.color(4291550719L);
        long bs2param94 = CoroutineBuilders.color(4278199885L);
        long bs2param134 = CoroutineBuilders.color(4282356470L);
        long bs2param84 = CoroutineBuilders.color(4278190080L);
        long bs2param95 = CoroutineBuilders.color(4278208650L);
        long bs2param54 = CoroutineBuilders.color(4291550719L);
        long bs2param134_2 = CoroutineBuilders.color(4278593097L);
        long bs2param9_13 = CoroutineBuilders.color(4286157499L);
        long bs2param12_3 = CoroutineBuilders.color(4278190080L);
        long bs2param11_9 = CoroutineBuilders.color(4294956215L);
        long bs2param2_3 = CoroutineBuilders.color(4282326272L);
        long surfaceVibrant6 = CoroutineBuilders.color(4292572690L);
        long bs2param04 = CoroutineBuilders.color(4278190080L);
        long bs2param103_2 = CoroutineBuilders.color(4279243545L);
        long rc53 = CoroutineBuilders.color(4292928235L);
        long bs2param63_11 = CoroutineBuilders.color(4279243545L);
        long bs2param43_3 = CoroutineBuilders.color(4294967295L);
        long bs2param73_2 = CoroutineBuilders.color(4282468179L);
        long bs2param2_4 = CoroutineBuilders.color(4292336875L);
        long bs2param14_3 = CoroutineBuilders.color(4289186047L);
        long bs2param94_2 = CoroutineBuilders.color(4292928235L);
        long bs2param4_9 = CoroutineBuilders.color(4280756785L);
        long bs2param13_9 = CoroutineBuilders.color(4294955724L);
        long bs2param11_10 = CoroutineBuilders.color(4283695107L);
        long bs2param12_4 = CoroutineBuilders.color(4294923337L);
        long bs2param05 = CoroutineBuilders.color(4278190080L);
        long bs2param14_4 = CoroutineBuilders.color(4289508032L);
        long bs2param03_5 = CoroutineBuilders.color(4287271070L);
        long bs2param05_2 = CoroutineBuilders.color(4278190080L);
        // Value thirty, rc54, is the last one passed in declaration order before the shifted
        // value.
        long rc54 = CoroutineBuilders.color(4282467403L);
        long bs2param54_2 = CoroutineBuilders.color(4280625198L);
        long wdn1n27 = CoroutineBuilders.color(4281283385L);
        long bs2param133_5 = CoroutineBuilders.color(4282007109L);
        long lightdarker2 = CoroutineBuilders.color(4279901732L);
        long bs2param73_3 = CoroutineBuilders.color(4278519565L);
        // Declared thirty-sixth and passed thirty-first, straight after rc54, the same shift as in
        // the other five schemes.
        long bs2paramLight12_2 = CoroutineBuilders.color(4279243545L);
        long bs2param03_6 = CoroutineBuilders.color(4292207615L);
        long bs2param11_11 = CoroutineBuilders.color(4289186047L);
        long bs2param4_10 = CoroutineBuilders.color(4278194473L);
        long bs2param9_14 = CoroutineBuilders.color(4278204010L);
        long bs2param3_8 = CoroutineBuilders.color(4292207615L);
        long bs2param6_8 = CoroutineBuilders.color(4289644788L);
        long bs2param73_4 = CoroutineBuilders.color(4278194473L);
        long bs2param104_2 = CoroutineBuilders.color(4280039259L);
        long bs2param11_12 = CoroutineBuilders.color(4294958277L);
        long bs2param11_13 = CoroutineBuilders.color(4294948737L);
        long bs2param02 = CoroutineBuilders.color(4280290304L);
        long bs2param6_9 = CoroutineBuilders.color(4283902464L);
        // Positions thirty-two to thirty-six receive bs2param54_2 through bs2param73_3, each one
        // slot after its declaration order.
        BorderShape borderShape3 = new BorderShape(bs2param104, bs2param94, bs2param134, bs2param84, bs2param95, bs2param54, bs2param134_2, bs2param9_13, bs2param12_3, bs2param11_9, bs2param2_3, surfaceVibrant6,
                bs2param04, bs2param103_2, rc53, bs2param63_11, bs2param43_3, bs2param73_2, bs2param2_4, bs2param14_3, bs2param94_2, bs2param4_9, bs2param13_9, bs2param11_10, bs2param12_4, bs2param05, bs2param14_4,
                bs2param03_5, bs2param05_2, rc54, bs2paramLight12_2, bs2param54_2, wdn1n27, bs2param133_5, lightdarker2, bs2param73_3, bs2param03_6, bs2param11_11, bs2param4_10, bs2param9_14, bs2param3_8, bs2param6_8,
                bs2param73_4, bs2param104_2, bs2param11_12, bs2param11_13, bs2param02, bs2param6_9);
        // Assigned before lightHighContrastScheme begins. The order of assignments has no effect
        // because no block reads any field.
        darkHighContrastScheme = borderShape3;
        // lightHighContrastScheme's forty-eight values start here, laid out as in the other
        // schemes.
        long bs2param105 = CoroutineBuilders.color(4293587199L);
        long bs2param95_2 = CoroutineBuilders.color(4278190080L);
        long atMost = CoroutineBuilders.color(4288726271L);
        long bs2param135 = CoroutineBuilders.color(4278192926L);
        long bs2param96 = CoroutineBuilders.color(4278208650L);
        long bs2param55 = CoroutineBuilders.color(4293587199L);
        long none = CoroutineBuilders.color(4278190080L);
        long bs2param105_2 = CoroutineBuilders.color(4289381616L);
        long bs2param135_2 = CoroutineBuilders.color(4278192926L);
        long bs2param16 = CoroutineBuilders.color(4294962402L);
        long bs2param16_2 = CoroutineBuilders.color(4278190080L);
        long bs2param14_5 = CoroutineBuilders.color(4294947191L);
        long bs2param106 = CoroutineBuilders.color(4279699200L);
        long bs2param15_7 = CoroutineBuilders.color(4279243545L);
        long exactly = CoroutineBuilders.color(4292928235L);
        long bs2param96_2 = CoroutineBuilders.color(4279243545L);
        long bs2param44 = CoroutineBuilders.color(4294967295L);
        long bs2param74 = CoroutineBuilders.color(4282468179L);
        long bs2param64 = CoroutineBuilders.color(4294967295L);
        long bs2param15_8 = CoroutineBuilders.color(4289186047L);
        long bs2param11_14 = CoroutineBuilders.color(4292928235L);
        long bs2param0_13 = CoroutineBuilders.color(4278190080L);
        long bs2param12_5 = CoroutineBuilders.color(4294962409L);
        long bs2param05_3 = CoroutineBuilders.color(4278190080L);
        long none_2 = CoroutineBuilders.color(4294946468L);
        long bs2param2_5 = CoroutineBuilders.color(4280418305L);
        long bs2param3_9 = CoroutineBuilders.color(4293587199L);
        long bs2param15_9 = CoroutineBuilders.color(4290626513L);
        long bs2param03_7 = CoroutineBuilders.color(4278190080L);
        // Value thirty, bs2param15_10. The argument after it in the call is bs2param73_5.
        long bs2param15_10 = CoroutineBuilders.color(4283256919L);
        long bs2param13_10 = CoroutineBuilders.color(4281151543L);
        long none_3 = CoroutineBuilders.color(4281875266L);
        long bs2param64_2 = CoroutineBuilders.color(4282664782L);
        long bs2param9_15 = CoroutineBuilders.color(4280033318L);
        long bs2param06 = CoroutineBuilders.color(4278190080L);
        // Declared thirty-sixth and passed thirty-first, after bs2param15_10, the same single
        // shift found in all six schemes.
        long bs2param73_5 = CoroutineBuilders.color(4279243545L);
        long wx2 = CoroutineBuilders.color(4292207615L);
        long bs2param3_10 = CoroutineBuilders.color(4289186047L);
        long atMost_2 = CoroutineBuilders.color(4278190080L);
        long bs2param53 = CoroutineBuilders.color(4278194473L);
        long nFull = CoroutineBuilders.color(4292207615L);
        long exactly_2 = CoroutineBuilders.color(4289644788L);
        long exactly_3 = CoroutineBuilders.color(4278190080L);
        long bs2param103_3 = CoroutineBuilders.color(4278194473L);
        long bs2paramLight16_2 = CoroutineBuilders.color(4294958277L);
        long bs2param73_6 = CoroutineBuilders.color(4294948737L);
        long exactly_4 = CoroutineBuilders.color(4278190080L);
        long bs2param124 = CoroutineBuilders.color(4280290304L);
        // This is the last BorderShape built. Its argument list shows the same order of shifted
        // values as the other five.
        BorderShape borderShape4 = new BorderShape(bs2param105, bs2param95_2, atMost, bs2param135, bs2param96, bs2param55, none, bs2param105_2, bs2param135_2, bs2param16, bs2param16_2, bs2param14_5, bs2param106,
                bs2param15_7, exactly, bs2param96_2, bs2param44, bs2param74, bs2param64, bs2param15_8, bs2param11_14, bs2param0_13, bs2param12_5, bs2param05_3, none_2, bs2param2_5, bs2param3_9, bs2param15_9,
                bs2param03_7, bs2param15_10, bs2param73_5, bs2param13_10, none_3, bs2param64_2, bs2param9_15, bs2param06, wx2, bs2param3_10, atMost_2, bs2param53, nFull, exactly_2, exactly_3, bs2param103_3,
                bs2paramLight16_2, bs2param73_6, exactly_4, bs2param124);
        // After this assignment, all six scheme fields are set and only the two accent maps
        // remain.
        lightHighContrastScheme = borderShape4;
        // Each OmnAccentRoles takes four values by position. In this map, the second value of
        // every entry is the same literal, and the third value is the one that darkAccentPalettes
        // repeats as its fourth.
        OmnAccentRoles omnAccentRoles = new OmnAccentRoles(CoroutineBuilders.color(4278214321L), CoroutineBuilders.color(4294967295L), CoroutineBuilders.color(4292207615L), CoroutineBuilders.color(4278197307L));
        // Pairs a key with its four values. The pairs become map entries only when MapUtil.mapOf
        // receives the array.
        ValuePair valuePair = new ValuePair(AccentColor.Blue, omnAccentRoles);
        OmnAccentRoles omnAccentRoles2 = new OmnAccentRoles(CoroutineBuilders.color(4278216820L), CoroutineBuilders.color(4294967295L), CoroutineBuilders.color(4288147711L), CoroutineBuilders.color(4278198052L));
        ValuePair valuePair2 = new ValuePair(AccentColor.Cyan, omnAccentRoles2);
        OmnAccentRoles omnAccentRoles3 = new OmnAccentRoles(CoroutineBuilders.color(4278217567L), CoroutineBuilders.color(4294967295L), CoroutineBuilders.color(4287493604L), CoroutineBuilders.color(4278198300L));
        ValuePair valuePair3 = new ValuePair(AccentColor.Teal, omnAccentRoles3);
        OmnAccentRoles omnAccentRoles4 = new OmnAccentRoles(CoroutineBuilders.color(4278218031L), CoroutineBuilders.color(4294967295L), CoroutineBuilders.color(4286905244L), CoroutineBuilders.color(4278198537L));
        ValuePair valuePair4 = new ValuePair(AccentColor.Green, omnAccentRoles4);
        OmnAccentRoles omnAccentRoles5 = new OmnAccentRoles(CoroutineBuilders.color(4281232173L), CoroutineBuilders.color(4294967295L), CoroutineBuilders.color(4289786789L), CoroutineBuilders.color(4278198787L));
        ValuePair valuePair5 = new ValuePair(AccentColor.Olive, omnAccentRoles5);
        OmnAccentRoles omnAccentRoles6 = new OmnAccentRoles(CoroutineBuilders.color(4286600704L), CoroutineBuilders.color(4294967295L), CoroutineBuilders.color(4294958512L), CoroutineBuilders.color(4280817664L));
        ValuePair valuePair6 = new ValuePair(AccentColor.Amber, omnAccentRoles6);
        OmnAccentRoles omnAccentRoles7 = new OmnAccentRoles(CoroutineBuilders.color(4288235264L), CoroutineBuilders.color(4294967295L), CoroutineBuilders.color(4294958024L), CoroutineBuilders.color(4281471744L));
        ValuePair valuePair7 = new ValuePair(AccentColor.Orange, omnAccentRoles7);
        OmnAccentRoles omnAccentRoles8 = new OmnAccentRoles(CoroutineBuilders.color(4290773016L), CoroutineBuilders.color(4294967295L), CoroutineBuilders.color(4294957782L), CoroutineBuilders.color(4282449923L));
        ValuePair valuePair8 = new ValuePair(AccentColor.Red, omnAccentRoles8);
        OmnAccentRoles omnAccentRoles9 = new OmnAccentRoles(CoroutineBuilders.color(4290317397L), CoroutineBuilders.color(4294967295L), CoroutineBuilders.color(4294957535L), CoroutineBuilders.color(4282318872L));
        ValuePair valuePair9 = new ValuePair(AccentColor.Pink, omnAccentRoles9);
        OmnAccentRoles omnAccentRoles10 = new OmnAccentRoles(CoroutineBuilders.color(4284958657L), CoroutineBuilders.color(4294967295L), CoroutineBuilders.color(4293451263L), CoroutineBuilders.color(4280352862L));
        ValuePair valuePair10 = new ValuePair(AccentColor.Violet, omnAccentRoles10);
        OmnAccentRoles omnAccentRoles11 = new OmnAccentRoles(CoroutineBuilders.color(4282602937L), CoroutineBuilders.color(4294967295L), CoroutineBuilders.color(4292796671L), CoroutineBuilders.color(4278194268L));
        ValuePair valuePair11 = new ValuePair(AccentColor.Indigo, omnAccentRoles11);
        OmnAccentRoles omnAccentRoles12 = new OmnAccentRoles(CoroutineBuilders.color(4285880397L), CoroutineBuilders.color(4294967295L), CoroutineBuilders.color(4294958030L), CoroutineBuilders.color(4281013775L));
        ValuePair valuePair12 = new ValuePair(AccentColor.Brown, omnAccentRoles12);
        // Twelve pairs, each naming a different AccentColor constant from Blue to Brown, in the
        // order that the dark map repeats.
        ValuePair[] valuePairArr = {valuePair, valuePair2, valuePair3, valuePair4, valuePair5, valuePair6, valuePair7, valuePair8, valuePair9, valuePair10, valuePair11, valuePair12};
        // Built from the array of pairs. Lookups go by AccentColor, and no key appears twice in
        // the array.
        Map mapOf = MapUtil.mapOf(valuePairArr);
        // Assigned once and never replaced, so every reader shares this single map instance.
        accentPalettes = mapOf;
        // Dark entries, in the same colour order as the light map. Here Blue's fourth value,
        // 4292207615L, is the literal used as light Blue's third value, and every other colour
        // follows the same rule.
        OmnAccentRoles omnAccentRoles13 = new OmnAccentRoles(CoroutineBuilders.color(4289186047L), CoroutineBuilders.color(4278202464L), CoroutineBuilders.color(4278208391L), CoroutineBuilders.color(4292207615L));
        ValuePair valuePair13 = new ValuePair(AccentColor.Blue, omnAccentRoles13);
        OmnAccentRoles omnAccentRoles14 = new OmnAccentRoles(CoroutineBuilders.color(4284929767L), CoroutineBuilders.color(4278203965L), CoroutineBuilders.color(4278210392L), CoroutineBuilders.color(4288147711L));
        ValuePair valuePair14 = new ValuePair(AccentColor.Cyan, omnAccentRoles14);
        OmnAccentRoles omnAccentRoles15 = new OmnAccentRoles(CoroutineBuilders.color(4285585608L), CoroutineBuilders.color(4278204209L), CoroutineBuilders.color(4278210632L), CoroutineBuilders.color(4287493604L));
        ValuePair valuePair15 = new ValuePair(AccentColor.Teal, omnAccentRoles15);
        OmnAccentRoles omnAccentRoles16 = new OmnAccentRoles(CoroutineBuilders.color(4284997250L), CoroutineBuilders.color(4278204693L), CoroutineBuilders.color(4278211362L), CoroutineBuilders.color(4286905244L));
        ValuePair valuePair16 = new ValuePair(AccentColor.Green, omnAccentRoles16);
        OmnAccentRoles omnAccentRoles17 = new OmnAccentRoles(CoroutineBuilders.color(4288010124L), CoroutineBuilders.color(4278204679L), CoroutineBuilders.color(4279456279L), CoroutineBuilders.color(4289786789L));
        ValuePair valuePair17 = new ValuePair(AccentColor.Olive, omnAccentRoles17);
        OmnAccentRoles omnAccentRoles18 = new OmnAccentRoles(CoroutineBuilders.color(4294949445L), CoroutineBuilders.color(4282657792L), CoroutineBuilders.color(4284563456L), CoroutineBuilders.color(4294958512L));
        ValuePair valuePair18 = new ValuePair(AccentColor.Amber, omnAccentRoles18);
        OmnAccentRoles omnAccentRoles19 = new OmnAccentRoles(CoroutineBuilders.color(4294948490L), CoroutineBuilders.color(4283572992L), CoroutineBuilders.color(4285805824L), CoroutineBuilders.color(4294958024L));
        ValuePair valuePair19 = new ValuePair(AccentColor.Orange, omnAccentRoles19);
        OmnAccentRoles omnAccentRoles20 = new OmnAccentRoles(CoroutineBuilders.color(4294947756L), CoroutineBuilders.color(4285005832L), CoroutineBuilders.color(4287823887L), CoroutineBuilders.color(4294957782L));
        ValuePair valuePair20 = new ValuePair(AccentColor.Red, omnAccentRoles20);
        OmnAccentRoles omnAccentRoles21 = new OmnAccentRoles(CoroutineBuilders.color(4294947266L), CoroutineBuilders.color(4284874795L), CoroutineBuilders.color(4287561791L), CoroutineBuilders.color(4294957535L));
        ValuePair valuePair21 = new ValuePair(AccentColor.Pink, omnAccentRoles21);
        OmnAccentRoles omnAccentRoles22 = new OmnAccentRoles(CoroutineBuilders.color(4291739135L), CoroutineBuilders.color(4281861521L), CoroutineBuilders.color(4283378855L), CoroutineBuilders.color(4293451263L));
        ValuePair valuePair22 = new ValuePair(AccentColor.Violet, omnAccentRoles22);
        OmnAccentRoles omnAccentRoles23 = new OmnAccentRoles(CoroutineBuilders.color(4290429951L), CoroutineBuilders.color(4278722954L), CoroutineBuilders.color(4280892576L), CoroutineBuilders.color(4292796671L));
        ValuePair valuePair23 = new ValuePair(AccentColor.Indigo, omnAccentRoles23);
        OmnAccentRoles omnAccentRoles24 = new OmnAccentRoles(CoroutineBuilders.color(4293181106L), CoroutineBuilders.color(4282526498L), CoroutineBuilders.color(4284170551L), CoroutineBuilders.color(4294958030L));
        ValuePair valuePair24 = new ValuePair(AccentColor.Brown, omnAccentRoles24);
        // Same key order as valuePairArr, so entry n of one array and entry n of the other always
        // name the same AccentColor.
        ValuePair[] valuePairArr2 = {valuePair13, valuePair14, valuePair15, valuePair16, valuePair17, valuePair18, valuePair19, valuePair20, valuePair21, valuePair22, valuePair23, valuePair24};
        // Built the same way as the light map. The two maps share no objects, only equal literals.
        Map mapOf2 = MapUtil.mapOf(valuePairArr2);
        // This is the last assignment in the initializer; once it finishes, all eight static
        // fields hold their values.
        darkAccentPalettes = mapOf2;
    }
}
