/*
 * Binder interface type whose descriptor string is built at run time by turning each '$' into '.'.
 */
package app.remoteconfig;

import android.os.IInterface;

public interface ResultReceiverInterface extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
