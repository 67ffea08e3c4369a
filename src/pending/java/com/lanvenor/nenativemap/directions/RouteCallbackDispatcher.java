/*
 * Runnable that holds a callback and a route response so delivery can be queued and run later; the
 * int given at construction picks which Directions notifier runs.
 */
package com.lanvenor.nenativemap.directions;

public final class RouteCallbackDispatcher implements Runnable {
    public final int kind;
    public final RouteCallback callback;
    public final RouteResponse response;

    public RouteCallbackDispatcher(RouteCallback routeCallback, RouteResponse routeResponse, int direction) {
        kind = direction;
        this.callback = routeCallback;
        this.response = routeResponse;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 call notifyFailure on AnonymousClass1, 2 and 3 respectively; every
        // other value, such as 3 or -1, goes to AnonymousClass3's notifySuccess.
        switch (kind) {
            case 0:
                Directions.AnonymousClass1.notifyFailure(
                        callback,
                        response);
                return;
            case 1:
                Directions.AnonymousClass2.notifyFailure(
                        callback,
                        response);
                return;
            case 2:
                Directions.AnonymousClass3.notifyFailure(
                        callback,
                        response);
                return;
            default:
                Directions.AnonymousClass3.notifySuccess(
                        callback,
                        response);

        }
    }
}
