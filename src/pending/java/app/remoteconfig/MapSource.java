/*
 * Exposes a shared DEFAULT StateMap, built once from Defaults.DEFAULTS when the interface
 * initializes; implementers supply their own map through getValues.
 */
package app.remoteconfig;

import java.util.Map;

public interface MapSource {

    StateMap DEFAULT = createDefault();


    static StateMap createDefault() {
        final Map DEFAULTS = Defaults.DEFAULTS;

        final Map defaults = DEFAULTS;

        final StateMap stateMap = new StateMap(defaults);

        return stateMap;
    }


    Map getValues();
}
