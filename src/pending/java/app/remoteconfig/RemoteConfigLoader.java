/*
 * Registers a configuration change listener with an API client and returns the outcome as a
 * future. fetchConfig wraps the listener in a holder bound to the client's looper and derives a
 * registration key from the process name. It pairs a register step with a removal step in a
 * registration and submits it through the client. wrapTask then adapts the returned task into a
 * CatchingFuture that routes ApiException to ExceptionFallback.
 */
package app.remoteconfig;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;

public final class RemoteConfigLoader {
    public final ConfigApiClient client;

    public RemoteConfigLoader(ConfigApiClient client) {
        this.client = client;
    }

    /**
     * The task's completion is forwarded to the executable on the completing thread through
     * DirectExecutor. The CatchingFuture wraps that executable and handles only ApiException, and
     * it listens to the executable so it settles when the task does.
     */
    public static CatchingFuture wrapTask(PendingTask2 task) {
        final ExecutableImpl executable = new ExecutableImpl();
        executable.task = task;
        TaskForwarder forwarder = new TaskForwarder(executable);
        DirectExecutor executor = DirectExecutor.INSTANCE;
        task.addListener(executor, forwarder);
        int ignored = FutureSupport.state;
        CatchingFuture future = new CatchingFuture(executable, ApiException.class, ExceptionFallback.INSTANCE);
        executable.addListener(future, Preconditions2.wrapExecutor(executor, future));
        return future;
    }

    public final CatchingFuture fetchConfig(ConfigListener listener) {
        String simpleName = ConfigChangeListener.class.getSimpleName();
        ApiClientBase api = this.client;
        ListenerHolder holder = ListenerHolders.create(listener, api.looper, simpleName);
        String processName = ProcessUtils.getProcessName();
        String registrationKey;
        // Without a process name, every registration falls back to one fixed key.
        if (processName == null) {
            registrationKey = "__PH_INTERNAL__NO_PROCESS__";
        } else {
            // Key is the process name joined with the identity of the listener class.
            int capacity = processName.length() + 1;
            int identityHashCode = System.identityHashCode(ConfigChangeListener.class);
            int length = String.valueOf(identityHashCode).length();
            // The builder's capacity is exactly the final length. For example, process "main" and
            // identity hash 12345 give capacity 5 + 5 and the key "main|12345". A negative hash
            // still fits, because its minus sign is counted by String.valueOf.
            registrationKey = new StringBuilder(capacity + length).append(processName).append("|").append(identityHashCode).toString();
        }
        Cache2 registration = new Cache2(api, registrationKey, holder, 21);
        ConfigValueProvider removal = ConfigValueProvider.TWO_INSTANCE;
        RegistrationBuilder builder = Registrations.builder();
        builder.holder = holder;
        builder.register = registration;
        builder.unregister = removal;
        // The registration declares PurchaseStatus.FEATURE as its only feature.
        builder.features = new Feature[]{PurchaseStatus.FEATURE};
        builder.autoResolve = false;
        return RemoteConfigLoader.wrapTask(api.register(builder.build()));
    }
}
