// Members of EventDispatcher2 that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member registerHandler, called nowhere
    public static void registerHandler(final EventDispatcher2 dispatcher, final EventHandler handler) {
        dispatcher.getClass(); // checkNotNull
        handler.getClass(); // checkNotNull
        if (dispatcher.handlers.add(handler)) {
            HandlerRegistry queue = dispatcher.queue;
            if (handler.dispatcher == null) {
                queue.handlerStack.addFirst(handler);
                handler.dispatcher = dispatcher;
                queue.refresh();
                return;
            }
            ErrorHelper.failConcat("Handler '", handler, "' is already registered with a dispatcher");
        }
    }

// member addListenerWithPriority, called nowhere
    public final void addListenerWithPriority(PrioritizedCall listener, int priority) {
        if (priority != 1 && priority != 0) {
            RequireHelper.fail(StringJoin.prefixed(priority, "Unsupported priority value: "));
            return;
        }
        if (listeners.add(listener)) {
            queue.addInput(this, listener, priority);
        }
    }

