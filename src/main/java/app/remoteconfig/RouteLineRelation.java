/*
 * Enumerates three relations, SameLine, OtherLine and OtherRoute, with no further state.
 */
package app.remoteconfig;

public enum RouteLineRelation {
    SameLine,

    OtherLine,

    OtherRoute
}
