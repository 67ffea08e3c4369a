package app.remoteconfig;

/** Throwable that doesn't bother recording stack traces. */
public final class LightweightException extends Throwable {
  public LightweightException(String message) {
    super(message);
  }

  /**
   * Skipping stack capture makes construction cheap; a thrown instance carries no trace.
   */
  @Override
  public final Throwable fillInStackTrace() {
    return this;
  }
}
