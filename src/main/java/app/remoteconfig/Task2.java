/*
 * Parameterless action with no result, run through its single method.
 */
package app.remoteconfig;

public interface Task2 {
    void run();
}
