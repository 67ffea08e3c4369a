/*
 * Singleton clock whose static now() wraps the current system time in milliseconds in a new
 * TimeInstant.
 */
package app.remoteconfig;

public final class WallClock
{
    public static final WallClock instance;

    static
    {
        instance = new WallClock();
    }

    public static TimeInstant now()
    {
        return new TimeInstant(System.currentTimeMillis());
    }
}
