/*
 * Holds composable blocks created once when the class loads, so every caller shares the same
 * instances. Each block wraps an indexed lambda, a false flag and its own int key. The lambda
 * classes and index pick which body the block runs.
 */
package app.remoteconfig;

public abstract class ComposeLambdas {
    /**
     * Blocks 9, 10 and 11 share one lambda class and differ only by index and key.
     */
    public static final ComposableBlock lambda9 = new ComposableBlock(new ComposableSwitchLambda(9), false, -686647276);
    public static final ComposableBlock lambda28 = new ComposableBlock(new ComposeContentLambda(28), false, 1294639277);
    public static final ComposableBlock lambda10 = new ComposableBlock(new ComposableSwitchLambda(10), false, 1288065323);
    public static final ComposableBlock lambda11 = new ComposableBlock(new ComposableSwitchLambda(11), false, -1151002732);
    public static final ComposableBlock lambda29 = new ComposableBlock(new ComposeContentLambda(29), false, 635793339);
    /**
     * The three slot blocks use indexes 0 to 2 of ComposeSlotLambda.
     */
    public static final ComposableBlock lambdaSlot0 = new ComposableBlock(new ComposeSlotLambda(0), false, -1265429366);
    public static final ComposableBlock lambdaSlot1 = new ComposableBlock(new ComposeSlotLambda(1), false, 353059827);
    public static final ComposableBlock lambdaSlot2 = new ComposableBlock(new ComposeSlotLambda(2), false, 900301161);
}
