package com.lanvenor.nenativemap;

/** Told whether the image of the junction ahead could be loaded. */
public interface JunctionViewListener {
    void onSuccess(int imageType);

    void onFailed(int errorCode);
}
