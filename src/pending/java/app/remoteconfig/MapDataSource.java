package app.remoteconfig;

import java.util.List;

/**
 * Interface exposing a route value, its list of steps and whether the source is active.
 */
public interface MapDataSource {
    AnimatedValue getRoute();

    List getSteps();

    boolean isActive();
}
