package app.remoteconfig;

public enum ResultStatus {

  /** The unknown state. */
  UNKNOWN(0),

  /** The success. */
  SUCCESS(1),

  /** The failure. */
  FAILURE(2),

  /** The backoff. */
  BACKOFF(3);

  /** The value. */
  public final int value;

  /**
   * Instantiates a new result status.
   *
   * @param theValue the value
   */
  ResultStatus(final int theValue) {
    this.value = theValue;
  }
}
