/*
 * Draws a heading marker into the iq1 scope passed to invoke. It draws a shape at the center, then
 * a dashed line between heading.a and heading.b when y95.b reports them different. When a bearing
 * is set and radiusState is positive, it adds an arc of heading.a() degrees around heading.a.
 * Points travel as longs with x in the high 32 bits and y in the low 32 bits.
 */
package app.remoteconfig;

import android.graphics.DashPathEffect;

public final class HeadingDrawer implements nj2 {
    public final long center;
    public final float scale;
    public final og4 heading;
    public final Integer bearing;
    public final long haloColor;
    public final k77 radiusState;

    public HeadingDrawer(long center, float scale, og4 heading, Integer bearing, long haloColor, k77 radiusState) {
        this.center = center;
        this.scale = scale;
        this.heading = heading;
        this.bearing = bearing;
        this.haloColor = haloColor;
        this.radiusState = radiusState;
    }

    @Override
    public final Object invoke(Object obj) {
        iq1 scope = (iq1) obj;
        scope.getClass();
        iq1.l(scope, oo0.c(this.center, this.scale * 0.2f), 0L, 0L, 0.0f, 126);
        // Dash lengths 3 and 4 and stroke width 1.5 are scaled through scope.c0.
        if (!y95.b(this.heading.b, this.heading.a)) {
            iq1.t0(scope, oo0.c(oo0.e, this.scale * 0.75f), this.heading.a, this.heading.b, scope.c0(1.5f), 0, new sf(new DashPathEffect(new float[]{scope.c0(3.0f), scope.c0(4.0f)}, 0.0f)), 464);
        }
        Integer num = this.bearing;
        if (num != null && ((Number) this.radiusState.getValue()).floatValue() > 0.0f) {
            float arcRadius = this.heading.c * 1.5f;
            long color = this.haloColor;
            og4 arrowDrawable = this.heading;
            Integer bearing = this.bearing;
            // The value paired with haloColor grows with radiusState: 0.5 at scale 1 gives 0.5 *
            // 0.16 = 0.08.
            float alpha = (((Number) this.radiusState.getValue()).floatValue() * 0.16f) * this.scale;
            long centerOffset = oo0.c(color, alpha);
            long direction = y95.d(arrowDrawable.b(bearing), arrowDrawable.a);
            double negatedY = -Float.intBitsToFloat((int) (direction & 4294967295L));
            // Takes atan2(x, -y) in degrees, then subtracts half the sweep and 90 to center the
            // arc on the direction. Example: x 1, y 0 gives 90, so a 60-degree sweep starts at 90
            // - 30 - 90 = -30.
            float startAngle = ((float) Math.toDegrees(Math.atan2(Float.intBitsToFloat((int) (direction >> 32)), negatedY))) - (arrowDrawable.a() / 2.0f) - 90.0f;
            float sweepDegrees = arrowDrawable.a();
            // The arc's bounding square is 2 * arcRadius on each side, where arcRadius is 1.5
            // times heading.c. It is placed from heading.a combined with (arcRadius, arcRadius)
            // through y95.d.
            long rectTopLeft = y95.d(arrowDrawable.a, (Float.floatToRawIntBits(arcRadius) & 4294967295L) | ((long) Float.floatToRawIntBits(arcRadius) << 32));
            float diameter = arcRadius * 2.0f;
            long edge = ((long) Float.floatToRawIntBits(diameter) << 32) | (Float.floatToRawIntBits(diameter) & 4294967295L);
            iq1.q0(scope, centerOffset, startAngle, sweepDegrees, true, rectTopLeft, edge, null, 960);
        }
        return o48.a;
    }
}
