package app.remoteconfig;

import java.util.Map;

/**
 * A map feature's shape for the map engine: coordinates as flat lon,lat pairs, the point count of
 * each ring (polygons only) and the properties as flat key,value pairs.
 */
public class Geometry {
    protected double[] coordinates;
    protected int[] rings;
    protected String[] properties;

    public double[] getCoordinateArray() {
        return coordinates;
    }

    public int[] getRingArray() {
        return rings;
    }

    public String[] getPropertyArray() {
        return properties;
    }

    protected String[] getStringMapAsArray(Map<String, String> map) {
        String[] out = new String[map.size() * 2];
        int i = 0;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            out[i++] = entry.getKey();
            out[i++] = entry.getValue();
        }
        return out;
    }
}
