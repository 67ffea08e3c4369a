package com.lanvenor.nenativemap;

public class MapController {
}
