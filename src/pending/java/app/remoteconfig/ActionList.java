package app.remoteconfig;

public class ActionList {
    /**
     * Starts with room for 16 handlers.
     */
    public final HandlerList handlers = new HandlerList(new ActionHandler[16]);

    public final EventBuffer pool = new EventBuffer(10);

    /**
     * Dispatches the event to every handler and returns true if any of them handled it.
     */
    public boolean dispatch(ActionHost host, ActionEvent event, ActionContext context, boolean isMouseEvent) {
        boolean result = false;
        HandlerList handlers = this.handlers;
        Object[] items = handlers.items;
        int size = handlers.size;
        // Every handler is called even after one handles the event, so a handler cannot stop the
        // others.
        for (int i = 0; i < size; i++) {
            boolean handled = ((ActionHandler) items[i]).dispatch(host, event, context, isMouseEvent);
            result = handled || result;
        }
        return result;
    }

    /** Removes the handlers whose status code is 0. */
    public void remove(ActionContext context) {
        HandlerList handlers = this.handlers;
        // Walks backwards so removing index i does not shift entries still to be checked.
        for (int i = handlers.size - 1; -1 < i; i--) {
            if (((ActionHandler) handlers.items[i]).status.code == 0) {
                handlers.removeAt(i);
            }
        }
    }
}
