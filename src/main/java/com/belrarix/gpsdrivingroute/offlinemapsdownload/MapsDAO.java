package com.belrarix.gpsdrivingroute.offlinemapsdownload;

import java.util.HashMap;
import java.util.Map;

/*
 * Written from its callers: keeps the map packages' download records.
 */
public class MapsDAO {
    private final Map<String, MapDownloadResource> resources = new HashMap<>();

    public void updateMapResource(MapDownloadResource resource) {
        resources.put(resource.getCode(), resource);
    }

    public MapDownloadResource getMapResource(String code) {
        return resources.get(code);
    }
}
