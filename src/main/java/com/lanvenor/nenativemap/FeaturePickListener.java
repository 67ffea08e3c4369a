package com.lanvenor.nenativemap;

public interface FeaturePickListener {
}
