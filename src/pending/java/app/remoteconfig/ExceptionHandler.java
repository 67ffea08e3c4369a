/*
 * Declares a failure callback that receives the throwable and coroutine context and may throw
 * reflective-call exceptions.
 */
package app.remoteconfig;

import java.lang.reflect.InvocationTargetException;
import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends FailureHandler {
    void handleFailure(Throwable th, CoroutineContext coroutineContext) throws IllegalAccessException, InvocationTargetException;
}
