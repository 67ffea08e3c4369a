/*
 * Turns Wear callback payloads into results. The kind field selects the one callback handled here,
 * and every other callback falls through to DisposableHolder. Each handled callback builds a
 * Status from the payload's int a, with its text from WearStatusCodes, and passes one result
 * object to setResult.
 */
package app.remoteconfig;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.internal.zzao;
import com.google.android.gms.wearable.internal.zzep;
import com.google.android.gms.wearable.internal.zzfb;
import com.google.android.gms.wearable.internal.zzfh;
import com.google.android.gms.wearable.internal.zziv;

import java.util.ArrayList;
import java.util.List;

public final class WearResultHandler extends DisposableHolder {
    public final int kind;

    /**
     * Kind 0 handles channel events, 1 message events, 2 capability changes and 3 connected nodes;
     * any other value handles none of them.
     */
    public WearResultHandler(ApiResultHolder resultHolder, int i) {
        super(resultHolder);
        this.kind = i;
    }

    @Override
    public final void onCapabilityChanged(zzfh zzfhVar) {
        switch (this.kind) {
            case 2:
                // The list is copied into a fresh ArrayList, and a null b gives an empty list
                // rather than null.
                ArrayList arrayList = new ArrayList<>();
                List list = zzfhVar.b;
                if (list != null) {
                    arrayList.addAll(list);
                }
                int statusCode = zzfhVar.a;
                Status status = new Status(statusCode, WearStatusCodes.getStatusCodeString(statusCode), null, null);
                setResult(new NodeListResult(status, arrayList));
                return;
            default:
                super.onCapabilityChanged(zzfhVar);
                return;
        }
    }

    @Override
    public final void onChannelEvent(zzep zzepVar) {
        switch (this.kind) {
            case 0:
                int statusCode = zzepVar.a;
                Status status = new Status(statusCode, WearStatusCodes.getStatusCodeString(statusCode), null, null);
                zzao zzaoVar = zzepVar.b;
                // A null b gives a null channel rather than a wrapper.
                setResult(new ChannelEventResult(status, zzaoVar == null ? null : new ChannelWrapper(zzaoVar)));
                return;
            default:
                super.onChannelEvent(zzepVar);
                return;
        }
    }

    @Override
    public final void onConnectedNodes(zziv zzivVar) {
        switch (this.kind) {
            case 3:
                int statusCode = zzivVar.a;
                Status status = new Status(statusCode, WearStatusCodes.getStatusCodeString(statusCode), null, null);
                // b goes into the result unchanged; the kind 1 message case does the same with its
                // b.
                setResult(new IntValueResult(status, zzivVar.b));
                return;
            default:
                super.onConnectedNodes(zzivVar);
                return;
        }
    }

    @Override
    public final void onMessageEvent(zzfb zzfbVar) {
        switch (this.kind) {
            case 1:
                int statusCode = zzfbVar.a;
                Status status = new Status(statusCode, WearStatusCodes.getStatusCodeString(statusCode), null, null);
                setResult(new StringValueResult(status, zzfbVar.b));
                return;
            default:
                super.onMessageEvent(zzfbVar);
                return;
        }
    }
}
