/*
 * Provides one zero-length int array, created once when the class loads.
 */
package app.remoteconfig;

public abstract class IntArrays {
    public static final int[] EMPTY_INT_ARRAY;

    static {
        int[] iArr = new int[0];
        EMPTY_INT_ARRAY = iArr;
    }
}
