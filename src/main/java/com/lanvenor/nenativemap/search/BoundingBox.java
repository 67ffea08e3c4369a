package com.lanvenor.nenativemap.search;

public class BoundingBox {
}
