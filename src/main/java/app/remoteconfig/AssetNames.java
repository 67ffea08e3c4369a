/*
 * Lists two JSON file names and two PNG image names as constant lists built by
 * CollectionUtils.listOf.
 */
package app.remoteconfig;

import java.util.List;

public abstract class AssetNames {
    public static final List jsonFiles = CollectionUtils.listOf(new String[]{"day.json", "dark.json"});
    public static final List imageFiles = CollectionUtils.listOf(new String[]{"navcircle_offroute.png", "navcircle_nosignal.png"});
}
