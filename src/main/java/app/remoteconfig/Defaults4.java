/*
 * Holds a zero int constant that is set once during class initialization.
 */
package app.remoteconfig;

public abstract class Defaults4 {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        Defaults4.class.getClassLoader();
    }
}
