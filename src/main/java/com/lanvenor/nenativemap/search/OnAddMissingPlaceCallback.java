package com.lanvenor.nenativemap.search;

public interface OnAddMissingPlaceCallback {
}
