/*
 * A model loader for Uri models whose scheme is file, content or android.resource. handles checks
 * the scheme against that fixed set. buildLoadData keys the load on the Uri and picks a fetcher
 * from config.kind: kinds 0 and 1 get a DescriptorUriFetcher tagged with that kind, and any other
 * kind gets a StreamUriFetcher. Every fetcher shares the config's resolver and useMediaStore flag.
 */
package app.remoteconfig;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ContentUriLoaderFactory implements ModelDataLoader {
  public static final Set SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet(Arrays.asList(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_CONTENT, "android.resource")));

  public final ContentUriConfig config;

  public ContentUriLoaderFactory(ContentUriConfig config) {
    this.config = config;
  }

  /**
   * Returns true if this class is able to load the given model.
   *
   * @param model the model to load
   * @return true if this class can load the given model, and false otherwise.
   */
  @Override
  public boolean handles(Object model) {
    Uri uri = (Uri) model;
    // The model must be a Uri or the cast throws; a null scheme is not in the set, so the result
    // is false.
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  @Override
  public ResourceHolder buildLoadData(Object model, int width, int height, Options options) {
    Uri uri = (Uri) model;
    ObjectKey key = new ObjectKey(uri);
    ContentUriConfig config = this.config;
    UriDataFetcher fetcher;
    // For example, kind 1 gives DescriptorUriFetcher(resolver, uri, useMediaStore, 1), and kind 5
    // falls through to the stream fetcher.
    switch (config.kind) {
      case 0:
        fetcher = new DescriptorUriFetcher(config.contentResolver, uri, config.useMediaStore, 0);
        break;
      case 1:
        fetcher = new DescriptorUriFetcher(config.contentResolver, uri, config.useMediaStore, 1);
        break;
      default:
        {
          Object uriMatcher = StreamUriFetcher.uriMatcher;
          fetcher = new StreamUriFetcher(config.contentResolver, uri, config.useMediaStore);
          break;
        }
    }
    return new ResourceHolder(key, fetcher);
  }
}
