package app.remoteconfig;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class MainDispatchers {
    public static final TaskDispatcher mainDispatcher = initMainDispatcher();

    private static TaskDispatcher initMainDispatcher() {
        int propsValue = CoroutineProps.value;
        String delayProperty = null;
        try {
            // Any value other than a case-insensitive "true" keeps DefaultDelay.instance.
            delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // Property not readable; treated as unset
        }

        TaskDispatcher dispatcher;
        // The main dispatcher is used only when kotlinx.coroutines.main.delay is true
        if (delayProperty == null || !Boolean.parseBoolean(delayProperty)) {
            dispatcher = DefaultDelay.instance;
        } else {
            CoroutineDispatcher background = BackgroundDispatchers.shared;
            MainTaskDispatcher main = Dispatchers.getMain();
            dispatcher = main;
            // Falls back to DefaultDelay when Dispatchers.getMain() is null.
            if (dispatcher == null) {
                dispatcher = DefaultDelay.instance;
            }
        }

        return dispatcher;
    }

}
