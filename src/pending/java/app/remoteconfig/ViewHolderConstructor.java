/*
 * Single shared Function1 that turns a View into a new ComponentHolder; the static instance gives
 * oj2 arity 1, the ComponentHolder class and its constructor signature.
 */
package app.remoteconfig;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ViewHolderConstructor extends oj2 implements Function1 {
    public static final ViewHolderConstructor instance = new ViewHolderConstructor(1, ComponentHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override // Function1
    public final Object invoke(Object obj) {
        return new ComponentHolder((View) obj);
    }

    public ViewHolderConstructor(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
