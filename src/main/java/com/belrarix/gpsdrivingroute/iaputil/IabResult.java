package com.belrarix.gpsdrivingroute.iaputil;

/**
 * The outcome of an in-app billing operation: its response code and a message.
 */
public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }
}
