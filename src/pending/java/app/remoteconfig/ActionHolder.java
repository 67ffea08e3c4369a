package app.remoteconfig;

/**
 * Base class that holds a two-argument content lambda.
 */
public abstract class ActionHolder {
  public final TwoArgLambda content;

  public ActionHolder(TwoArgLambda content) {
    this.content = content;
  }
}
