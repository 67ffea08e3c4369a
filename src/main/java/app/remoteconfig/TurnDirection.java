/*
 * Lists turn kinds from Start to Arrive, with rightward turns before leftward ones.
 */
package app.remoteconfig;

public enum TurnDirection {
    Start,
    Straight,
    SlightRight,
    Right,
    SharpRight,
    UTurnRight,
    UTurnLeft,
    SharpLeft,
    Left,
    SlightLeft,
    Arrive,
}
