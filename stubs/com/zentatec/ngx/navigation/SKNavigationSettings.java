package com.zentatec.ngx.navigation;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKNavigationSettings {
    public enum SKNavigationType {
        REAL, SIMULATION, FILE
    }

    private SKNavigationType navigationType = SKNavigationType.REAL;

    public SKNavigationType getNavigationType() {
        return navigationType;
    }

    public void setNavigationType(SKNavigationType navigationType) {
        this.navigationType = navigationType;
    }
}
