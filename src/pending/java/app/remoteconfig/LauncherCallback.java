/*
 * Forwards each result and its options to the delegate held by a LauncherHolder, and reports a
 * failure through Logger3 when no delegate is set.
 */
package app.remoteconfig;

public final class LauncherCallback extends LauncherBase {
   public final LauncherHolder launcher;

   public LauncherCallback(LauncherHolder launcher) {
      this.launcher = launcher;
   }

   @Override
   public final void dispatchResult(Object input, LaunchOptions options) {
      // The delegate is read on every call, so one assigned after construction is still used.
      LauncherDelegate delegate = this.launcher.delegate;
      if (delegate != null) {
         delegate.dispatch(input, options);
      } else {
         Logger3.fail("Launcher has not been initialized");
      }
   }
}
