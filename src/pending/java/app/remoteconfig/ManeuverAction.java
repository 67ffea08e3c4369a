/*
 * Function object whose integer kind selects one of two actions. Both actions use the same stored
 * color.
 */
package app.remoteconfig;

import com.gartelor.services.android.navigation.ui.v5.instruction.maneuver.ManeuverView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ManeuverAction implements Function1 {
    /**
     * 0 builds a cached compass drawing. Any other value configures a ManeuverView.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final long colorArgb;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CompassModel compassModel = (CompassModel) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                // The argument is a draw-cache scope. A new path and matrix are created on each
                // call and handed, with the model, callback and color, to a compass renderer
                // registered as the draw step.
                DrawCacheScope drawWithCache = (DrawCacheScope) obj;
                Path path = PathFactory.create();
                float[] matrix = Matrices.newMatrix();
                return drawWithCache.onDraw(new ValueCallback2(7, new CompassRenderer(path, compassModel, action, matrix, this.colorArgb)));
            default:
                // firstArg holds the maneuver type and secondArg holds an optional roundabout
                // angle in degrees.
                String type = (String) this.firstArg;
                Number degrees = (Integer) this.secondArg;
                ManeuverView maneuverView = (ManeuverView) obj;
                // Sets the type with a null modifier. The angle is applied only when one was
                // given.
                maneuverView.setManeuverTypeAndModifier(type, null);
                if (degrees != null) {
                    maneuverView.setRoundaboutAngle(degrees.intValue());
                }
                long color = this.colorArgb;
                maneuverView.setPrimaryColor(CoroutineBuilders.toArgb(color));
                // The secondary color is the primary color with alpha 0.4, so both stay in the
                // same hue.
                maneuverView.setSecondaryColor(CoroutineBuilders.toArgb(ArgbColor.withAlpha(color, 0.4f)));
                return Unit.INSTANCE;
        }
    }

    public ManeuverAction(int kind, long color, Object obj, Object obj2) {
        this.kind = kind;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.colorArgb = color;
    }
}
