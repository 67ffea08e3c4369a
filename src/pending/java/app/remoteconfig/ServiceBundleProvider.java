/*
 * Factory that assembles a new ServiceBundle from seven injected providers each time get is
 * called.
 */
package app.remoteconfig;

public final class ServiceBundleProvider implements LogSink2 {

    public final LogSink2 navigationProvider;
    public final LogSink2 routeProvider;
    public final LogSink2 stepProvider;
    public final LogSink2 clockProvider;
    public final LogSink2 crashReporterProvider;
    public final LogSink2 processIdentityProvider;
    public final LogSink2 workContextProvider;

    public ServiceBundleProvider(LogSink2 navigationProvider, LogSink2 routeProvider, LogSink2 stepProvider, LogSink2 clockProvider, LogSink2 crashReporterProvider, LogSink2 processIdentityProvider, LogSink2 workContextProvider) {
        this.navigationProvider = navigationProvider;
        this.routeProvider = routeProvider;
        this.stepProvider = stepProvider;
        this.clockProvider = clockProvider;
        this.crashReporterProvider = crashReporterProvider;
        this.processIdentityProvider = processIdentityProvider;
        this.workContextProvider = workContextProvider;
    }

    @Override
    public final Object get() {
        // Each provider is called once per get, in constructor order. Each result is cast to its
        // expected type, and a mismatch throws ClassCastException before any bundle is built.
        NavigationSource navigationSource = (NavigationSource) navigationProvider.get();
        RouteSource routeSource = (RouteSource) routeProvider.get();
        StepSource stepSource = (StepSource) stepProvider.get();
        AppClock clock = (AppClock) clockProvider.get();
        CrashReporter crashReporter = (CrashReporter) crashReporterProvider.get();
        ProcessIdentity2 processIdentity2 = (ProcessIdentity2) processIdentityProvider.get();
        WorkContext workContext = (WorkContext) workContextProvider.get();
        // A new bundle is built on every call; nothing is cached between calls.
        return new ServiceBundle(navigationSource, routeSource, stepSource, clock, crashReporter, processIdentity2, workContext);
    }
}
