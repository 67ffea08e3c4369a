/*
 * Callback that receives two lists when they change, plus a name for the listener.
 */
package app.remoteconfig;

import java.util.List;

public interface ListDiffListener {
    void onListsChanged(List list, List list2);

    String getName();
}
