package app.remoteconfig;

import kotlinx.coroutines.Job;

/**
 * Handler that never claims an exception, because it always returns false.
 */
public final class NoOpExceptionHandler extends AbstractExceptionHandler {
  @Override
  public final boolean handleException(Throwable exception) {
    return false;
  }

  public NoOpExceptionHandler(Job key) {
    super(key);
  }
}
