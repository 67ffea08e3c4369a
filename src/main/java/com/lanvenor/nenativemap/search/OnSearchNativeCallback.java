package com.lanvenor.nenativemap.search;

/** Receives the search engine's answer as JSON text, or the error text. */
public interface OnSearchNativeCallback {
    void onSuccess(String resultStr);

    void onFailure(String errorStr);
}
