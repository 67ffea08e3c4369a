/*
 * Callback receiving a request URL string, registered through setURListener.
 */
package com.belrarix.search;

public interface OnURLListener {
    public void onURL(String REQ_URL);
}
