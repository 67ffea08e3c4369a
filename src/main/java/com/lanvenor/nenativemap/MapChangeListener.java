package com.lanvenor.nenativemap;

/** Told as the map's visible region changes. */
public interface MapChangeListener {
    void onViewComplete();

    void onRegionWillChange(boolean animated);

    void onRegionIsChanging();

    void onRegionDidChange(boolean animated);
}
