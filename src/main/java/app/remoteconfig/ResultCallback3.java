package app.remoteconfig;

/** Receives state updates. */
public interface ResultCallback3 {

  /** Called with each new state. */
  public abstract void onUpdate(androidx.compose.ui.text.input.EditingBuffer state);
}
