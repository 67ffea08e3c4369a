package app.remoteconfig;

import kotlin.jvm.functions.Function2;

public abstract class ExperimentConfigs {

  /**
   * Two composable contents, picked by lambda index 24 and 25.
   */
  public static final Function2 primaryConfig =
      new Function2(new ContentLambdas(24), false, 1642686850);

  public static final Function2 secondaryConfig =
      new Function2(new ContentLambdas(25), false, -1795630303);
}
