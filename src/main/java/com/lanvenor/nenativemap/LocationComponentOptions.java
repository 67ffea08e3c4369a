package com.lanvenor.nenativemap;

public class LocationComponentOptions {
}
