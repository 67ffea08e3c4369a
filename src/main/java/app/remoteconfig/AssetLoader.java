/*
 * Maps an asset path within an AssetManager to a Glide DataFetcher.
 */
package app.remoteconfig;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface AssetLoader {
    DataFetcher loadAsset(AssetManager assets, String path);
}
