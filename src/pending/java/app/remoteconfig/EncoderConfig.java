/*
 * Holds one shared KeyedLambda, built once at class load around an IndexedLambda constructed with
 * 1.
 */
package app.remoteconfig;

public abstract class EncoderConfig {
    public static final KeyedLambda config;

    static {
        IndexedLambda lambda = new IndexedLambda(1);
        config = new KeyedLambda(lambda, false, 74735305);
    }
}
