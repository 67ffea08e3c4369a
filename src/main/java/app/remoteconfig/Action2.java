/*
 * Abstract action type; each subclass supplies the work that execute runs.
 */
package app.remoteconfig;

public abstract class Action2 {
    public abstract void execute();
}
