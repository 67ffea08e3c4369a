/*
 * Event carrying a list of POIs; equality and hash code delegate entirely to that list, so two
 * events holding equal lists compare equal.
 */
package app.remoteconfig;

import java.util.List;

public final class PoiFindingSuccess extends SavedPlacesEvent {
    public final List poiList;

    public PoiFindingSuccess(List list) {
        this.poiList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiFindingSuccess)) {
            return false;
        }
        return this.poiList.equals(((PoiFindingSuccess) obj).poiList);
    }

    @Override
    public final int hashCode() {
        return this.poiList.hashCode();
    }

    @Override
    public final String toString() {
        return "POIFindingSuccess(poiList=" + this.poiList + ')';
    }
}
