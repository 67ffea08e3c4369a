package com.zentatec.ngx.map;

import com.zentatec.ngx.SKCoordinate;

import java.util.List;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKPolyline {
    private int identifier;
    private List<SKCoordinate> nodes;

    public int getIdentifier() {
        return identifier;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public List<SKCoordinate> getNodes() {
        return nodes;
    }

    public void setNodes(List<SKCoordinate> nodes) {
        this.nodes = nodes;
    }
}
