/*
 * Pairs one route's summary with its ordered step list; both start empty, and addStep appends in
 * call order.
 */
package com.zentatec.ngx.sdktools.navigationui.adapters;

import java.util.ArrayList;

/**
 * holds the selected route's info together with its step instructions
 * 
 */

public class SelectedRouteInfo {

    private ArrayList<StepInstruction> stepsInstructions;

    private RouteInfo routeInfo;

    public SelectedRouteInfo() {
        stepsInstructions = new ArrayList<StepInstruction>();
        routeInfo = new RouteInfo();
    }

    public void addStep(StepInstruction stepInfo) {
        stepsInstructions.add(stepInfo);
    }

    public void editRoute(RouteInfo route) {
        this.routeInfo = route;
    }

    public RouteInfo getRoute() {
        return routeInfo;
    }

    /**
     * Returns the live list, not a copy, so an adapter built on it sees later addStep calls and
     * its clear() empties this list.
     */
    public ArrayList<StepInstruction> getStepsInstructions() {
        return stepsInstructions;
    }
}
