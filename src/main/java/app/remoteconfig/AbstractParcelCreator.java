/*
 * Abstract base for a Parcelable.Creator that adds no members of its own.
 */
package app.remoteconfig;

import android.os.Parcelable;

public abstract class AbstractParcelCreator implements Parcelable.Creator {
}
