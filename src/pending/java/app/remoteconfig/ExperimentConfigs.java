/*
 * Exposes two composable lambdas as static fields, created once when the class loads, each
 * wrapping a ContentLambdas instance.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ExperimentConfigs {

  /**
   * Two composable contents, picked by lambda index 24 and 25.
   */
  public static final Function2 primaryConfig =
      ComposableLambdaKt.composableLambdaInstance(1642686850, false, new ContentLambdas(24));

  /**
   * Built like primaryConfig, with its own group key as the first argument.
   */
  public static final Function2 secondaryConfig =
      ComposableLambdaKt.composableLambdaInstance(-1795630303, false, new ContentLambdas(25));
}
