/*
 * Contract for combining two float-buffer shapes under a progress buffer; implementers supply span
 * measurement, shape and outline creation, and a reversal flag.
 */
package app.remoteconfig;

public interface Blender {
    /**
     * Measures the span from the same three buffers first, then hands that long to createShape.
     */
    default FloatArrayBuffer blend(FloatArrayBuffer shape0, FloatArrayBuffer shape1, FloatArrayBuffer progress) {
        return createShape(measureSpan(shape0, shape1, progress), shape0, shape1, progress);
    }

    FloatArrayBuffer createOutline(long j, FloatArrayBuffer floatArrayBuffer, FloatArrayBuffer floatArrayBuffer2, FloatArrayBuffer floatArrayBuffer3);

    FloatArrayBuffer createShape(long j, FloatArrayBuffer floatArrayBuffer, FloatArrayBuffer floatArrayBuffer2, FloatArrayBuffer floatArrayBuffer3);

    boolean isReversed();

    long measureSpan(FloatArrayBuffer floatArrayBuffer, FloatArrayBuffer floatArrayBuffer2, FloatArrayBuffer floatArrayBuffer3);
}
