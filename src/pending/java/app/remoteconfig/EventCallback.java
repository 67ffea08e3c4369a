/*
 * Callback that receives event data together with an untyped list of items.
 */
package app.remoteconfig;

import java.util.List;

public interface EventCallback {

    void onEvent(EventData data, List items);
}
