/*
 * Defines eight spacing values in dp, passed positionally to SpacingSet, so their order decides
 * which slot each one fills.
 */
package app.remoteconfig;

public abstract class SpacingTokens {
    public static final SpacingSet SPACINGS = new SpacingSet(
            DpUtils.toDp(4.0F),
            DpUtils.toDp(8.0F),
            DpUtils.toDp(12.0F),
            DpUtils.toDp(16.0F),
            DpUtils.toDp(28.0F),
            DpUtils.toDp(20.0F),
            DpUtils.toDp(32.0F),
            DpUtils.toDp(48.0F)
    );
}
