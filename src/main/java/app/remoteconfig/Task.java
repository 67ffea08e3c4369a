/*
 * One unit of work with no arguments and no result, run through execute.
 */
package app.remoteconfig;

public interface Task {
    void execute();
}
