/*
 * Binder interface whose DESCRIPTOR is its dotted name, built by turning each '$' into '.'.
 */
package app.remoteconfig;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
