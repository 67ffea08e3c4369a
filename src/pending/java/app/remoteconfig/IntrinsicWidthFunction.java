/*
 * A Kotlin function reference to Measurable.maxIntrinsicWidth, shared as MAX_INTRINSIC_WIDTH.
 * invoke casts its arguments to a Measurable and an int, passes the int to y and returns the
 * result boxed.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IntrinsicWidthFunction extends FunctionReferenceImpl implements Function2 {
    public static final IntrinsicWidthFunction MAX_INTRINSIC_WIDTH = new IntrinsicWidthFunction(2, Measurable.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I", 0);

    public IntrinsicWidthFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(((Measurable) obj).y(((Number) obj2).intValue()));
    }
}
