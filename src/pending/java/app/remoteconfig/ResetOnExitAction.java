package app.remoteconfig;

/** A task that resets the shared state only when {@code resetOnExit} is set. */
public final class ResetOnExitAction implements Task {
  public final boolean resetOnExit;

  public ResetOnExitAction(boolean resetOnExit) {
    this.resetOnExit = resetOnExit;
  }

  @Override
  public final void execute() {
    // When the flag is false the task does nothing.
    if (this.resetOnExit) {
      // updateAndGet applies the operator atomically, retrying if another thread changes the
      // reference meanwhile.
      HapticFeedbackHelper.stateRef.updateAndGet(new StateResetOperator());
    }
  }
}
