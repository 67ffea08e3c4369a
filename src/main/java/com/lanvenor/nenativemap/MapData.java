package com.lanvenor.nenativemap;

public class MapData {
}
