/*
 * Function reference for IntUtils.min. The shared INSTANCE truncates both Numbers to int and
 * returns the smaller as an Integer, so 3 and 7.9 give 3.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinFunction extends FunctionReferenceImpl implements Function2 {
    public static final MinFunction INSTANCE = new MinFunction(2, IntUtils.class, "min", "min(II)I", 1);

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
