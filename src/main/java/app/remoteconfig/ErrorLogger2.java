/*
 * Contract for receiving one error report made of a string, an int, a Throwable, a byte array and
 * a map.
 */
package app.remoteconfig;

import java.util.Map;

public interface ErrorLogger2 {
    void onError(String str, int i, Throwable th, byte[] bArr, Map map);
}
