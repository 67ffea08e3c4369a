package app.remoteconfig;

/**
 * Whether the transit explore screen's timetable data covers where the user is (written from its
 * callers: TransitExploreState holds one, starting at {@link CoverageDefaults}; {@link NotCovered}
 * names a country that has no timetable).
 */
public interface CoverageState {
}
