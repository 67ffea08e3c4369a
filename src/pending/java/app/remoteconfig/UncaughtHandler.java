/*
 * On Android API 26 and 27 only, forwards a failure to the handler returned by the static
 * Thread.getUncaughtExceptionPreHandler method, which is looked up by reflection once and cached.
 * On other API levels handleFailure does nothing.
 */
package app.remoteconfig;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtHandler extends AbstractCoroutineElement implements ExceptionHandler
{
  /**
   * Holds this until the lookup has run, then the found Method or null; volatile so other threads
   * see the cached result.
   */
  private volatile Object _preHandler = this;

  public UncaughtHandler()
  {
    super(TypefaceProvider.kind1);
  }

  @Override
  public final void handleFailure(Throwable exception, ExecutionContext context) throws IllegalAccessException, InvocationTargetException {
    int sdk_int = Build.VERSION.SDK_INT;
    // API 26-27: hand the exception to the thread's uncaught-exception pre-handler, if one is exposed
    if (26 <= sdk_int && sdk_int < 28) {
      Object preHandler = this._preHandler;
      Method localObject1;
      if (preHandler != this) {
        localObject1 = (Method) preHandler;
      }
      else {
        try {
          localObject1 = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
          // A method that is not both public and static is treated as absent, and so are lookup
          // errors.
          if (!Modifier.isPublic(localObject1.getModifiers()) || !Modifier.isStatic(localObject1.getModifiers())) {
            localObject1 = null;
          }
        }
        catch (Throwable e) {
          localObject1 = null;
        }
        // Null is cached too, so a failed lookup is never retried.
        this._preHandler = localObject1;
      }

      Object obj;
      if (localObject1 != null) {
        obj = localObject1.invoke(null, new Object[0]);
      } else {
        obj = null;
      }
      Thread.UncaughtExceptionHandler localObject2 = null;
      if ((obj instanceof Thread.UncaughtExceptionHandler))
        localObject2 = (Thread.UncaughtExceptionHandler)obj;
      if (localObject2 != null) {
        // The exception is reported against the calling thread, and only when the returned object
        // is an UncaughtExceptionHandler.
        localObject2.uncaughtException(Thread.currentThread(), exception);
      }
    }
  }
}
