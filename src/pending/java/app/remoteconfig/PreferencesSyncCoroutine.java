package app.remoteconfig;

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

/**
 * A single class serving four suspend lambdas; label selects which arguments are used and which
 * body runs.
 */
public final class PreferencesSyncCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Object argA;
    public Object argB;
    public final int label;

    public PreferencesSyncCoroutine(CoroutineScope scope, ConfigHost sdkConnection, Continuation completion) {
        super(3, completion);
        this.label = 0;
        this.argA = scope;
        this.argB = sdkConnection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Case 0 runs on a fresh instance and returns Unit, not the body's result.
                new PreferencesSyncCoroutine((CoroutineScope) this.argA, (ConfigHost) this.argB, (Continuation) obj3).invokeSuspend(unit);
                return unit;
            case 1:
                Throwable th = (Throwable) obj2;
                PreferencesSyncCoroutine coroutine = new PreferencesSyncCoroutine((RemoteConfigManager2) this.argB, (Continuation) obj3);
                coroutine.argA = th;
                coroutine.invokeSuspend(unit);
                return unit;
            default:
                String text = (String) obj2;
                PreferencesSyncCoroutine pairCoroutine = new PreferencesSyncCoroutine(3, (Continuation) obj3, 3);
                pairCoroutine.argA = (List) obj;
                pairCoroutine.argB = text;
                return pairCoroutine.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope2 = (CoroutineScope) this.argA;
            ConfigHost sdkConnection = (ConfigHost) this.argB;
            CoroutineBuilders.launch(coroutineScope2, null, null, new UserInputFetchJob(sdkConnection, null, 0), 3);
            return Unit.INSTANCE;
        }
        if (i == 1) {
            Throwable error = (Throwable) this.argA;
            ResultKt.throwOnFailure(obj);
            PathOps dispatcher = ((RemoteConfigManager2) this.argB).dispatcher;
            String message;
            // A null error message falls back to a fixed text.
            BusResponse connectionFailure = new BusResponse((message = error.getMessage()) == null ? "Provider message stream failed" : message, error);
            dispatcher.getClass();
            Ref.ObjectRef listeners = new Ref.ObjectRef();
            // Listeners are copied under the lock and then broadcast in a separate launch, so a
            // callback cannot change the list during iteration.
            synchronized (dispatcher.lock) {
                listeners.element = ListUtils.snapshot((ArrayList) dispatcher.listeners);
            }
            CoroutineBuilders.launch((CoroutineScope) dispatcher.scope, null, null, new BroadcastJob(listeners, connectionFailure, dispatcher, null, 6), 3);
            return Unit.INSTANCE;
        }
        List items = (List) this.argA;
        String text = (String) this.argB;
        ResultKt.throwOnFailure(obj);
        return new ValuePair(items, text);
    }

    public PreferencesSyncCoroutine(int arity, Continuation completion, int label) {
        super(arity, completion);
        this.label = label;
    }

    public PreferencesSyncCoroutine(RemoteConfigManager2 remoteConfigManager, Continuation completion) {
        super(3, completion);
        this.label = 1;
        this.argB = remoteConfigManager;
    }
}
