package com.lanvenor.nenativemap.search;

/** Told when submitting a missing place fails. */
public interface OnAddMissingPlaceCallback {
    void onFailure(String error);
}
