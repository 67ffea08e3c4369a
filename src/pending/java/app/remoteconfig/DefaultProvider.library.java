// Library code that R8 merged into app.remoteconfig.DefaultProvider; the real libraries run it themselves.
// No app code creates these kinds (kind 11 only the pending copy of AndroidUiDispatcher); DefaultProvider
// keeps the app's cases.  Not compiled.
// Pieces of: public final class DefaultProvider { ... public final Object invoke() { switch (kind) {

// androidx.activity's ActivityResultRegistry.generateRandomNumber lambda (javap, activity 1.x:
// Random.Default.nextInt(2147418112) + 65536) (case 0)
            case 0:
                // The result always lies between 65536 and 2147483647 inclusive, so it never
                // reaches the 16-bit range and never overflows an int.
                return RandomSource.DEFAULT.nextInt(2147418112) + 65536;

// compose-ui's AndroidUiDispatcher.Main lazy (javap: AndroidUiDispatcher.Main_delegate$lambda$0: Choreographer.getInstance
// on the main thread, else runBlocking(Dispatchers.Main); HandlerCompat.createAsync(main looper); dispatcher plus its frame clock) (case 11)
            case 11:
                {
                    Choreographer choreographer;
                    // Choreographer.getInstance works only on a thread with a looper, so the main
                    // thread reads it directly.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        choreographer = Choreographer.getInstance();
                    } else {
                        // Off the main thread the choreographer is fetched by blocking on the main dispatcher
                        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                        choreographer = (Choreographer) BlockingRunner.run(Dispatchers.getMain(), new DispatcherLambda(2, null, 0));
                    }
                    // The handler is always bound to the main looper, whichever thread builds the
                    // dispatcher.
                    Handler handler = HandlerUtils.createAsync(Looper.getMainLooper());
                    UiDispatcher uiDispatcher = new UiDispatcher(choreographer, handler);
                    return uiDispatcher.plus(uiDispatcher.frameClock);
                }
// } } }

// Firebase Crashlytics' default file-store provider (created only by ComponentHolder.library.java's DEFAULT_PROVIDER) (case 14)
            case 14:
                return unit;
