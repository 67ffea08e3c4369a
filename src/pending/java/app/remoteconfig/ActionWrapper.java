/*
 * Wraps one ActionFunction as a BaseActionHandler that is also Wrappable.
 */
package app.remoteconfig;

public final class ActionWrapper extends BaseActionHandler implements Wrappable {
    public final ActionFunction action;

    public ActionWrapper(ActionFunction actionFunction) {
        this.action = actionFunction;
    }
}
