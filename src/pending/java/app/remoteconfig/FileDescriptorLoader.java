/*
 * Opens a content URI as a file descriptor for ContentUriFetcher, with kind selecting the
 * descriptor type: 0 gives AssetFileDescriptor and any other value gives ParcelFileDescriptor.
 * Both kinds first open an AssetFileDescriptor. That open goes through MediaStoreHelper when the
 * inherited useMediaStore flag is set, the URI is a MediaStore URI and the open-file API is
 * available; otherwise it goes through ContentResolver in read mode. getDescriptorClass,
 * openDescriptor and closeDescriptor all switch on the same kind, so the opened object matches its
 * declared class and the close call.
 */
package app.remoteconfig;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorLoader extends ContentUriFetcher {
	public final int kind;

	public FileDescriptorLoader(ContentResolver contentResolver, Uri uri, boolean supportOpenAsset, int kind) {
		super(contentResolver, uri, supportOpenAsset);
		this.kind = kind;
	}

	@Override // app.remoteconfig.ContentUriFetcher
	public final Class getDescriptorClass() {
		switch (this.kind) {
			case 0:
				return AssetFileDescriptor.class;
			default:
				return ParcelFileDescriptor.class;
		}
	}

	@Override // app.remoteconfig.ContentUriFetcher
	public final void closeDescriptor(Object obj) throws IOException {
		switch (this.kind) {
			case 0:
				((AssetFileDescriptor) obj).close();
				return;
			default:
				((ParcelFileDescriptor) obj).close();
				return;
		}
	}

	@Override // app.remoteconfig.ContentUriFetcher
	public final Object openDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
		boolean openThroughMediaStore;
		AssetFileDescriptor assetFileDescriptor;
		int kind = this.kind;
		boolean useMediaStore = this.useMediaStore;
		ContentResolver resolver = this.contentResolver;
		switch (kind) {
			case 0:
				// All three conditions must hold. If any one fails, the plain ContentResolver path
				// is used.
				if (useMediaStore && MediaStoreHelper.isMediaStoreUri(uri)) {
					openThroughMediaStore = MediaStoreHelper.isOpenFileApiAvailable();
				} else {
					openThroughMediaStore = false;
				}
				if (openThroughMediaStore) {
					assetFileDescriptor = MediaStoreHelper.openAssetFileDescriptor(uri, resolver);
				} else {
					assetFileDescriptor = resolver.openAssetFileDescriptor(uri, "r");
				}
				if (assetFileDescriptor != null) {
					return assetFileDescriptor;
				}
				// A null descriptor is reported through ErrorHelper.failForUri, and null is
				// returned only if that call returns normally.
				ErrorHelper.failForUri(uri, "FileDescriptor is null for: ");
				return null;
			default:
				if (useMediaStore && MediaStoreHelper.isMediaStoreUri(uri)) {
					openThroughMediaStore = MediaStoreHelper.isOpenFileApiAvailable();
				} else {
					openThroughMediaStore = false;
				}
				if (openThroughMediaStore) {
					assetFileDescriptor = MediaStoreHelper.openAssetFileDescriptor(uri, resolver);
				} else {
					assetFileDescriptor = resolver.openAssetFileDescriptor(uri, "r");
				}
				if (assetFileDescriptor != null) {
					// The ParcelFileDescriptor is taken out of the asset descriptor, and only it
					// is returned.
					return assetFileDescriptor.getParcelFileDescriptor();
				}
				ErrorHelper.failForUri(uri, "FileDescriptor is null for: ");
				return null;
		}
	}
}
