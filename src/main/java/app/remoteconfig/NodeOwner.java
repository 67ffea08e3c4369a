/*
 * Interface whose default measureSpan ignores its three buffers and returns baseSeconds plus
 * offsetSeconds as microseconds.
 */
package app.remoteconfig;

public interface NodeOwner extends FlagProvider {
    int baseSeconds();

    @Override
    default long measureSpan(FloatArrayBuffer floatArrayBuffer, FloatArrayBuffer floatArrayBuffer2, FloatArrayBuffer floatArrayBuffer3) {
        // The sum is taken in int and then scaled, so 2 + 3 gives 5000000.
        return (baseSeconds() + offsetSeconds()) * 1000000L;
    }

    int offsetSeconds();
}
