/*
 * Four named start modes; the enum holds no fields or behavior.
 */
package app.remoteconfig;

public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
