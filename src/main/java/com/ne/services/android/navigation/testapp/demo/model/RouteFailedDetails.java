/*
 * Groups three strings about a route failure: a URL, an error message and a separate message for
 * display, all public and settable.
 */
package com.ne.services.android.navigation.testapp.demo.model;

public class RouteFailedDetails {

    public String url;
    public String errorMessage;
    public String displayMessage;

    /**
     * Arguments are url, errorMessage, then displayMessage; all three are Strings, so swapping the
     * two messages compiles silently.
     */
    public RouteFailedDetails(String url, String errorMessage, String displayMessage) {
        this.url = url;
        this.errorMessage = errorMessage;
        this.displayMessage = displayMessage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
