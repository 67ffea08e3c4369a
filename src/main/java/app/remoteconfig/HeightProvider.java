/*
 * Declares one method that computes a float height from an Android Context.
 */
package app.remoteconfig;

import android.content.Context;

public interface HeightProvider {

  float measureHeight(Context context);
}
