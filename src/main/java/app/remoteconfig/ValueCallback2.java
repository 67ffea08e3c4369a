package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (the first commit lacks it): the route preferences' row callbacks
 * (RoutePreferencesPanel kinds 22 to 25: the chosen value of the highway, tolls, ferry and living
 * street rows; RecomposeLambda kinds 26 and 27: the index chosen in the distance and temperature unit
 * pickers, read against RoutePreferencesPanel's unit lists) hand the screen's onChange the matching
 * preference event.
 */
public final class ValueCallback2 implements Function1 {
    public final int kind;
    public final Function1 onChange;

    public ValueCallback2(int kind, Function1 onChange) {
        this.kind = kind;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object value) {
        RemoteConfigBase5 event;
        switch (this.kind) {
            case 22:
                event = new UpdateHighwayPreference((String) value);
                break;
            case 23:
                event = new UpdateTollsPreference((String) value);
                break;
            case 24:
                event = new UpdateFerryPreference((String) value);
                break;
            case 25:
                event = new UpdateLivingStreetPreference((String) value);
                break;
            case 26:
                event = new UpdateDistanceUnit((String) RoutePreferencesPanel.distanceUnits.get(((Number) value).intValue()));
                break;
            default:
                event = new UpdateTemperatureUnit((String) RoutePreferencesPanel.temperatureUnits.get(((Number) value).intValue()));
                break;
        }
        this.onChange.invoke(event);
        return Unit.INSTANCE;
    }
}
