package app.remoteconfig;

/**
 * What to do when a buffer is full: wait, discard the oldest, or discard the newest.
 */
public enum OverflowStrategy {
  SUSPEND,
  DROP_OLDEST,
  DROP_LATEST
}
