package app.remoteconfig;

import com.gartelor.services.android.navigation.v5.route.RouteFetcher;

/**
 * Written from its caller: R8 merged the reroute fetcher's posted steps into this class; kind
 * selects the role. Kind 0 is the reroute's 4 s timeout, taken as an answer that failed; kind 1
 * sends the reroute through the added stops again from the last fix; kinds 2 (the check on a fix,
 * at most every 5 s) and 3 (1.5 s after an answer that was not adopted) check whether the route
 * still misses a stop.
 */
public final class RouteFetcherTask implements Runnable {
    public final RouteFetcher fetcher;
    public final int kind;

    public RouteFetcherTask(RouteFetcher fetcher, int kind) {
        this.fetcher = fetcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                fetcher.handleRouteResponse(false);
                break;
            case 1:
                fetcher.findRouteFromRouteProgress(fetcher.lastLocation, fetcher.currentStatus);
                break;
            default:
                fetcher.retryMissingStops();
                break;
        }
    }
}
