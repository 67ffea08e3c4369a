package app.remoteconfig;

import com.lanvenor.nenativemap.search.Search;

/**
 * Event that asks to initialise offline search for one map unit.
 */
public final class InitOfflineEvent extends RemoteConfigBase {
    public final Search search;
    public final String mapUnitPath;
    public final String mapUnitName;

    public InitOfflineEvent(Search search, String mapUnitPath, String mapUnitName) {
        super();
        this.search = search;
        this.mapUnitPath = mapUnitPath;
        this.mapUnitName = mapUnitName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitOfflineEvent)) {
            return false;
        }
        InitOfflineEvent initOfflineEvent = (InitOfflineEvent) obj;
        return ObjectEquality.equal(this.search, initOfflineEvent.search) && ObjectEquality.equal(this.mapUnitPath, initOfflineEvent.mapUnitPath) && ObjectEquality.equal(this.mapUnitName, initOfflineEvent.mapUnitName);
    }

    @Override
    public final int hashCode() {
        // search must be non-null here, even though equals allows null. Path and name count as 0
        // when null.
        int searchHash = this.search.hashCode() * 31;
        String mapUnitPath = this.mapUnitPath;
        int pathHash = (searchHash + (mapUnitPath == null ? 0 : mapUnitPath.hashCode())) * 31;
        String mapUnitName = this.mapUnitName;
        return pathHash + (mapUnitName != null ? mapUnitName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "InitOffline(search=" + this.search + ", mapUnitPath=" + this.mapUnitPath + ", mapUnitName=" + this.mapUnitName + ")";
    }
}
