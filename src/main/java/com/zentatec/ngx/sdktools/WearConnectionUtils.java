package com.zentatec.ngx.sdktools;

import android.content.Context;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import java.util.List;

/*
 * Written from its callers: whether a watch is connected to the phone (Wear OS nodes).
 */
public class WearConnectionUtils {
    private static WearConnectionUtils instance;
    private boolean deviceConnected;

    public static synchronized WearConnectionUtils getInstance() {
        if (instance == null) {
            instance = new WearConnectionUtils();
        }
        return instance;
    }

    /** Looks for connected watches; the answer comes later and is read by isDeviceConnected. */
    public void availableDevice(Context context, String appName) {
        Wearable.getNodeClient(context).getConnectedNodes().addOnSuccessListener((List<Node> nodes) -> deviceConnected = !nodes.isEmpty());
    }

    public boolean isDeviceConnected() {
        return deviceConnected;
    }
}
