/*
 * Holds one shared ComposableBlock wrapping ComposeSlotLambda(4) under key 123910458.
 */
package app.remoteconfig;

public abstract class ConfigHolder5 {
    public static final ComposableBlock ComposableLambda = new ComposableBlock(new ComposeSlotLambda(4), false, 123910458);
}
