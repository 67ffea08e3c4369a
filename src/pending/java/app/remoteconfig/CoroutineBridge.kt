/*
 * Creates a SessionImpl from the given settings, and reads a timer's time after a clock request,
 * returning it wrapped in MapLocation.
 */
package app.remoteconfig

val sessionDefaults = SessionDefaults()
val sessionCallback = SessionCallback(1)
val sessionAction = SessionAction(1)

fun createSession(request: SessionRequest, orientation: Orientation, keepAlive: Boolean, useCache: Boolean, scope: SessionScope): Modifier2 {
    return SessionImpl(request, orientation, keepAlive, useCache, scope)
}

suspend fun awaitClock(timer: TimerSource, millis: Long): MapLocation {
    val clockRef = ClockRef()
    timer.runOn(UserInputMode.Default, ClockRequest(timer, millis, clockRef))
    // Reads clockRef.time only after runOn has returned.
    val time = timer.readTime(clockRef.time)
    return MapLocation(time)
}
