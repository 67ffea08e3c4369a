package app.remoteconfig;

import android.content.Context;

import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for the three component factories that firebase-datatransport's TransportRegistrar
 * registers (private lambdas there): each starts the transport runtime on the app's context and
 * hands out a transport factory for the legacy (a, b) or the current (c) Clearcut backend.
 */
public final class TransportFactories {
    private TransportFactories() {
    }

    private static TransportFactory factory(ComponentContainer container, CCTDestination destination) {
        TransportRuntime.initialize(container.get(Context.class));
        return TransportRuntime.getInstance().newFactory(destination);
    }

    public static TransportFactory a(ComponentContainer container) {
        return factory(container, CCTDestination.LEGACY_INSTANCE);
    }

    public static TransportFactory b(ComponentContainer container) {
        return factory(container, CCTDestination.LEGACY_INSTANCE);
    }

    public static TransportFactory c(ComponentContainer container) {
        return factory(container, CCTDestination.INSTANCE);
    }
}
