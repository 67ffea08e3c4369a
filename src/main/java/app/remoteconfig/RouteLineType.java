/*
 * Three categories of route line, SameLine, OtherLine and OtherRoute, with no fields.
 */
package app.remoteconfig;

public enum RouteLineType {

    SameLine,
    OtherLine,
    OtherRoute
}
