package app.remoteconfig;

import com.lanvenor.nenativemap.search.Search;

/**
 * Event that asks to initialise offline search for one map unit.
 */
public final class InitOfflineEvent extends RemoteConfigBase {
    public final Search search;
    public final String mapUnitPath;
    public final String mapUnitName;

    public InitOfflineEvent(Search search, String str, String str2) {
        super();
        this.search = search;
        this.mapUnitPath = str;
        this.mapUnitName = str2;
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
        int iHashCode = this.search.hashCode() * 31;
        String str = this.mapUnitPath;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.mapUnitName;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "InitOffline(search=" + this.search + ", mapUnitPath=" + this.mapUnitPath + ", mapUnitName=" + this.mapUnitName + ")";
    }
}
