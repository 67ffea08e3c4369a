package app.remoteconfig;

/**
 * Written from its implementer ComponentHolder (empty cancel and dispatch) and the task listener
 * forwarder that takes one: a listener that can be cancelled and handed a value.
 */
public interface ResultListener2 {
    void cancel();

    void dispatch(Object value);
}
