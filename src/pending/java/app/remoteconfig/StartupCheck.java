/*
 * Interface constant that touches StartupHolder.INSTANCE while initializing and then evaluates to
 * true.
 */
package app.remoteconfig;

public interface StartupCheck {
    boolean begin$ = begin$();

    static boolean begin$() {
        StartupHolder holder = StartupHolder.INSTANCE;
        return true;
    }
}
