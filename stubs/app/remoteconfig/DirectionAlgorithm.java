package app.remoteconfig;

/**
 * Stand-in for an invented name: androidx.core's text direction algorithm (private in
 * TextDirectionHeuristicsCompat), which a text direction heuristic is built from.
 */
public interface DirectionAlgorithm {
}
