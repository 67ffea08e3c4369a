/*
 * Float-valued State entry tied to a time. copyFrom casts its argument to this type, so any other
 * State subtype throws ClassCastException. copyWithTime returns a new entry at the given time with
 * the same value.
 */
package app.remoteconfig;

public final class FloatKeyframe extends State {
    public float value;

    public FloatKeyframe(long time, float value) {
        super(time);
        this.value = value;
    }

    @Override
    public final void copyFrom(State state) {
        this.value = ((FloatKeyframe) state).value;
    }

    @Override
    public final State copyWithTime(long time) {
        return new FloatKeyframe(time, this.value);
    }
}
