/*
 * Stateless static helpers: lookups from small integer codes to fixed names, string and
 * StringBuilder concatenation, hash-combining steps, a segment-drawing helper for an Android Path,
 * and helpers that build exceptions for the caller to throw.
 */
package app.remoteconfig;

import android.graphics.Path;

import java.util.Iterator;

import kotlin.KotlinNothingValueException;

public abstract class CodeUtils2 {

    /**
     * Only ids 1 and 2 have names; any other id reaches throw null, which throws
     * NullPointerException.
     */
    public static final String appNameForId(int id) {
        if (id == 1) {
            return "facebook";
        }
        if (id == 2) {
            return "instagram";
        }
        throw null;
    }

    /**
     * Appends str before i, whatever the parameter order, and returns the whole builder content,
     * including anything already in sb.
     */
    public static final String appendIntAndString(int i, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(i);
        return sb.toString();
    }

    /**
     * Appends value, then str. For example, a builder holding "t=" with value 5 and str "ms"
     * returns "t=5ms".
     */
    public static final String appendLongAndString(StringBuilder sb, String str, long value) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Consumes one element: an empty iterator throws NoSuchElementException and a null element
     * throws NullPointerException. Otherwise the exception is returned, not thrown.
     */
    public static final ClassCastException castFailure(Iterator it) {
        it.next().getClass();
        return new ClassCastException();
    }

    public static final String concatObjectString(Object stringable, String prefix) {
        return new StringBuilder(prefix).append(stringable).toString();
    }

    public static final String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static final String concatWithFragment(String prefix, Object middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    public static final StringBuilder floatPairBuilder(String prefix, float first, String separator, float second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    /**
     * One step of a hash chain: hashIntCombine(5, 10, 31) gives (5 + 10) * 31 = 465, and int
     * overflow wraps silently.
     */
    public static final int hashFloatCombine(float value, int hashSoFar, int multiplier) {
        return (Float.hashCode(value) + hashSoFar) * multiplier;
    }

    public static final int hashIntCombine(int value, int hashSoFar, int multiplier) {
        return (Integer.hashCode(value) + hashSoFar) * multiplier;
    }

    /**
     * Codes 1, 4 and 5 map to true, codes 2, 3 and 6 map to false, and any other code throws
     * NullPointerException.
     */
    public static final boolean isEnabledState(int i) {
        switch (i) {
            case 1:
            case 4:
            case 5:
                return true;
            case 2:
            case 3:
            case 6:
                return false;
            default:
                throw null;
        }
    }

    /**
     * Unknown codes return the four-letter string "null", not a null reference.
     * SdkCompatibilityChecker.parse tests codes 1 and 7, which are named BEGIN_ARRAY and NUMBER
     * here.
     */
    public static final String jsonTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 6 have names; any other code throws NullPointerException.
     */
    public static final String loginBehaviorName(int i) {
        switch (i) {
            case 1:
                return "NATIVE_WITH_FALLBACK";
            case 2:
                return "NATIVE_ONLY";
            case 3:
                return "KATANA_ONLY";
            case 4:
                return "WEB_ONLY";
            case 5:
                return "DIALOG_ONLY";
            case 6:
                return "DEVICE_AUTH";
            default:
                throw null;
        }
    }

    /**
     * Returns the exception so a caller can write throw in front of the call; whatever
     * ErrorThrower2.fail does with message runs first.
     */
    public static final KotlinNothingValueException throwUnsupported(String message) {
        ErrorThrower2.fail(message);
        return new KotlinNothingValueException();
    }

    public static final void checkNotNullAll(int i, int i2, int i3, int i4, int i5) {
        Checks.check(i);
        Checks.check(i2);
        Checks.check(i3);
        Checks.check(i4);
        Checks.check(i5);
    }

    /**
     * Reset drops earlier contours, so afterwards the path holds only this one straight segment.
     */
    public static final void setLinePath(Path path, float startX, float startY, float endX, float endY) {
        path.reset();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
    }
}
