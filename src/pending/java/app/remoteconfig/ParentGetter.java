/*
 * Wraps ViewParent.getParent as a one-argument Kotlin function reference, with PARENT_GETTER as a
 * ready-made shared instance.
 */
package app.remoteconfig;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ParentGetter extends FunctionReferenceImpl implements Function1 {
    public static final ParentGetter PARENT_GETTER = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ParentGetter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewParent viewParent = (ViewParent) obj;
        // Calling getClass makes a null argument fail with NullPointerException before getParent
        // is reached.
        viewParent.getClass();
        return viewParent.getParent();
    }
}
