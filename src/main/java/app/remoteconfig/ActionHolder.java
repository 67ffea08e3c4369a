package app.remoteconfig;
import kotlin.jvm.functions.Function2;

/**
 * Base class that holds a two-argument content lambda.
 */
public abstract class ActionHolder {
  public final Function2 content;

  public ActionHolder(Function2 content) {
    this.content = content;
  }
}
