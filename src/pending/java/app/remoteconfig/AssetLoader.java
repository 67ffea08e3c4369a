package app.remoteconfig;

import android.content.res.AssetManager;

public interface AssetLoader {
    /**
     * Loads the asset at the given path through the supplied AssetManager.
     */
    LoadedAsset loadAsset(AssetManager assets, String path);
}
