/*
 * Holds one static flag, built once at class load from vs8.c.b with a string key and the literal
 * false.
 */
package app.remoteconfig;

public final class MeasurementFlags2 {
    public static final zh9 disableFirebaseInstanceIdFlag = vs8.c.b("measurement.integration.disable_firebase_instance_id", false);
}
