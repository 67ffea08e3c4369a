// Cases of TaskDispatcher4 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 3, from method run
            case 3:
                Releasable releasable = (Releasable) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Release happens in finally, so the releasable is freed even when the wrapped
                // runnable throws.
                try {
                    runnable.run();
                    return;
                } finally {
                    releasable.release();
                }
// kind 11, from method run
            case 11:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.target;
                Observer observer = (Observer) this.argument;
                lifecycleOwner.getLifecycle().a(new LifecycleObserverAdapter(0, observer, lifecycleOwner));
                return;
// kind 14, from method run
            case 14:
                List entries = (List) this.target;
                Emitter emitter = (Emitter) this.argument;
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    Entry2 entry = (Entry2) it.next();
                    Object source = emitter.source;
                    Matcher matcher = entry.matcher;
                    // Every sink receives a result for every entry: Present with the matcher's
                    // value on a match, otherwise Absent.
                    if (matcher.matches(source)) {
                        lookupResult = new Present(matcher.getValue());
                    } else {
                        lookupResult = Absent.INSTANCE;
                    }
                    Sink sink = entry.sink;
                    sink.getClass();
                    sink.accept(lookupResult);
                }
                return;
// kind 22, from method run
            case 22:
                ((IntentHandler) this.target).handleIntent((Intent) this.argument);
                return;
// kind 25, from method run
            case 25:
                ((CancellableContinuationImpl) this.target).handleResult((Result2) this.argument);
                return;
// local declaration of run(), used only by kind 14's arm (above)
        OptionalValue lookupResult;
