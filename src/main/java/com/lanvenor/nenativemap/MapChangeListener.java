package com.lanvenor.nenativemap;

public interface MapChangeListener {
}
