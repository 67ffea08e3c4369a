/*
 * Receives the asynchronous outcome of starting or stopping updates, with a status or error text.
 */
package com.belrarix.location;

public interface OnLocationStatusCallback {
    void onSuccess(String status);
    void onFailed(String errorMessage, Exception e);
}
