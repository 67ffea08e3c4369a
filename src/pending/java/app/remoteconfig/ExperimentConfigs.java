package app.remoteconfig;

public abstract class ExperimentConfigs {

  /**
   * Two composable contents, picked by lambda index 24 and 25.
   */
  public static final ComposableContent2 primaryConfig =
      new ComposableContent2(new ContentLambdas(24), false, 1642686850);

  public static final ComposableContent2 secondaryConfig =
      new ComposableContent2(new ContentLambdas(25), false, -1795630303);
}
