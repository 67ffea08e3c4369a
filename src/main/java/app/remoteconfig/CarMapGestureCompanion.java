package app.remoteconfig;

/**
 * Written from its caller (CarMapGestureHandler's static holder): the handler's companion, which
 * holds nothing beyond the handler's own constants.
 */
final class CarMapGestureCompanion {
}
