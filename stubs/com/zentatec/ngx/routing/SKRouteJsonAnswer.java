package com.zentatec.ngx.routing;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKRouteJsonAnswer {
    private final String json;

    public SKRouteJsonAnswer(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
