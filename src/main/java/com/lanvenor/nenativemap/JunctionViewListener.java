package com.lanvenor.nenativemap;

public interface JunctionViewListener {
}
