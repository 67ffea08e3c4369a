/*
 * A contract for producing a label string from a Context and a boolean flag.
 */
package app.remoteconfig;

import android.content.Context;

public interface LabelResolver {

    String getLabel(Context context, boolean flag);
}
