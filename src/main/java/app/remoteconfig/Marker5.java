/*
 * Empty interface declaring no members, so implementing it requires no methods.
 */
package app.remoteconfig;

public interface Marker5 {
}
