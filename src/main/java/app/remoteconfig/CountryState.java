package app.remoteconfig;

import java.util.List;
import java.util.Objects;

/**
 * A country that the transit explore screen offers, with its timetable regions (written from its
 * callers: TransitExploreState reads the regions' vehicle types to tell which types it offers).
 */
public final class CountryState {
    public final String name;
    public final String code;
    public final List<Region2> regions;

    public CountryState(String name, String code, List<Region2> regions) {
        this.name = name;
        this.code = code;
        this.regions = regions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryState)) {
            return false;
        }
        CountryState country = (CountryState) other;
        return name.equals(country.name) && code.equals(country.code) && regions.equals(country.regions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, code, regions);
    }

    @Override
    public String toString() {
        return "Country(name=" + name + ", code=" + code + ", regions=" + regions + ")";
    }
}
