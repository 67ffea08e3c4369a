/*
 * Callback receiving an error's response code, title and message as strings.
 */
package com.belrarix.search;

public interface OnReportErrorListener {
    public void onReportError(String responseCode, String errorTittle, String errorMsg);
}
