/*
 * Three-argument suspend lambda that pairs a list with a string. invoke builds a fresh instance
 * bound to the continuation in the third argument, stores the first two arguments in argA and
 * argB, and at once runs invokeSuspend. invokeSuspend rethrows a failed result and otherwise
 * returns a ValuePair of the list and the string.
 */
package app.remoteconfig;

import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PreferencesSyncCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Object argA;
    public Object argB;
    public final int label;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        // Every label reaches the default branch; each call makes a new instance with arity 3 and
        // label 3, so this instance's fields stay untouched.
        switch (i) {
            default:
                String text = (String) obj2;
                PreferencesSyncCoroutine pairCoroutine = new PreferencesSyncCoroutine(3, (Continuation) obj3, 3);
                pairCoroutine.argA = (List) obj;
                pairCoroutine.argB = text;
                return pairCoroutine.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List items = (List) this.argA;
        String text = (String) this.argB;
        // throwOnFailure rethrows when result carries a Kotlin failure; invoke passes Unit, which
        // continues to the pair.
        ResultKt.throwOnFailure(result);
        return new ValuePair(items, text);
    }

    public PreferencesSyncCoroutine(int arity, Continuation completion, int label) {
        super(arity, completion);
        this.label = label;
    }
}
