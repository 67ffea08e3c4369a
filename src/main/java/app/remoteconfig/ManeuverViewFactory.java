/*
 * Function that takes a Context and returns a new ManeuverView painted with the two stored colors.
 * Each invoke builds a fresh view, so one factory can serve many contexts.
 */
package app.remoteconfig;

import android.content.Context;

import com.gartelor.services.android.navigation.ui.v5.instruction.maneuver.ManeuverView;
import kotlin.jvm.functions.Function1;

public final class ManeuverViewFactory implements Function1 {
    public final int primaryColor;
    public final int secondaryColor;

    public ManeuverViewFactory(int i, int i2) {
        this.primaryColor = i;
        this.secondaryColor = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // Calling getClass() throws NullPointerException on a null Context before any view is
        // created.
        context.getClass();
        ManeuverView maneuverView = new ManeuverView(context);
        maneuverView.setPrimaryColor(this.primaryColor);
        maneuverView.setSecondaryColor(this.secondaryColor);
        return maneuverView;
    }
}
