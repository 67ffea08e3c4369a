/*
 * Callback interface for Wearable channel events: a channel opening, closing fully, or closing
 * only its input or output side.
 */
package app.remoteconfig;

import com.google.android.gms.wearable.Channel;

public interface ChannelCallback2 {
    void onChannelClosed(Channel channel, int closeReason, int appErrorCode);

    void onChannelOpened(Channel channel);

    void onInputClosed(Channel channel, int closeReason, int appErrorCode);

    void onOutputClosed(Channel channel, int closeReason, int appErrorCode);
}
