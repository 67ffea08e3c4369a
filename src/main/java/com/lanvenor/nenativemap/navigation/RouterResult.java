/*
 * Pairs a routing response string with a flag saying whether the request succeeded; both are fixed
 * at construction.
 */
package com.lanvenor.nenativemap.navigation;

public final class RouterResult
{
    final String json;
    final boolean success;

    public RouterResult(String json, boolean success) {
        this.json = json;
        this.success = success;
    }

    public String getJson() {
        return json;
    }

    public boolean getSuccess() {
        return success;
    }

}
