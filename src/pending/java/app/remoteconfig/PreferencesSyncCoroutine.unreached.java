// Cases of PreferencesSyncCoroutine that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke (created only by SliderLabelLambda, which nothing creates or names)
            case 0:
                // Case 0 runs on a fresh instance and returns Unit, not the body's result.
                new PreferencesSyncCoroutine((CoroutineScope) this.argA, (ConfigHost) this.argB, (Continuation) obj3).invokeSuspend(unit);
                return unit;
// kind 0, from method invokeSuspend
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            CoroutineScope coroutineScope2 = (CoroutineScope) this.argA;
            ConfigHost sdkConnection = (ConfigHost) this.argB;
            CoroutineBuilders.launch(coroutineScope2, null, null, new UserInputFetchJob(sdkConnection, null, 0), 3);
            return Unit.INSTANCE;
        }
// kind 1, from method invoke (created only by its own invoke, through the constructor below)
            case 1:
                Throwable th = (Throwable) obj2;
                PreferencesSyncCoroutine coroutine = new PreferencesSyncCoroutine((RemoteConfigManager2) this.argB, (Continuation) obj3);
                coroutine.argA = th;
                coroutine.invokeSuspend(unit);
                return unit;
// kind 1, from method invokeSuspend
        if (this.label == 1) {
            Throwable error = (Throwable) this.argA;
            ResultKt.throwOnFailure(result);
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
// member PreferencesSyncCoroutine(RemoteConfigManager2, Continuation), called nowhere but by kind 1's own invoke
    public PreferencesSyncCoroutine(RemoteConfigManager2 remoteConfigManager, Continuation completion) {
        super(3, completion);
        this.label = 1;
        this.argB = remoteConfigManager;
    }
// member PreferencesSyncCoroutine(CoroutineScope, ConfigHost, Continuation), called only by SliderLabelLambda (which nothing creates or names) and kind 0's own invoke
    public PreferencesSyncCoroutine(CoroutineScope scope, ConfigHost sdkConnection, Continuation completion) {
        super(3, completion);
        this.label = 0;
        this.argA = scope;
        this.argB = sdkConnection;
    }
