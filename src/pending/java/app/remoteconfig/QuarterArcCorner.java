/*
 * Builds a rounded quarter-circle corner: the radius is angle times interpolation, and the path
 * gets a 90-degree arc from 180 to 270 degrees with a matching shadow operation.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class QuarterArcCorner extends GeneralUtils {
    @Override
    public final void onScroll(CornerPath shapePath, float angle, float interpolation) {
        // For example, angle 8 at interpolation 0.5 gives radius 4 and an 8 by 8 oval.
        float radius = interpolation * angle;
        shapePath.reset(radius, 180.0f, 90.0f);
        float diameter = radius * 2.0f;
        ArcOperation arc = new ArcOperation(0.0f, 0.0f, diameter, diameter);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        ((ArrayList) shapePath.operations).add(arc);
        ArcShadow shadow = new ArcShadow(arc);
        shapePath.addShadowForAngle(180.0f);
        ((ArrayList) shapePath.shadowOperations).add(shadow);
        shapePath.shadowAngle = 270.0f;
        // The path ends on the arc's oval at 270 degrees.
        float center = (0.0f + diameter) * 0.5f;
        float halfSize = (diameter - 0.0f) / 2.0f;
        // cos 270 degrees is 0 and sin is -1, so the end point is (radius, 0), the top of the oval
        // where the arc stops.
        shapePath.endX = (float) Math.cos(Math.toRadians(270.0)) * halfSize + center;
        shapePath.endY = halfSize * (float) Math.sin(Math.toRadians(270.0)) + center;
    }
}
