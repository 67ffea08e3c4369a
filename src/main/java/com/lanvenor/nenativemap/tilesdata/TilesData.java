package com.lanvenor.nenativemap.tilesdata;

public class TilesData {
}
