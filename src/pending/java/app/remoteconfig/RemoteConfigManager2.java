/*
 * Builds a token store and an event bus around one scope on the IO dispatcher, and starts three
 * coroutines on that scope while constructing. The store keeps the host, a listener, a spec
 * factory and a state flow that begins as null. The bus keeps a lock, a list that dispatch appends
 * each event to, a queue of waiting receivers and a 64-slot buffer. dispatch records an event on
 * the bus and passes it to each receiver queued at that moment, emptying the queue.
 */
package app.remoteconfig;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlow;

public final class RemoteConfigManager2 {
    public final TokenRequester host;
    public final AnimatedValue2 eventBus;
    public final SecureTokenStore pipeline;

    /**
     * Only the listener of appStartupRegistry is read, and that one listener is shared by the
     * store and the bus built below.
     */
    public RemoteConfigManager2(TokenRequester remoteConfigHost, ContextHolder appStartupRegistry, ApiVersionInfo apiVersion) {
        CoroutineDispatcher coroutineDispatcher2 = Dispatchers.getIO();
        // Calling getClass on each argument throws NullPointerException for a null value before
        // any state is built.
        remoteConfigHost.getClass();
        coroutineDispatcher2.getClass();
        this.host = remoteConfigHost;
        // Job plus dispatcher form the scope for all three collectors launched below.
        ScopeHandle scope = CoroutineUtilsKt.createScope(CollectionPreconditions.createJob().plus(coroutineDispatcher2));
        Listener5 listener5 = appStartupRegistry.listener;
        SpecFactory specFactory = new SpecFactory(23);
        remoteConfigHost.getClass();
        SecureTokenStore store = new SecureTokenStore();
        store.host = remoteConfigHost;
        store.registry = listener5;
        store.specFactory = specFactory;
        store.surface = new DefaultSurface();
        // The state starts as null, so readers see no config until a value is set; mapState below
        // is a read-only view of this same flow.
        StateFlow configState = StateFlowKt.MutableStateFlow(null);
        store.stateFlow = configState;
        store.mapState = FlowKt.asStateFlow((MutableStateFlow) configState);
        this.pipeline = store;
        AnimatedValue2 bus = new AnimatedValue2();
        bus.scope = scope;
        bus.registry = listener5;
        bus.lock = new Object();
        bus.events = new ArrayList();
        bus.pending = new ArrayDeque();
        // Buffer of 64 with mode 5 holds events before delivery.
        bus.buffer = CacheFactory.createBuffer(64, 5, null);
        this.eventBus = bus;
        new AtomicBoolean(false);
        // Collectors start as soon as the manager is built.
        CoroutineBuilders.launch(scope, null, null, new LicenseLoaderCoroutine(this.pipeline, null, 1), 3);
        CoroutineBuilders.launch(scope, null, null, new RemoteConfigCollector2(this, null, 0), 3);
        CoroutineBuilders.launch(scope, null, null, new RemoteConfigCollector2(this, null, 1), 3);
    }

    public final void dispatch(ConfigEvent configEvent) {
        AnimatedValue2 animatedValue2 = this.eventBus;
        animatedValue2.getClass();
        Iterable pending;
        // The event is recorded and waiting receivers are taken under the lock, so one dispatch
        // never reaches a receiver twice.
        synchronized (animatedValue2.lock) {
            ((ArrayList) animatedValue2.events).add(configEvent);
            // With no receiver waiting, the event is only appended to the events list.
            if (((ArrayDeque) animatedValue2.pending).isEmpty()) {
                pending = EmptyList.INSTANCE;
            } else {
                // The queue is copied before it is cleared, so the loop below walks a snapshot
                // that later queue changes cannot alter.
                pending = ListUtils.toList((ArrayDeque) animatedValue2.pending);
                ((ArrayDeque) animatedValue2.pending).clear();
            }
        }
        // Delivery happens outside the lock, so a receiver may dispatch again without deadlocking.
        for (Transducer transducer : (Iterable<Transducer>) pending) {
            animatedValue2.deliver(configEvent, transducer);
        }
    }
}
