/*
 * Empty interface declaring no methods, so implementing it only tags a type.
 */
package app.remoteconfig;

public interface ReportMarker {
}
