/*
 * Subclass of IntParamStateBase that passes its starting int straight through.
 */
package app.remoteconfig;

public final class IntParamState extends IntParamStateBase {
    public IntParamState(int value) {
        super(value);
    }
}
