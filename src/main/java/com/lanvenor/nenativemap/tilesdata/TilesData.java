package com.lanvenor.nenativemap.tilesdata;

/** One entry of the tile data list that navigation receives as JSON. */
public class TilesData {
}
