/*
 * Gathers many small callbacks into one class. The type field, set once in the constructor, picks
 * the branch each interface method takes, so a caller must use a type that matches the method it
 * calls. Static helpers append a value to a text prefix and throw the result as an
 * IllegalArgumentException, IllegalStateException, IOException or UnsupportedOperationException.
 * The branches register crash, error and ANR reporters, install a handler, set feature flags,
 * return fixed error codes, hand out shared executors or component instances, and log failed
 * settings fetches.
 */
package app.remoteconfig;

import android.app.ApplicationExitInfo;
import android.util.Log;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiTaskDispatcher implements Callback, Handler2, Lifecycle, OnFailureListener, Mapper2, ResultListener2 {
    public final int type;

    public MultiTaskDispatcher(int i) {
        this.type = i;
    }

    /**
     * This is a plain cast; an object of another type throws ClassCastException.
     */
    public static ApplicationExitInfo asApplicationExitInfo(Object obj) {
        return (ApplicationExitInfo) obj;
    }

    public static void throwIllegalArgument(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalState(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIo(Object obj, String str) throws IOException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IOException(sb.toString());
    }

    /**
     * The IOException is thrown inside the try and rethrown through a generic helper, so callers
     * need no throws clause for the checked exception.
     */
    public static void throwIoException(Object obj, Object obj2) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(obj);
            sb.append(obj2);
            throw new IOException(sb.toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    @Override
    public void setEnabled(boolean z) {
        switch (this.type) {
            case 5:
                if (z) {
                    if (Flags.isEnabled()) {
                        // The three reporters are registered only when the argument is true and
                        // the flag is enabled; otherwise nothing is registered.
                        Reporter.register(new ErrorLogger(14), ReportType.CrashReport);
                        Reporter.register(new ErrorLogger(15), ReportType.ErrorReport);
                        Reporter.register(new ErrorLogger(16), ReportType.AnrReport);
                        break;
                    }
                }
                break;
            case 6:
                // If the class is already on the blocklist, installation is skipped. If adding the
                // handler or updating the registry fails, handleFailure records the class instead
                // of letting the error propagate.
                if (z && !ClassBlocklist.classes.contains(LoadState.class)) {
                    try {
                        CompassItem kq1 = new CompassItem();
                        ComponentRegistry.handlers.add(kq1);
                        ComponentRegistry.update();
                    } catch (Throwable th) {
                        ClassBlocklist.handleFailure(LoadState.class, th);
                    }
                }
                break;
            case 7:
                // Each flag case only ever sets its flag to true; passing false never clears a
                // flag that is already set.
                if (z) {
                    ContextHolder.primaryFeatureEnabled = true;
                }
                break;
            case 8:
                if (z) {
                    ContextHolder.secondaryFeatureEnabled = true;
                }
                break;
            default:
                if (z) {
                    ContextHolder.extraFeatureEnabled = true;
                }
                break;
        }
    }

    @Override
    public Object getErrorCode(AdRequest task) {
        int i;
        switch (this.type) {
            // Type 10 yields 403 and every other type yields -1, returned boxed as an Integer.
            case 10:
                i = 403;
                break;
            default:
                i = -1;
                break;
        }
        return i;
    }

    @Override
    public PendingTask2 handle(Object obj) {
        // Both branches complete at once with a null result; the cast only checks the argument's
        // type.
        switch (this.type) {
            case 22:
                {
                    RemoteConfig remoteConfig = (RemoteConfig) obj;
                    return Tasks.forResult(null);
                }
            default:
                {
                    ConfigUpdate configUpdate = (ConfigUpdate) obj;
                    return Tasks.forResult(null);
                }
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Types 0, 1 and 2 return shared scheduled executors from three lazy fields. Type 3
        // returns the main-thread executor. Types 20 and 25 return component instances, and any
        // other type returns the default sessions instance.
        switch (this.type) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 3:
                {
                    UnsafeLazy a = ExecutorsRegistrar.a;
                    return MainThreadExecutor.INSTANCE;
                }
            case 20:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 25:
                return FirebaseSessionsRegistrar.b(componentContainer);
            default:
                return FirebaseSessionsRegistrar.a(componentContainer);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
