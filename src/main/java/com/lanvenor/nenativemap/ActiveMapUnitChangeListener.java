package com.lanvenor.nenativemap;

public interface ActiveMapUnitChangeListener {
}
