/*
 * Tests whether a string key is missing from the stored Bundle. Both values of switching_field do
 * the same check.
 */
package app.remoteconfig;

import android.os.BaseBundle;
import android.os.Bundle;
import kotlin.jvm.functions.Function1;

public final class MissingKeyPredicate implements Function1 {
    public final int switching_field;
    public final Bundle args;

    public MissingKeyPredicate(Bundle bundle, int i) {
        this.switching_field = i;
        this.args = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        BaseBundle args = this.args;
        switch (this.switching_field) {
            case 0:
                // A null key throws a NullPointerException through getClass, and a key that is not
                // a String fails the cast.
                obj.getClass();
                z = args.containsKey((String) obj);
                break;
            default:
                obj.getClass();
                z = args.containsKey((String) obj);
                break;
        }
        // The result is negated, so a key present in the bundle gives false and an absent key
        // gives true.
        return true ^ z;
    }
}
